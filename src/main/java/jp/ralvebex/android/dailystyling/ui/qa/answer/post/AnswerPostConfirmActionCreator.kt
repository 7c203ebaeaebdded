/*
 * Drives the answer-confirm screen as a lifecycle observer. On creation it dispatches one
 * attention entry from master data. submitAnswer turns the params into a request, posts it, and
 * dispatches start, error or success actions tagged with postId. Subscriptions live in a
 * disposable that onCreate creates and onDestroy disposes.
 */
package jp.ralvebex.android.dailystyling.ui.qa.answer.post

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Single
import androidscheduler.SchedulerPair
import io.reactivex.disposables.CompositeDisposable
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import app.master2.MasterRepository

class AnswerPostConfirmActionCreator(
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val masterRepository: MasterRepository,
    private val mySchedulers: SchedulerPair,
    private val postId: Int
) : DefaultLifecycleObserver {

    /**
     * Assigned in onCreate, so submitAnswer must not run before onCreate or the lateinit read
     * throws. Disposing it in onDestroy cancels a post still in flight, so no result is dispatched
     * afterwards.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    override fun onCreate(owner: LifecycleOwner) {
        compositeDisposable = CompositeDisposable()
        loadAnswerStatus()
    }

    fun loadAnswerStatus() {
        // This is dispatched right away, with no loading step. The attention is null when the
        // master list is null or has no entry with id "4".
        dispatcher.dispatch(
            AnswerPostAction.LoadMasterSuccess(
                postId,
                masterRepository.master.qaAttentions.orEmpty().find { it.id == "4" }
            )
        )
    }

    fun dismiss() {
        dispatcher.dispatch(AnswerPostAction.ClearError(postId))
    }

    internal fun submitAnswer(context: Context, params: AnswerPostConfirmFragment.AnswerPostConfirmParams) {
        // PostStart goes out before the request starts, so loading can show first. Unless the
        // subscription is disposed, one PostError or one PostSuccess follows.
        dispatcher.dispatch(AnswerPostAction.PostStart(postId))
        Single.just(params)
            .subscribeOn(mySchedulers.mainScheduler)
            .map { it.toRequest(context) }
            .flatMap { dotStService.postAnswer(it) }
            .subscribeBy({
                // The first lambda of subscribeBy is the error handler. A throw from toRequest and
                // a failure from postAnswer both arrive here.
                dispatcher.dispatch(
                    AnswerPostAction.PostError(postId, it)
                )
            }) {
                // The picked images are no longer needed once the answer is posted
                runCatching {
                    // runCatching means a failed delete can't block the success action below.
                    // However, the first throw skips the images after it.
                    params.images.forEach { uri ->
                        context.contentResolver.delete(uri, null, null)
                    }
                }
                dispatcher.dispatch(
                    AnswerPostAction.PostSuccess(
                        postId, it.message
                    )
                )
            }
            .addTo(compositeDisposable)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        compositeDisposable.dispose()
    }
}
