/*
 * Shows the questions and answers for one item, identified by an item code passed in through
 * newInstance, and loads further pages as the list scrolls. onCreate injects dependencies through
 * a component keyed to this fragment, registers the first load as the action creator's on-create
 * action, and adds the store and action creator as lifecycle observers. State flows one way:
 * onActivityCreated binds each state from the store to the layout's view model, while clicks and
 * scrolling call into the action creator or the injected MainView. The state subscription lasts
 * from onActivityCreated until onDestroyView.
 */
package app.questionlist

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidscheduler.SchedulerPair
import com.google.android.material.snackbar.Snackbar
import app.databinding.QaListBinding3
import app.injection.AppComponent
import app.injection.MainView
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.questionlist.QuestionListActionCreator
import jp.ralvebex.android.dailystyling.ui.questionlist.QuestionListStore
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import jp.ralvebex.android.dailystyling.ui.util.trackBrandScreen
import kotlin.properties.Delegates
import qadetail.QaDetailTransitionParams
import app.recycler.NavMenuHandler
import app.recycler.addObservers
import app.util.errorMessage

public class QuestionListFragment : Fragment(R.layout.fragment_question_list) {
    public companion object {
        /**
         * The item code is stored in the arguments bundle, so the fragment can be recreated from
         * its arguments and itemCode can still read it.
         */
        public fun newInstance(itemCode: String): QuestionListFragment =
            QuestionListFragment().apply { arguments = bundleOf(BUNDLE_KEY_ITEM_CODE to itemCode) }

        private const val BUNDLE_KEY_ITEM_CODE = "BUNDLE_KEY_ITEM_CODE"
    }

    @Inject
    internal lateinit var transitionManager: MainView
    @Inject
    internal lateinit var mySchedulers: SchedulerPair
    @Inject
    internal lateinit var tracker: AnalyticsTracker
    @Inject
    internal lateinit var actionCreator: QuestionListActionCreator
    @Inject
    internal lateinit var questionListStore: QuestionListStore
    @Inject
    internal lateinit var menuHandler: NavMenuHandler

    private val binding: QaListBinding3 by dataBinding()
    /**
     * The notNull delegate throws if this is read before onActivityCreated assigns it.
     */
    private var disposable: Disposable by Delegates.notNull()
    /**
     * This is resolved on first use and then cached; it throws if the fragment has no arguments or
     * the key is missing, so the fragment must be created through newInstance.
     */
    private val itemCode: String by lazy {
        requireNotNull(requireArguments().getString(BUNDLE_KEY_ITEM_CODE))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        disposable = questionListStore.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribe {
                binding.viewModel = it
                if (it.visibleError != null) {
                    // The message comes from error, not visibleError, and becomes empty text when
                    // error is null; reset is called after each snackbar.
                    Snackbar.make(requireActivity().findViewById<View>(android.R.id.content)!!, it.error?.errorMessage(context) ?: "", Snackbar.LENGTH_SHORT).show()
                    actionCreator.reset()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FragmentKey(this) ties the component to this fragment's hash code; unlike
        // LicenseFragment, injection here runs after super.onCreate.
        QuestionListComponent.builder().appComponent(AppComponent.from(context)).fragmentKey(FragmentKey(this)).build().inject(this)
        // The first load is handed to the action creator as its on-create action instead of
        // running here, and this is set before the observers are added.
        actionCreator.setOnCreateAction { actionCreator.loadQuestions(itemCode) }
        lifecycle.addObservers(questionListStore, actionCreator)
    }

    override fun onDestroyView() {
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The brand code is whatever the store holds at resume time.
        trackBrandScreen(tracker, AppScreen.QUESTION_LIST, questionListStore.state.brandCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { menuHandler.onReturnClicked() }
        binding.qaList.run {
            setOnClickItem {
                tracker.logUserAction("QuestionList", "Item")
                transitionManager.itemDetail(itemCode, it.dpo.imageUrl)
            }
            setOnClickAnswer {
                // Answer and show-all clicks do nothing until the state holds an itemDpo.
                val itemDpo = questionListStore.state.itemDpo
                if (itemDpo != null) {
                    tracker.logUserAction("QuestionList", "Answer")
                    transitionManager.showMovieDetail(itemDpo, it)
                }
            }
            setOnClickShowAll {
                val itemDpo = questionListStore.state.itemDpo
                if (itemDpo != null) {
                    tracker.logUserAction("QuestionList", "AllAnswer")
                    transitionManager.showProfileCard(QaDetailTransitionParams(it.toString(), itemDpo, questionListStore.state.brandCode))
                }
            }
            setOnClickRetry {
                // Retry calls loadQuestions without a page, while the scroll listener passes
                // nextPage.
                actionCreator.loadQuestions(itemCode)
            }
            setOnClickNote {
                transitionManager.showProductDetail(it)
            }
            // Loads the next page once the last item has been scrolled into view.
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // With 20 items the last index is 19, which matches the last attached
                        // child's adapter position when that child is the final item.
                        val lastItemIndex = recyclerView.adapter?.let { it.itemCount - 1 }
                        // With no children, getChildAt(-1) returns null, so this is null and no
                        // load starts; a null adapter has the same effect through lastItemIndex.
                        val lastVisiblePosition =
                            recyclerView.getChildAt(recyclerView.childCount - 1)?.let { recyclerView.getChildViewHolder(it) }?.adapterPosition
                        if (lastItemIndex != null && lastItemIndex == lastVisiblePosition && questionListStore.state.hasMore) {
                            actionCreator.loadQuestions(itemCode, questionListStore.state.nextPage)
                        }
                    }
                }
            )
        }
    }
}
