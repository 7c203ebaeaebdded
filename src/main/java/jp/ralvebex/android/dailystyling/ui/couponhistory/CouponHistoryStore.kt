/*
 * Keeps the coupon history state for one account id, which is passed to AbstractStore as its extra
 * tag. The init block subscribes one handler per action type to the dispatcher and adds each
 * subscription to the store's disposables. Each handler compares the action's account id with the
 * tag. On a match it replaces the state: Loading gives LoadingState, Success gives Standard with
 * the response, and Error gives Error with the throwable. Otherwise it writes back the current
 * state unchanged.
 */
package jp.ralvebex.android.dailystyling.ui.couponhistory

import flux.Action
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

class CouponHistoryStore(dispatcher: Dispatcher, accountId: Int) : AbstractStore<CouponHistoryState>(
    dispatcher,
    CouponHistoryState.createEmptyState(),
    accountId
) {
    init {
        dispatcher.subscribe(
                CouponHistoryAction.Loading::class,
                LoadingHandler(this, this)::accept
            ).addTo(disposables)
        dispatcher.subscribe(
                CouponHistoryAction.Success::class,
                SuccessHandler(this, this)::accept
            ).addTo(disposables)
        dispatcher.subscribe(
                CouponHistoryAction.Error::class,
                ErrorHandler(this, this)::accept
            ).addTo(disposables)
    }

    /**
     * In init, both store and tagStore receive this same store, so the state and the tag always
     * come from one object.
     */
    internal class LoadingHandler(
        private val store: AbstractStore<CouponHistoryState>,
        private val tagStore: AbstractStore<CouponHistoryState>
    ) {

        fun accept(action: Action) {
            // Locking on the store makes reading store.state and writing it back atomic against
            // the other two handlers. For example, an action for account 5 reaching a store tagged
            // 7 rewrites the existing state unchanged.
            synchronized(store) {
                store.updateState(
                    when {
                        action.accountId == tagStore.extraTag -> {
                            CouponHistoryState.LoadingState
                        }
                        else -> store.state
                    }
                )
            }
        }
    }

    internal class SuccessHandler(
        private val store: AbstractStore<CouponHistoryState>,
        private val tagStore: AbstractStore<CouponHistoryState>
    ) {

        fun accept(action: Action) {
            synchronized(store) {
                store.updateState(
                    when {
                        action.accountId == tagStore.extraTag -> {
                            // The cast holds because this handler is only subscribed for Success
                            // actions.
                            CouponHistoryState.Standard((action as CouponHistoryAction.Success).accountCouponsResponse)
                        }
                        else -> store.state
                    }
                )
            }
        }
    }

    internal class ErrorHandler(
        private val store: AbstractStore<CouponHistoryState>,
        private val tagStore: AbstractStore<CouponHistoryState>
    ) {

        fun accept(action: Action) {
            synchronized(store) {
                store.updateState(
                    when {
                        action.accountId == tagStore.extraTag -> {
                            // Likewise, this handler only receives Error actions, so the cast
                            // matches the subscription in init.
                            CouponHistoryState.Error((action as CouponHistoryAction.Error).error)
                        }
                        else -> store.state
                    }
                )
            }
        }
    }
}
