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
        fun log(priority: Int, tag: String, message: String, throwable: Throwable?)

        fun print(priority: Int, tag: String, message: String, throwable: Throwable?) =
            log(priority, tag, message, throwable)

        fun write(priority: Int, tag: String, message: String, throwable: Throwable?) =
            log(priority, tag, message, throwable)
    }

    /**
     * Default log sink to log the output to the [System.out].
     */
    class ConsoleLogSink : LogSink {
        private fun priorityToString(priority: Int): String {
            // Only the android.util.Log priority constants are accepted. Any other value makes
            // log throw IllegalArgumentException.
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

        override fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
            println("${priorityToString(priority)}/$tag: $message")
            // The message goes to System.out but the stack trace goes to System.err, so they may
            // interleave out of order.
            throwable?.printStackTrace(System.err)
        }
    }

    fun v(message: () -> String) = log(VERBOSE, null, message)

    fun d(message: () -> String) = log(DEBUG, null, message)

    fun w(throwable: Throwable?, message: () -> String) = log(WARN, throwable, message)

    fun w(message: String, throwable: Throwable? = null) = log(WARN, throwable) { message }

    fun e(throwable: Throwable?, message: () -> String = { throwable?.message.orEmpty() }) = log(ERROR, throwable, message)

    fun e(throwable: Throwable, message: String) = log(ERROR, throwable) { message }

    fun e(message: String, throwable: Throwable? = null) = log(ERROR, throwable) { message }

    private inline fun log(priority: Int, throwable: Throwable?, message: () -> String) {
        if (priority >= level) sink.log(priority, tag, message(), throwable)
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

        // The same sink and level under the names that inlined log calls read.
        val printer: LogSink get() = sink
        val writer: LogSink get() = sink
        val minLevel: Int get() = level
        val minPriority: Int get() = level
        val output: LogSink get() = sink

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

        /** Logs [t] at error level under [tag], without a Logger instance. */
        fun e(tag: String, t: Throwable?) {
            if (ERROR >= level) sink.log(ERROR, tag, t?.message.orEmpty(), t)
        }
    }
}
