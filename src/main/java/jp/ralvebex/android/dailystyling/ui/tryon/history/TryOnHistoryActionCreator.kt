/*
 * Loads try-on history pages and sends try-on cancellations through the API. Each request's start,
 * failure and success becomes a TryOnHistoryAction on the dispatcher, tagged with historyId so
 * listeners can tell which view it belongs to. As a lifecycle observer, onCreate builds the
 * disposable container and starts the first load, and onDestroy disposes all pending requests.
 * History is loaded only when an account exists; otherwise a login-prompt action is dispatched
 * instead.
 */
package jp.ralvebex.android.dailystyling.ui.tryon.history

import account.AccountSession
import androidscheduler.SchedulerPair
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import model.PutTryonRequest
import flux.Dispatcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi

class TryOnHistoryActionCreator(
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair,
    private val dispatcher: Dispatcher,
    private val accountRepository: AccountSession,
    private val historyId: Int
) : DefaultLifecycleObserver {

    /**
     * Created in onCreate, not at construction, so calling loadReservationSlip or refresh before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var disposables: CompositeDisposable

    /**
     * 初期化
     */
    override fun onCreate(owner: LifecycleOwner) {
        disposables = CompositeDisposable()
        // The container must exist first because refresh subscribes at once and adds its request
        // to it.
        refresh()
    }

    private fun loadHistory(page: Long) {
        dotStService.getTryOnHistories(page)
            .observeOn(mySchedulers.mainScheduler)
            .doOnSubscribe {
                dispatcher.dispatch(
                    TryOnHistoryAction.GetHistoriesStart(
                        viewId = historyId,
                        page = page
                    )
                )
            }
            .subscribeBy(
                onError = {
                    dispatcher.dispatch(
                        TryOnHistoryAction.GetHistoriesFailed(
                            viewId = historyId,
                            page = page,
                            error = it
                        )
                    )
                },
                onSuccess = {
                    dispatcher.dispatch(
                        TryOnHistoryAction.GetHistoriesSucceeded(
                            viewId = historyId,
                            page = page,
                            response = it
                        )
                    )
                }
            )
            .addTo(disposables)
    }

    fun loadReservationSlip(reservationSlipNo: String) {
        // Sends a cancel request for this slip number, and the success action passes on the
        // response's message.
        dotStService.cancelTryOn(PutTryonRequest(reservationSlipNo = reservationSlipNo))
            .observeOn(mySchedulers.mainScheduler)
            .doOnSubscribe {
                dispatcher.dispatch(
                    TryOnHistoryAction.CancelStart(
                        viewId = historyId
                    )
                )
            }
            .subscribeBy(
                onError = {
                    dispatcher.dispatch(
                        TryOnHistoryAction.CancelFailed(
                            viewId = historyId,
                            error = it
                        )
                    )
                },
                onSuccess = {
                    dispatcher.dispatch(
                        TryOnHistoryAction.CancelSucceeded(
                            viewId = historyId,
                            message = it.message
                        )
                    )
                }
            )
            .addTo(disposables)
    }

    /**
     * Defaults to page 1, so a bare refresh() reloads from the first page.
     */
    fun refresh(page: Long = 1) {
        if (accountRepository.hasAccount()) {
            loadHistory(page)
        } else {
            dispatcher.dispatch(TryOnHistoryAction.ShowPromoteLoginMessage(viewId = historyId))
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Drops in-flight requests so that no result actions are dispatched after the owner is
        // destroyed.
        disposables.dispose()
    }
}
