package app.di

import android.app.Application
import app.debug.LogConfig
import app.ext.CrashlyticsTree
import app.ext.LogTrees

class DefaultBuildTypeConfig : AppModuleSet {
    /**
     * This build type adds no modules.
     */
    override val modules: Set<Any> = setOf(
    )
    override val isEnabled: Boolean = false
    override val callbacks: LogConfig.Level = LogConfig.Level.NONE

    override fun initModules(application: Application) {
        // Planted at startup even though isEnabled is false.
        LogTrees.plant(2, CrashlyticsTree(7))
    }
}
