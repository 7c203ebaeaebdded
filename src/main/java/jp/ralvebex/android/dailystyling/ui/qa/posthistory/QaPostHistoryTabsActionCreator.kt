package jp.ralvebex.android.dailystyling.ui.qa.posthistory

import androidscheduler.SchedulerPair
import androidx.lifecycle.g_2
import androidx.lifecycle.s_2
import eg.b_2
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.master2.Master
import app.master2.MasterRepository
import app.model.Account
import app.favorite.AccountSyncUseCase
import yg.a

class QaPostHistoryTabsActionCreator(
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair,
    private val getAccountUseCase: AccountSyncUseCase,
    private val masterRepository: MasterRepository,
    private val viewId: Int
) : g_2 {

    /**
     * Created anew in d and disposed in r; calling loadPostHistory before d throws, because the
     * lateinit property is still unset.
     */
    private lateinit var compositeDisposable: b_2

    override fun d(owner: s_2) {
        compositeDisposable = b_2()
    }

    /**
     * Reads master before the account sync starts, so the success action carries the master as it
     * was when loading began. A failure in either the sync or the fetch ends in LoadError.
     */
    fun loadPostHistory() {
        dispatcher.dispatch(QaPostHistoryTabsAction.LoadStart(viewId))
        val master = masterRepository.master
        getAccountUseCase.syncAccount()
            .s(mySchedulers.mainScheduler)
            .q({ account ->
                fetchPostHistory(account, master)
            }, { error ->
                dispatcher.dispatch(QaPostHistoryTabsAction.LoadError(viewId, error))
            })
            .a(compositeDisposable)
    }

    fun showPromoteLogin() {
        dispatcher.dispatch(QaPostHistoryTabsAction.ShowPromoteLoginMessage(viewId))
    }

    private fun fetchPostHistory(account: Account, master: Master) {
        dotStService.getStylingsLike(account.id)
            .s(mySchedulers.mainScheduler)
            .q({ response ->
                dispatcher.dispatch(QaPostHistoryTabsAction.LoadAccountSuccess(viewId, account, master, response.count))
            }, { error ->
                dispatcher.dispatch(QaPostHistoryTabsAction.LoadError(viewId, error))
            })
            .a(compositeDisposable)
    }

    override fun r(owner: s_2) {
        compositeDisposable.dispose()
    }
}
