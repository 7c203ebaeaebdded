package app.ext

import android.util.Log.ASSERT
import android.util.Log.DEBUG
import android.util.Log.ERROR
import android.util.Log.INFO
import android.util.Log.VERBOSE
import android.util.Log.WARN

/**
 * Logger bound to a [tag], with a globally configured [LogSink] and minimum level.
 */
class Logger(val tag: String) {

    /**
     * Defines the log sink where the logs should be logged to.
     */
    interface LogSink {

        /**
         * Sends a log event to the [LogSink] implementation.
         */
        fun log2(priority: Int, tag: String, message: String, throwable: Throwable?)
    }

    /**
     * Default log sink to log the output to the [System.out].
     */
    class ConsoleLogSink : LogSink {
        private fun priorityToString(priority: Int): String {
            // Only the android.util.Log priority constants are accepted. Any other value makes
            // log2 throw IllegalArgumentException.
            return when (priority) {
                VERBOSE -> "V"
                DEBUG -> "D"
                INFO -> "I"
                WARN -> "W"
                ERROR -> "E"
                // ASSERT is printed as "F".
                ASSERT -> "F"
                else -> throw IllegalArgumentException("$priority is unknown priority.")
            }
        }

        override fun log2(priority: Int, tag: String, message: String, throwable: Throwable?) {
            println("${priorityToString(priority)}/$tag: $message")
            // The message goes to System.out but the stack trace goes to System.err, so they may
            // interleave out of order.
            throwable?.printStackTrace(System.err)
        }
    }

    /**
     * These values are shared by every Logger instance. configure replaces them for all tags at
     * once.
     */
    companion object {
        var sink: LogSink = ConsoleLogSink()
            private set
        var level = VERBOSE
            private set

        /**
         * Configure the default behaviour of the [Logger] class and optionally log lower than the [level].
         *
         * @param logFactory The log factory to log to.
         * @param level The priority to log the messages to.
         */
        fun configure(level: Int, logFactory: LogSink) {
            this.level = level
            this.sink = logFactory
        }
    }
}
