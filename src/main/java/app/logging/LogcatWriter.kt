/*
 * Writes a log record to Android logcat. The record is dropped when its level ranks below
 * Logger.minLevel; otherwise the writer picks the Log call that matches the level and passes the
 * throwable only when one is present.
 */
package app.logging

import android.util.Log

class LogcatWriter {

    fun write(log: LogEvent) {
        // Logger.minLevel is read on every write, so a change takes effect at once. With the
        // default WARN, any level that compares lower than WARN is skipped.
        if (Logger.minLevel > log.level) {
            return
        }

        // Each level has two branches, one with the throwable and one without. A level outside
        // these five matches no branch and writes nothing.
        if (log.level == LogLevel.VERBOSE && log.throwable == null) {
            Log.v(log.tag, log.message)
        } else if (log.level == LogLevel.VERBOSE && log.throwable != null) {
            Log.v(log.tag, log.message, log.throwable)
        } else if (log.level == LogLevel.DEBUG && log.throwable == null) {
            Log.d(log.tag, log.message)
        } else if (log.level == LogLevel.DEBUG && log.throwable != null) {
            Log.d(log.tag, log.message, log.throwable)
        } else if (log.level == LogLevel.INFO && log.throwable == null) {
            Log.i(log.tag, log.message)
        } else if (log.level == LogLevel.INFO && log.throwable != null) {
            Log.i(log.tag, log.message, log.throwable)
        } else if (log.level == LogLevel.WARN && log.throwable == null) {
            Log.w(log.tag, log.message)
        } else if (log.level == LogLevel.WARN && log.throwable != null) {
            Log.w(log.tag, log.message, log.throwable)
        } else if (log.level == LogLevel.ERROR && log.throwable == null) {
            Log.e(log.tag, log.message)
        } else if (log.level == LogLevel.ERROR && log.throwable != null) {
            Log.e(log.tag, log.message, log.throwable)
        }
    }
}
