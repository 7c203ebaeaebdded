package app.di

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * Firebase Performance traces of one screen: each trace is created on first use and the same one is
 * returned afterwards, so a screen can start it, add attributes and stop it later.
 */
class PerformanceTraces2 : PerformanceTraces {
    private val appStart by lazy { FirebasePerformance.getInstance().newTrace("app_start") }
    private val screen by lazy { FirebasePerformance.getInstance().newTrace("screen") }
    private val network by lazy { FirebasePerformance.getInstance().newTrace("network") }

    override fun appStartTrace(): Trace = appStart

    override fun screenTrace(): Trace = screen

    override fun networkTrace(): Trace = network
}
