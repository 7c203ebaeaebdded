/*
 * Stand-in for KARTE's Config (io.karte.android:core, not served by the registry): the settings that the app hands
 * to the KarteApp stand-in.
 */
package io.karte.android.core.config

class Config private constructor(val enabledTrackingAaid: Boolean) {

    class Builder {
        var enabledTrackingAaid: Boolean = false
    }

    companion object {
        @JvmStatic
        fun build(f: (Builder.() -> Unit)? = null): Config {
            val builder = Builder()
            f?.invoke(builder)
            return Config(builder.enabledTrackingAaid)
        }
    }
}
