/*
 * Runs the post-history load as a lifecycle observer: it dispatches LoadStart, syncs the account,
 * then requests that account's answer usefulness and dispatches either LoadAccountSuccess with the
 * count or LoadError. Both subscriptions go into one CompositeDisposable that exists only between
 * onCreate and onDestroy, so loads must be started inside that window.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory

import androidscheduler.SchedulerPair
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.master2.Master
import app.master2.MasterRepository
import app.model.Account
import app.favorite.AccountSyncUseCase
import io.reactivex.rxkotlin.addTo

class QaPostHistoryTabsActionCreator(
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair,
    private val getAccountUseCase: AccountSyncUseCase,
    private val masterRepository: MasterRepository,
    private val viewId: Int
) : DefaultLifecycleObserver {

    /**
     * Created anew in onCreate and disposed in onDestroy; calling loadPostHistory before onCreate throws, because the
     * lateinit property is still unset.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    override fun onCreate(owner: LifecycleOwner) {
        compositeDisposable = CompositeDisposable()
    }

    fun loadPostHistory() {
        dispatcher.dispatch(QaPostHistoryTabsAction.LoadStart(viewId))
        // The master is read once here, before the account sync, so the success action carries
        // this snapshot rather than one read after the network calls finish.
        val master = masterRepository.master
        getAccountUseCase.syncAccount()
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribe({ account ->
                fetchPostHistory(account, master)
            }, { error ->
                dispatcher.dispatch(QaPostHistoryTabsAction.LoadError(viewId, error))
            })
            .addTo(compositeDisposable)
    }

    fun showPromoteLogin() {
        dispatcher.dispatch(QaPostHistoryTabsAction.ShowPromoteLoginMessage(viewId))
    }

    private fun fetchPostHistory(account: Account, master: Master) {
        // Runs only after syncAccount succeeds; a failure in either stage produces the same
        // LoadError, so the store cannot tell which request failed.
        dotStService.getAnswersUsefulness(account.id)
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribe({ response ->
                dispatcher.dispatch(QaPostHistoryTabsAction.LoadAccountSuccess(viewId, account, master, response.count))
            }, { error ->
                dispatcher.dispatch(QaPostHistoryTabsAction.LoadError(viewId, error))
            })
            .addTo(compositeDisposable)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Disposing cancels any in-flight sync or usefulness request, so no action is dispatched
        // for this view after destruction.
        compositeDisposable.dispose()
    }
}
