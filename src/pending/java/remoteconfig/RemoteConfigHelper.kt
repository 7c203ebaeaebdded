/*
 * Kotlin helpers: an AppRef extension that returns the default FirebaseRemoteConfig instance, and
 * createConfig, which applies a builder lambda and builds FetchSettings.
 */
package remoteconfig

import app.firebase.AppRef
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import remoteconfig.update.FetchSettings

fun AppRef.getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

fun createConfig(
    init: FetchSettings.FetchSettingsBuilder.() -> Unit
): FetchSettings =
    FetchSettings.FetchSettingsBuilder()
        .apply(init)
        .build()
