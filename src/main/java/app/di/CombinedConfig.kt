/*
 * Merges build-type and flavor settings into one config by delegating each interface to its own
 * part. Only initModules is written by hand, so that it runs both setups, build type first and
 * then flavor.
 */
package app.di

import android.app.Application

class CombinedConfig(
    private val buildTypeConfig: AppModuleSet,
    private val productFlavorConfig: ProductFlavorConfig
) : AppModuleSet by buildTypeConfig,
        ProductFlavorConfig by productFlavorConfig {
    override fun initModules(application: Application) {
        buildTypeConfig.initModules(application)
        productFlavorConfig.initModules(application)
    }
}
