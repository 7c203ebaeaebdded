/*
 * Runs a suspending block once the owner's lifecycle reaches CREATED, STARTED or RESUMED, using
 * lifecycleScope and repeatOnLifecycle. If the lifecycle drops below that state mid-run, the block
 * is cancelled and restarts on re-entry, until one run completes. The owner-taking functions
 * forward to the extensions.
 */
package app.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * @see repeatOnLifecycle
 */
fun LifecycleOwner.repeatOnCreated(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        this@repeatOnCreated.repeatOnLifecycle(Lifecycle.State.CREATED) {
            block()
            // Cancelling the outer launch, not this inner scope, ends repeatOnLifecycle, so a
            // block that has finished once is never restarted.
            this@launch.cancel()
        }
    }
}

/**
 * @see repeatOnLifecycle
 */
fun LifecycleOwner.repeatOnResumed(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        this@repeatOnResumed.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            block()
            this@launch.cancel()
        }
    }
}

/**
 * @see repeatOnLifecycle
 */
fun LifecycleOwner.repeatOnStarted(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        this@repeatOnStarted.repeatOnLifecycle(Lifecycle.State.STARTED) {
            block()
            // As above, one completed run stops all further repeats.
            this@launch.cancel()
        }
    }
}

/** The same as [LifecycleOwner.repeatOnCreated], for callers that pass the owner. */
@JvmName("repeatOnCreatedIn")
fun repeatOnCreated(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
    owner.repeatOnCreated(block)

/** The same as [LifecycleOwner.repeatOnStarted], for callers that pass the owner. */
@JvmName("repeatOnStartedIn")
fun repeatOnStarted(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
    owner.repeatOnStarted(block)
