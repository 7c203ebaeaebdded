/*
 * Stand-in for KARTE's KarteApp (io.karte.android:core, not served by the registry). KARTE is an outside marketing
 * and analytics service: a plain stand-in that lets the app's code run; setup() keeps the app key and config, and
 * the events that Tracker and the notifications stand-in receive are only logged.
 */
package io.karte.android

import android.content.Context
import io.karte.android.core.config.Config

class KarteApp private constructor() {

    companion object {
        internal var appKey: String? = null
            private set
        internal var config: Config? = null
            private set

        @JvmStatic
        fun setup(context: Context, appKey: String, config: Config = Config.build()) {
            this.appKey = appKey
            this.config = config
        }
    }
}
