/*
 * Fetches the account's coupons when the owning lifecycle is created and turns the outcome into
 * dispatched actions: Loading first, then either Success or Error. The subscription is added to a
 * disposable set that onCreate creates and onDestroy disposes. fetchCoupons therefore must not run
 * before onCreate, or the lateinit set is still unassigned.
 */
package jp.ralvebex.android.dailystyling.ui.couponhistory

import account.AccountSession
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidscheduler.SchedulerPair
import flux.Dispatcher
import io.reactivex.disposables.CompositeDisposable
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class CouponHistoryActionCreator(
    private val accountId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair,
    private val accountRepository: AccountSession
) : DefaultLifecycleObserver {
    private lateinit var disposables: CompositeDisposable

    private var startHandler: CouponHistoryActionCreator.() -> Unit = {}

    override fun onCreate(owner: LifecycleOwner) {
        // A fresh set is made on each create because a disposed CompositeDisposable immediately
        // disposes anything added to it later.
        disposables = CompositeDisposable()
        startHandler(this)
        fetchCoupons()
    }

    fun fetchCoupons() {
        // With no account, nothing is dispatched at all, so the store keeps whatever state it
        // already had.
        if (accountRepository.hasAccount()) {
            dispatcher.dispatch(CouponHistoryAction.Loading(accountId))
            // The request is subscribed on the pair's main scheduler, and both callbacks tag their
            // action with this creator's accountId.
            val coupons = dotStService.getAccountCoupons()
                .subscribeOn(mySchedulers.mainScheduler)
            // subscribe with error and success callbacks, then keep the subscription for disposal
            coupons.subscribeBy(onError = { dispatcher.dispatch(CouponHistoryAction.Error(accountId, it)) }, onSuccess = {
                        dispatcher.dispatch(
                            CouponHistoryAction.Success(
                                accountId,
                                it
                            )
                        )
                    }).addTo(disposables)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.dispose()
    }
}
