/*
 * Build-type settings that register no extra modules, report disabled and turn HTTP logging off.
 * On init they only configure the app.ext Logger with a Crashlytics tree.
 */
package app.di

import android.app.Application
import app.ext.CrashlyticsTree
import app.ext.Logger
import okhttp3.logging.HttpLoggingInterceptor

class DefaultBuildTypeConfig : AppModuleSet {
    override fun getModules(): Set<Any> = setOf(
    )
    override fun isEnabled(): Boolean = false
    override fun getCallbacks(): HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE

    override fun initModules(application: Application) {
        Logger.configure(2, CrashlyticsTree(7))
    }
}
