/*
 * One log record handed from Logger to each writer; the tag and the throwable may be null.
 */
package app.logging

data class LogEvent(
    val level: LogLevel,
    val tag: String?,
    val message: String,
    val throwable: Throwable?
)
