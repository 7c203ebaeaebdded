package app.di

import android.app.Application
import app.ext.CrashlyticsTree
import app.ext.LogTrees
import okhttp3.logging.HttpLoggingInterceptor

class DefaultBuildTypeConfig : AppModuleSet {
    /**
     * This build type adds no modules.
     */
    override val modules: Set<Any> = setOf(
    )
    override val isEnabled: Boolean = false
    override val callbacks: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE

    override fun initModules(application: Application) {
        // Planted at startup even though isEnabled is false.
        LogTrees.plant(2, CrashlyticsTree(7))
    }
}
