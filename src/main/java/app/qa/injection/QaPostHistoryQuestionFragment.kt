/*
 * Lists the user's posted questions with paging, using a store and action creator injected for
 * each fragment instance. onCreate injects dependencies, registers the initial load and attaches
 * both objects to the lifecycle. onActivityCreated subscribes to store state, pushes each state
 * into the binding and reports errors. The list's scroll listener requests further pages using the
 * store's next-page value, and item taps navigate through the injected MainView.
 */
package app.qa.injection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.injection.AppComponent
import app.injection.MainView
import app.recycler.LifecycleObservers
import app.util.errorMessage
import app.util.trackScreen
import androidscheduler.SchedulerPair
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.PostHistoryQuestionBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.question.QaPostHistoryQuestionActionCreator
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.question.QaPostHistoryQuestionStore
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlin.properties.Delegates
import qadetail.QaDetailTransitionParams

class QaPostHistoryQuestionFragment : Fragment(R.layout.fragment_qa_post_history_question) {

    private val binding: PostHistoryQuestionBinding by dataBinding()

    private var disposable: Disposable by Delegates.notNull()

    @Inject
    lateinit var store: QaPostHistoryQuestionStore

    @Inject
    lateinit var actionCreator: QaPostHistoryQuestionActionCreator

    @Inject
    lateinit var mySchedulers: SchedulerPair

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var tracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run first, because every lateinit field below is read afterwards and
        // would throw if unset; the module receives this instance's hash code.
        QaPostHistoryQuestionComponent.builder()
            .appComponent(AppComponent.from(activity))
            .module(QaPostHistoryQuestionModule(hashCode()))
            .build()
            .inject(this)

        // The load callback is registered before the observers are attached to the lifecycle.
        actionCreator.setOnCreate { actionCreator.loadQuestions() }

        LifecycleObservers.addObservers(
            lifecycle,
            store,
            actionCreator
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The disposable delegate is notNull, so the dispose calls below throw if they run before
        // this assignment.
        disposable = store.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribe { state ->
                binding.setViewModel(state)

                // handle error
                state.visibleError?.let {
                    // When the error object is null, the snackbar shows an empty string, and retry
                    // is still requested after any visible error.
                    val view = requireActivity().findViewById<View>(android.R.id.content)!!
                    Snackbar.make(view, state.error?.errorMessage(context) ?: "", Snackbar.LENGTH_SHORT).show()
                    actionCreator.retry()
                }
            }
    }

    override fun onDestroyView() {
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        tracker.sendScreenView(AppScreen.POST_HISTORY_QUESTION.screenName)
        trackScreen(AppScreen.POST_HISTORY_QUESTION)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.listView.apply {
            // load the next page once the last item becomes visible
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Example: with 20 items and the last attached child at adapter position 19,
                    // itemCount becomes 19 after the minus, so the positions match and the next
                    // page loads if the store has one and is not loading.
                    var itemCount = recyclerView.adapter?.itemCount
                    // With no attached children there is no last view to inspect, so nothing is
                    // requested.
                    if (recyclerView.childCount == 0) return
                    val viewHolder =
                        recyclerView.getChildViewHolder(recyclerView.getChildAt(recyclerView.childCount - 1))
                    if (viewHolder != null) {
                        itemCount = itemCount?.minus(1)
                        val position = viewHolder.adapterPosition
                        if (itemCount != null &&
                            itemCount == position &&
                            store.state.hasNextPage &&
                            !store.state.isLoading
                        ) {
                            // Even with hasNextPage true, a null nextPage requests nothing.
                            store.state.nextPage?.let {
                                actionCreator.loadQuestions(it)
                            }
                        }
                    }
                }
            })

            // Retry calls loadQuestions with no argument, the same call made on create.
            onClickRetry = { actionCreator.loadQuestions() }

            onClickItem = {
                transitionManager.itemDetail(it.item.itemCode, it.brandCode)
                tracker.logUserAction(
                    "PostQuestionHistory",
                    "Item"
                )
            }

            // Opens the question detail with the question id as a string, the item and the brand
            // code, then logs the action.
            onClickShowQuestion = {
                transitionManager.showProfileCard(
                    QaDetailTransitionParams(
                        questionId = it.questionId.toString(),
                        itemDpo = it.item,
                        brandCode = it.brandCode
                    )
                )
                tracker.logUserAction(
                    "PostQuestionHistory",
                    "ViewAnswer"
                )
            }
        }

    }

    companion object

}
