package app.recycler

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * Adds in argument order; an empty call adds nothing.
 */
fun Lifecycle.addObservers(vararg observers: LifecycleObserver) {
    observers.forEach { addObserver(it) }
}

/** The same as [Lifecycle.addObservers], for callers that pass the lifecycle. */
@JvmName("addObserversTo")
fun addObservers(lifecycle: Lifecycle, vararg observers: LifecycleObserver) =
    lifecycle.addObservers(*observers)

/** The same as [Lifecycle.addObservers], for callers that call it on this object. */
object LifecycleObservers {
    @JvmStatic
    fun addObservers(lifecycle: Lifecycle, vararg observers: LifecycleObserver) =
        lifecycle.addObservers(*observers)
}
