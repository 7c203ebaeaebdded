package jp.ralvebex.android.dailystyling.flux.impl

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import flux.Dispatcher
import flux.Store
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * Base for stores whose state is held in stateSubject; the dispatcher is stored but not used in
 * this class.
 */
abstract class AbstractStore<T : Any>(
    protected val dispatcher: Dispatcher,
    initialState: T,
    val extraTag: Int? = null,
) : Store<T>, DefaultLifecycleObserver {

    private val stateSubject: BehaviorSubject<T> = BehaviorSubject.createDefault(initialState)

    private val serializedSubject: Subject<T> = stateSubject.toSerialized()

    /** The subscriptions that subclasses make on the dispatcher; [dispose] clears them. */
    protected val disposables = CompositeDisposable()

    final override val stateObservable: Observable<T> = serializedSubject.distinctUntilChanged()!!

    /** The same stream, under the names that some views and view models call. */
    fun stateObservable(): Observable<T> = stateObservable

    fun observeState(): Observable<T> = stateObservable

    /**
     * The !! throws if getValue returns null. Setting it is the same as [updateState].
     */
    var state: T
        get() = stateSubject.value!!
        set(value) = updateState(value)

    /** The view id this store reduces actions for; another name for [extraTag]. */
    val key: Int?
        get() = extraTag

    /** Another name for [state]. */
    var currentState: T
        get() = state
        set(value) = updateState(value)

    /** Another name for [extraTag]. */
    val viewId: Int?
        get() = extraTag

    fun updateState(value: T) {
        serializedSubject.onNext(value)
    }

    final override fun dispose() {
        disposables.dispose()
    }

    final override fun isDisposed(): Boolean {
        return disposables.isDisposed
    }

    /**
     * Any lifecycle callback routed to onDestroy disposes the store; dispose is final, so
     * subclasses cannot change what it clears.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        dispose()
    }
}
