/*
 * Passes a OneShot's content to the callback only when take() returns a non-null value.
 */
package app.recycler

import androidx.lifecycle.Observer

class EventObserver(private val onEventUnhandledContent: (Any) -> Unit) : Observer<OneShot> {
    override fun onChanged(value: OneShot) {
        value.take()?.let { param ->
            onEventUnhandledContent(param)
        }
    }
}
