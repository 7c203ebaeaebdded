/*
 * Stand-in for KARTE's Tracker (io.karte.android:core, not served by the registry). KARTE is an outside marketing
 * service: events are logged, not sent.
 */
package io.karte.android.tracking

import android.util.Log
import io.karte.android.KarteApp

object Tracker {

    @JvmStatic
    fun track(name: String, values: Map<String, Any?>?) {
        Log.d("KarteTracker", "track $name $values (app key ${KarteApp.appKey})")
    }

    @JvmStatic
    fun view(viewName: String, title: String?) {
        Log.d("KarteTracker", "view $viewName $title (app key ${KarteApp.appKey})")
    }
}
