/*
 * Sealed base whose subtypes must return a Dispatcher from immediate().
 */
package app.crash

import app.dispatch.Genre3
import app.dispatch.PerformanceTraceManager

sealed class Dispatcher() : Genre3(), PerformanceTraceManager {

    abstract fun immediate(): Dispatcher
}
