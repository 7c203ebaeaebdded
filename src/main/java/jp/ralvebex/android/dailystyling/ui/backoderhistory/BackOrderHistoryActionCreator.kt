/*
 * Loads pages of try-on history from the API and turns each request's progress into dispatcher
 * events tagged with this screen's viewId. The class is tied to a lifecycle: onCreate creates the
 * disposable container and requests page 1, and onDestroy disposes it, which cancels any request
 * still running. Later pages are requested through loadAvatars. When there is no account, no
 * request is made and a login prompt event is sent instead.
 */
package jp.ralvebex.android.dailystyling.ui.backoderhistory

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidscheduler.SchedulerPair
import io.reactivex.disposables.CompositeDisposable
import flux.Dispatcher
import account.AccountSession
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class BackOrderHistoryActionCreator(
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair,
    private val dispatcher: Dispatcher,
    private val accountRepository: AccountSession,
    private val viewId: Int
) : DefaultLifecycleObserver {

    /**
     * Created in onCreate, so requests must be made between onCreate and onDestroy.
     */
    private lateinit var disposables: CompositeDisposable

    /**
     * お取り寄せ履歴を取得します。
     * @param page ページ
     */
    private fun fetchAvatars(page: Long) {
        dotStService
            .getTryOnHistories(page = page, visible = true)
            .observeOn(mySchedulers.mainScheduler)
            .doOnSubscribe {
                dispatcher.dispatch(BackOrderHistoryEvent.GetHistoriesStart(viewId, page))
            }
            .subscribeBy(
                onError = {
                    dispatcher.dispatch(BackOrderHistoryEvent.GetHistoriesFailed(viewId, page, it))
                },
                onSuccess = {
                    dispatcher.dispatch(BackOrderHistoryEvent.GetHistoriesSucceeded(viewId, page, it))
                }
            ).addTo(disposables)
    }

    /**
     * お取り寄せ履歴をロードします。未ログインの場合はログインを促します。
     * @param page ページ
     */
    fun loadAvatars(page: Long = 1) {
        // The account check runs on every call, so a user who signs in later gets a real fetch on
        // the next call.
        if (accountRepository.hasAccount()) {
            fetchAvatars(page)
        } else {
            dispatcher.dispatch(BackOrderHistoryEvent.ShowPromoteLoginMessage(viewId))
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        disposables = CompositeDisposable()
        loadAvatars()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.dispose()
    }
}
