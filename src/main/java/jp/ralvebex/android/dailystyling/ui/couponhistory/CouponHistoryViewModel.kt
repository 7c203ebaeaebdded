/*
 * Shows coupon history store state to the UI as LiveData. In init the store's state stream is
 * subscribed and each state is written into one MutableLiveData; the loading flag, coupon rows,
 * empty flag and error text are all mapped from that LiveData. The store and the subscription
 * share one CompositeDisposable, which onCleared disposes. Whether an account exists decides the
 * action label and the error message. The nested factory builds the view model from the same four
 * dependencies.
 */
package jp.ralvebex.android.dailystyling.ui.couponhistory

import account.AccountSession
import android.content.Context
import androidscheduler.SchedulerPair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import jp.ralvebex.android.dailystyling.R
import app.styling.CouponItemDpo
import app.util.errorMessage
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class CouponHistoryViewModel(
    private val couponHistoryActionCreator: CouponHistoryActionCreator,
    private val couponHistoryStore: CouponHistoryStore,
    private val mySchedulers: SchedulerPair,
    private val accountRepository: AccountSession,
) : ViewModel() {
    private val state = MutableLiveData<CouponHistoryState>()
    /**
     * True only while the store reports LoadingState; any other state, including Error, maps to
     * false.
     */
    val loading: LiveData<Boolean> = state.map { it == CouponHistoryState.LoadingState }
    private val disposable = CompositeDisposable()

    /**
     * Null unless the state is Standard with a response and a coupons list; otherwise each coupon
     * is wrapped in a CouponItemDpo.
     */
    val couponItems: LiveData<List<CouponItemDpo>?> = state.map { (it as? CouponHistoryState.Standard)?.couponResponse?.coupons?.map { CouponItemDpo(it) } }
    /**
     * Null items (loading, error, or no response) give false, so the empty view shows only for a
     * Standard state whose list is actually empty.
     */
    val emptyState: LiveData<Boolean> = couponItems.map { it != null && it.isEmpty() }
    private val errors = state.map { (it as? CouponHistoryState.Error)?.error }.distinctUntilChanged()

    init {
        // Adding the store to the same CompositeDisposable means onCleared disposes the store
        // along with the state subscription.
        couponHistoryStore.addTo(disposable)

        val stateUpdates = couponHistoryStore.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
        // Push every store state into the LiveData and keep the subscription with the other disposables.
        stateUpdates.subscribeBy(onNext = { newState: CouponHistoryState -> state.value = newState }).addTo(disposable)
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    fun getActionLabel(context: Context): String = if (accountRepository.hasAccount()) {
        context.getString(R.string.common_retry)
    } else {
        context.getString(R.string.promote_login_button_title)
    }

    /**
     * Without an account this always emits the login prompt text, whatever the state; with an
     * account it is null unless the state is Error. Each call builds a new LiveData, so callers
     * should observe the returned instance rather than call this again.
     */
    fun getErrorMessage(context: Context): LiveData<String?> = state.map {
        if (accountRepository.hasAccount()) {
            (it as? CouponHistoryState.Error)?.error?.let { errorMessage(it, context) }
        } else {
            context.getString(R.string.log_error_label_text)
        }
    }.distinctUntilChanged()

    fun isLoggedIn(): Boolean {
        return accountRepository.hasAccount()
    }

    class CouponHistoryViewModelFactory(
        private val couponHistoryActionCreator: CouponHistoryActionCreator,
        private val couponHistoryStore: CouponHistoryStore,
        private val mySchedulers: SchedulerPair,
        private val accountRepository: AccountSession,
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CouponHistoryViewModel(couponHistoryActionCreator,
                                                                                              couponHistoryStore,
                                                                                              mySchedulers,
                                                                                              accountRepository) as T
    }
}
