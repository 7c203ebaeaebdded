/*
 * Logger sink that sends every message to Crashlytics as a breadcrumb line. Only messages at or
 * above minPriority are also printed to Logcat, with the stack trace appended, and any throwable
 * is recorded as a non-fatal exception.
 */
package app.ext

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsTree(private val minPriority: Int) : Logger.LogSink {

    /**
     * This throws for any priority other than the six Log levels, and because it runs before
     * anything is written, such a call logs nothing.
     */
    private fun priorityToLabel(priority: Int) = when (priority) {
        Log.VERBOSE -> "V"
        Log.DEBUG -> "D"
        Log.INFO -> "I"
        Log.WARN -> "W"
        Log.ERROR -> "E"
        Log.ASSERT -> "F"
        else -> throw IllegalArgumentException("$priority is unknown priority.")
    }

    override fun log(priority: Int, tag: String, msg: String, t: Throwable?) {
        val thread = Thread.currentThread().name

        val tr = if (t == null) "" else "\n" + Log.getStackTraceString(t)

        FirebaseCrashlytics.getInstance().log("${priorityToLabel(priority)}/$tag [$thread] $msg")

        if (priority >= minPriority) {
            Log.println(priority, tag, "[$thread] $msg$tr")
        }

        if (t != null) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }
}
