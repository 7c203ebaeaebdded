package jp.ralvebex.android.dailystyling.ui.common

import account.AccountSession
import androidscheduler.SchedulerPair
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import flux.Dispatcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FollowAction
import kotlin.properties.Delegates
import app.model.Staff
import app.favorite.StaffFavoriteUseCase

class FollowStaffActionCreator(
    private val dispatcher: Dispatcher,
    private val accountRepository: AccountSession,
    private val schedulers: SchedulerPair,
    private val staffFollowUseCase: StaffFavoriteUseCase,
    private val followTargetId: Int
) : DefaultLifecycleObserver {

    /**
     * Reading this before onCreate has assigned it throws IllegalStateException, so follow must not run
     * before onCreate.
     */
    private var disposable: CompositeDisposable by Delegates.notNull()

    override fun onCreate(owner: LifecycleOwner) {
        disposable = CompositeDisposable()
    }

    fun follow(added: Boolean, isReady: Boolean? = null, topic: Boolean? = null, staff: Staff) {
        // An explicit isReady overrides the session's value; null falls back to
        // accountRepository.isReady.
        val isReady = isReady ?: accountRepository.isReady
        val single = staffFollowUseCase.toggleFavorite(followTargetId, staff, isReady, topic, added)
            .subscribeOn(schedulers.mainScheduler)
        // Each emitted item is dispatched as is; on completion a clear action for the same target
        // and staff follows.
        single.subscribeBy(
            onComplete = { dispatcher.dispatch(FollowAction.FollowStaffClearAction(followTargetId, staff)) },
            onNext = { dispatcher.dispatch(it) }
        ).addTo(disposable)
    }

    /**
     * A disposed CompositeDisposable disposes anything added later, so follow calls after onDestroy are
     * cancelled until onCreate creates a new one.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        disposable.dispose()
    }
}
