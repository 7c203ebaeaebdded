package app.recycler

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * Adds in argument order; an empty call adds nothing.
 */
fun Lifecycle.addObservers(vararg observers: LifecycleObserver) {
    observers.forEach { addObserver(it) }
}
