package jp.ralvebex.android.dailystyling.flux.impl

import ah.a_2
import ah.d_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import bg.o_2
import eg.b_2
import flux.Dispatcher
import flux.Store

/**
 * Base for stores whose state is held in stateSubject; the dispatcher is stored but not used in
 * this class.
 */
abstract class AbstractStore<T : Any>(
    private val dispatcher: Dispatcher,
    state: T,
    val extraTag: Int? = null,
) : Store, DefaultLifecycleObserver {

    private val stateSubject: a_2<T> = a_2.d0(state)

    private val serializedSubject: d_2<T> = stateSubject.a0()

    private val disposables = b_2()

    final override val stateObservable: o_2<T> = serializedSubject.l()!!

    /**
     * The !! throws if e0 returns null.
     */
    val state: T
        get() = stateSubject.e0()!!

    fun updateState(value: T) {
        stateSubject.onNext(value)
    }

    final override fun dispose() {
        disposables.dispose()
    }

    final override fun isDisposed(): Boolean {
        return disposables.isDisposed
    }

    /**
     * Any lifecycle callback routed to r disposes the store; dispose is final, so subclasses
     * cannot change what it clears.
     */
    override fun r(owner: LifecycleOwner) {
        dispose()
    }
}
