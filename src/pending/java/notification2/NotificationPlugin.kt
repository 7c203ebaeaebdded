/*
 * Notification plugin that, once initialized, registers a type and three modules with the app and
 * listens to activity lifecycle events. initialize stores the plugin in a static instance so
 * updateToken can reach its registrar. Each resume syncs the registrar when the flag allows it and
 * keeps the resumed activity until the next pause.
 */
package notification2

import android.app.Activity
import app.deeplink.Plugin
import app.gzip.GzipPlugin
import app.logging.Logger
import app.resources2.App
import java.lang.ref.WeakReference
import lifecycle.Lifecycle
import registration.Registrar
import store.Store

class NotificationPlugin : GzipPlugin(), Plugin {

    override val version = "2.10.0"

    override val name = "notifications"

    override val isEnabled = true

    lateinit var app: App

    private val store = Store

    private lateinit var registrar: Registrar

    var lastActivity: WeakReference<Activity>? = null
        private set

    //region ****** Lifecycle

    private val lifecycle = Lifecycle()

    override fun initialize(app: App) {
        instance = this
        this.app = app
        app.registerType(StaffSearchState::class.java)
        app.application().registerActivityLifecycleCallbacks(this)
        registrar = Registrar(app.application())

        app.registerModule(registrar)
        app.registerModule(store)
        app.registerModule(lifecycle)
    }

    //endregion

    //region ****** Activity Lifecycle

    override fun onActivityResumed(activity: Activity) {
        Logger.info("Karte.Notifications", "onActivityResumed $activity")
        if (EnabledFlag.isFlagEnabled()) registrar.sync()
        // Held weakly so the activity can still be garbage collected; cleared on pause, so it is
        // non-null only between resume and pause.
        lastActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        lastActivity = null
    }

    //endregion

    private object EnabledFlag {

        private var flagEnabled = true

        @JvmStatic
        fun isFlagEnabled(): Boolean {
            return flagEnabled
        }
    }

    companion object {

        private var instance: NotificationPlugin? = null

        //region ****** API-facing

        internal fun getInstance(): NotificationPlugin? = instance

        fun updateToken(token: String) {
            // With no initialized instance the call does nothing, and the token is not kept for
            // later.
            getInstance()?.registrar?.setToken(token)
        }

        //endregion
    }
}
