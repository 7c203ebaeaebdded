package rxutil

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Adds a subscription to a [CompositeDisposable], so that it is disposed with it.
 */
object Disposables {
    fun add(disposable: Disposable, disposables: CompositeDisposable): Disposable =
        disposable.also { disposables.add(it) }

    fun addTo(disposable: Disposable, disposables: CompositeDisposable): Disposable =
        add(disposable, disposables)
}
