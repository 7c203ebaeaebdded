/*
 * Global logging front end. Each level method wraps its arguments in one LogEvent and hands it to
 * every writer in a fixed list, which holds only a LogcatWriter. Filtering by level happens in the
 * writer against minLevel, not here, so an event is built even when it is then dropped.
 */
package app.logging

import java.io.Flushable

object Logger {
    private val loggers = listOf(
        LogcatWriter()
    )
    @JvmStatic
    var minLevel: LogLevel = LogLevel.WARN

    @JvmStatic
    fun verbose(tag: String?, message: String, throwable: Throwable? = null) =
        dispatch(LogLevel.VERBOSE, tag, message, throwable)

    @JvmStatic
    fun debug(tag: String?, message: String, throwable: Throwable? = null) =
        dispatch(LogLevel.DEBUG, tag, message, throwable)

    @JvmStatic
    fun info(tag: String?, message: String, throwable: Throwable? = null) =
        dispatch(LogLevel.INFO, tag, message, throwable)

    @JvmStatic
    fun warn(tag: String?, message: String, throwable: Throwable? = null) =
        dispatch(LogLevel.WARN, tag, message, throwable)

    @JvmStatic
    fun error(tag: String?, message: String, throwable: Throwable? = null) =
        dispatch(LogLevel.ERROR, tag, message, throwable)

    fun flush() {
        // Only writers that implement Flushable are flushed, and runCatching keeps one failing
        // flush from stopping the rest.
        for (logger in loggers.filterIsInstance<Flushable>()) {
            runCatching { logger.flush() }
        }
    }

    private fun dispatch(
        level: LogLevel,
        tag: String?,
        message: String,
        throwable: Throwable?
    ) {
        val log = LogEvent(level, tag, message, throwable)
        for (logger in loggers) {
            logger.write(log)
        }
    }
}
