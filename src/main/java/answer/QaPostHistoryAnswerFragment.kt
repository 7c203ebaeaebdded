/*
 * Shows the user's posted answer history as a list whose state comes from an injected store, with
 * loading handled by an injected action creator. onCreate builds the Dagger component and injects
 * the fields, so it must run before any of them is used. It then registers the initial load as the
 * on-create action and attaches the store and action creator as lifecycle observers. onViewCreated
 * wires list taps to navigation and analytics, and adds a scroll listener that asks for the next
 * page. It then subscribes to store state, binds each state to the layout and shows a snackbar for
 * errors. onDestroyView disposes that subscription.
 */
package answer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.recycler.LifecycleObservers
import app.util.errorMessage
import app.util.trackScreen
import androidscheduler.SchedulerPair
import com.google.android.material.snackbar.Snackbar
import app.injection.AppComponent
import app.injection.MainView
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.PostHistoryAnswerBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.dialog.ImageDialog
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.answer.QaPostHistoryAnswerActionCreator
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.answer.QaPostHistoryAnswerStore
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import qadetail.QaDetailTransitionParams
import kotlin.properties.Delegates

class QaPostHistoryAnswerFragment : Fragment(R.layout.fragment_qa_post_history_answer) {

    @Inject lateinit var store: QaPostHistoryAnswerStore
    @Inject lateinit var actionCreator: QaPostHistoryAnswerActionCreator
    @Inject lateinit var mySchedulers: SchedulerPair
    @Inject lateinit var transitionManager: MainView
    @Inject lateinit var tracker: AnalyticsTracker

    private val binding by dataBinding<PostHistoryAnswerBinding>()
    private var disposable: Disposable by Delegates.notNull()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The module receives this fragment's hashCode, so each fragment instance gets its own
        // injected graph.
        QaPostHistoryAnswerComponent.builder()
            .appComponent(AppComponent.from(activity))
            .module(AnswerModule(hashCode()))
            .build()
            .inject(this)

        // The lambda defers loading; because the action creator is added as a lifecycle observer
        // below, it can run this action at its own lifecycle point.
        actionCreator.setOnCreateAction { actionCreator.loadAnswers() }

        LifecycleObservers.addObservers(this.lifecycle, this.store, this.actionCreator)
    }

    override fun onDestroyView() {
        // disposable is a Delegates.notNull property, so reading it before onViewCreated has
        // assigned it throws IllegalStateException.
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val appScreen = AppScreen.POST_HISTORY_ANSWER
        tracker.sendScreenView(appScreen.screenName)
        trackScreen(appScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.answerList.apply {
            onClickItem = {
                transitionManager.itemDetail(it.item.itemCode, it.brandCode)
                tracker.logUserAction("PostAnswerHistory", "Item")
            }
            onClickShowQuestion = {
                transitionManager.showProfileCard(
                    QaDetailTransitionParams(
                        questionId = it.question.questionId.toString(),
                        itemDpo = it.item,
                        brandCode = it.brandCode
                    )
                )
                tracker.logUserAction("PostAnswerHistory", "ViewQuestion")
            }
            onClickImage = {
                ImageDialog.show(it, childFragmentManager)
                tracker.logUserAction("PostAnswerHistory", "Tap", "AnswerImage")
            }
            onClickRetry = {
                actionCreator.loadAnswers()
            }
            // Paging fires only when the last attached child is the adapter's final item. For
            // example, with 20 items the target is 19, and a last visible position of 19 loads
            // state.nextPage, but only while hasNextPage is true and no load is running.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // With no adapter this is null, so the comparison below fails and nothing
                    // loads.
                    val totalItemCount = recyclerView.adapter?.itemCount?.minus(1)
                    // With no children, getChildAt(-1) returns null, so the position is null and
                    // cannot match.
                    val lastVisibleItemPosition = recyclerView.getChildAt(recyclerView.childCount - 1)
                        ?.let { recyclerView.getChildViewHolder(it) }?.adapterPosition
                    val state = store.state
                    if (totalItemCount != null && totalItemCount == lastVisibleItemPosition && state.hasNextPage && !state.isLoading) {
                        state.nextPage?.let { actionCreator.loadAnswers(it) }
                    }
                }
            })
        }

        // The subscription is kept so onDestroyView can dispose it.
        disposable = store.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribe { state ->
                binding.answer = state
                // reset stops the same error from showing a second snackbar on the next state
                // emission.
                if (state.visibleError != null) {
                    // The snackbar is attached to the activity's content view rather than the
                    // fragment's view.
                    Snackbar
                        .make(requireActivity().findViewById<View>(android.R.id.content)!!, state.error?.errorMessage(context).orEmpty(), Snackbar.LENGTH_SHORT)
                        .show()
                    actionCreator.reset()
                }
            }
    }
}
