package jp.ralvebex.android.dailystyling.ui.couponhistory

import account.AccountSession
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidscheduler.SchedulerPair
import app.flux.Dispatcher
import eg.b_2
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi

/**
 * Lifecycle observer that loads this account's coupon history and dispatches Loading, then Error
 * or Success, each tagged with accountId.
 */
class CouponHistoryActionCreator(
    private val accountId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair,
    private val accountRepository: AccountSession
) : DefaultLifecycleObserver {
    private lateinit var disposables: b_2

    private var startHandler: CouponHistoryActionCreator.() -> Unit = {}

    override fun onCreate(owner: LifecycleOwner) {
        // disposables is created here, so fetchCoupons and onDestroy must not run before onCreate
        // or the lateinit access throws.
        disposables = b_2()
        // Runs before the first fetch; the default does nothing.
        startHandler(this)
        fetchCoupons()
    }

    fun fetchCoupons() {
        // Without an account nothing is dispatched, so the store keeps its current state.
        if (accountRepository.hasAccount()) {
            dispatcher.dispatch(CouponHistoryAction.Loading(accountId))
            val coupons = dotStService.getAccountOrders()
                .s(mySchedulers.mainScheduler)
            // subscribe with error and success callbacks, then keep the subscription for disposal
            yg.a_2.a(
                yg.b_2.g(
                    coupons,
                    { dispatcher.dispatch(CouponHistoryAction.Error(accountId, it)) },
                    {
                        dispatcher.dispatch(
                            CouponHistoryAction.Success(
                                accountId,
                                it
                            )
                        )
                    }
                ),
                disposables
            )
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.dispose()
    }
}
