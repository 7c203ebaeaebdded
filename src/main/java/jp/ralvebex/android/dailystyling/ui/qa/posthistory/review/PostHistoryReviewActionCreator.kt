/*
 * Makes the review API calls for one history id and turns each outcome into a ReviewAction sent
 * through the dispatcher. As a lifecycle observer it opens a CompositeDisposable and requests page
 * 1 in onCreate, and disposes it in onDestroy. That ties every request started by deleteReview or
 * loadReviews to that lifecycle. Every action carries historyId.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.review

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidscheduler.SchedulerPair
import app.util.errorMessage
import flux.Dispatcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi

class PostHistoryReviewActionCreator(
    private val dotStService: DailyStylingApi,
    private val dispatcher: Dispatcher,
    private val schedulers: SchedulerPair,
    private val context: Application,
    private val historyId: Int
) : DefaultLifecycleObserver {

    /**
     * Only assigned in onCreate, so calling deleteReview or loadReviews before then throws. After
     * onDestroy, adding to the disposed composite disposes each new subscription at once.
     */
    private lateinit var disposables: CompositeDisposable
    override fun onCreate(owner: LifecycleOwner) {
        disposables = CompositeDisposable()
        loadReviews(1)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.dispose()
    }

    /**
     * On failure the error text falls back to an empty string when errorMessage gives null. On
     * success the action carries reviewId and the response message.
     */
    fun deleteReview(itemCode: String, reviewId: String) {
        dotStService.withdrawReview(itemCode, reviewId)
            .subscribeOn(schedulers.mainScheduler)
            .subscribeBy(
                onError = {
                    dispatcher.dispatch(
                        ReviewAction.ErrorDeleteReview(historyId, it.errorMessage(context) ?: "")
                    )
                },
                onSuccess = {
                    dispatcher.dispatch(ReviewAction.CompleteDeleteReview(historyId, reviewId, it.message))
                }
            ).addTo(disposables)
    }

    /**
     * LoadStart is dispatched when the request is subscribed. Success maps to RefreshReview when
     * refresh is set, else to LoadComplete with page: loadReviews(2) yields LoadStart(historyId,
     * 2), then LoadComplete(historyId, result, 2).
     */
    fun loadReviews(page: Long, refresh: Boolean = false) {
        dotStService.getItemReviewsUsers(page.toLong())
            .subscribeOn(schedulers.mainScheduler)
            .doOnSubscribe { dispatcher.dispatch(ReviewAction.LoadStart(historyId, page)) }
            .subscribeBy(
                onError = {
                    dispatcher.dispatch(ReviewAction.LoadError(historyId, it))
                },
                onSuccess = {
                    val action = if (refresh) ReviewAction.RefreshReview(historyId, it)
                    else ReviewAction.LoadComplete(historyId, it, page)
                    dispatcher.dispatch(action)
                }
            ).addTo(disposables)
    }
}
