package rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Adds this subscription to [disposables], so that it is disposed with them; returns it.
 */
infix fun Disposable.disposeBy(disposables: CompositeDisposable): Disposable =
    apply { disposables.add(this) }

/** The same as [disposeBy]. */
infix fun Disposable.disposedBy(disposables: CompositeDisposable): Disposable = disposeBy(disposables)

/** The same as [disposeBy]. */
infix fun Disposable.disposeWith(disposables: CompositeDisposable): Disposable = disposeBy(disposables)

/** The same as [disposeBy]. */
infix fun Disposable.bindTo(disposables: CompositeDisposable): Disposable = disposeBy(disposables)
