package flux

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * A flux store: holds a screen's state, emits it on [stateObservable], and is disposed with the
 * subscriptions it made on the dispatcher.
 */
interface Store<T : Any> : Disposable {
    val stateObservable: Observable<T>
}
