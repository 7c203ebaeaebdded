package app.recycler

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

/**
 * Starts activities that another app may or may not provide.
 */
object IntentLauncher {
    /** Starts [intent]; false, with nothing started, when no app on the device handles it. */
    @JvmStatic
    fun startSafely(intent: Intent, context: Context): Boolean =
        try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
}

/** Starts this intent; false, with nothing started, when no app on the device handles it. */
fun Intent.startSafely(context: Context): Boolean = IntentLauncher.startSafely(this, context)

/** The elements as one comma-separated text, each written by [transform]. */
fun <T> Iterable<T>.joinAll(transform: (T) -> CharSequence): String = joinToString(",", transform = transform)
