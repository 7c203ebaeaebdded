/*
 * Reads two Firebase Remote Config strings and maps each one to a Selection2 enum entry by its
 * value, falling back to A when no entry matches.
 */
package app.selection

import app.di.ProductFlavorConfig
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig

class FlavorConfigProvider(
    private val productFlavorConfig: ProductFlavorConfig
) : Selection2 {

    override fun mode(): Selection2.Mode =
        Selection2.Mode.entries.find {
            // The mode key comes from the product flavor config, while kind reads a fixed key.
            it.value == Firebase.remoteConfig.getString(productFlavorConfig.modeConfigKey())
        }
            ?: Selection2.Mode.A

    override fun kind(): Selection2.Kind =
        Selection2.Kind.entries.find {
            it.value == Firebase.remoteConfig.getString("retailSearchConfig")
        }
            ?: Selection2.Kind.A

    companion object
}
