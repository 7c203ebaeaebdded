/*
 * Sets up the app process when it starts: its own modules, crash reporting, the Fresco image
 * pipeline, a notification channel, ChannelIO, the FCM token, Karte, AppsFlyer attribution and a
 * global RxJava error handler. Each step runs once in onCreate, after the base class setup. The
 * token lookup and the AppsFlyer callbacks finish later, on their own schedule. onTrimMemory
 * empties Fresco's memory caches once the UI is hidden.
 */
package jp.ralvebex.android.dailystyling

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import app.bridge.ServiceLocator
import app.di.BaseApplication
import app.di.CombinedConfig
import app.ext.Logger
import app.ext.StringResources
import app.prefs.AppPreferences
import com.facebook.imagepipeline.cache.DefaultBitmapMemoryCacheParamsSupplier
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.dordavel.channel.plugin.android.ChannelIO
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.drawee.backends.pipeline.Fresco
import io.karte.android.KarteApp
import io.karte.android.core.config.Config
import io.karte.android.tracking.Tracker
import io.reactivex.plugins.RxJavaPlugins

/**
 * dot.st Application
 */
class DotStApplication : BaseApplication() {

    private val logger: Logger = Logger("DotStApplication")

    /**
     * Both lateinit fields are read in onCreate right after super.onCreate(); if either is still
     * unassigned there, reading it throws UninitializedPropertyAccessException.
     */
    lateinit var applicationConfig: CombinedConfig
    lateinit var appPref: AppPreferences

    override fun onCreate() {
        super.onCreate()

        applicationConfig.initModules(this)

        // Crashlyticsの有効化
        val crashlytics = FirebaseCrashlytics.getInstance()
        with (crashlytics) {
            setCrashlyticsCollectionEnabled(true)
            // Every crash report gets the stored token as DeviceId, so a report can be linked to a
            // device.
            setCustomKey("DeviceId", appPref.token)
        }

        // Fresco
        Fresco.initialize(this,
            ImagePipelineConfig.newBuilder(this)
                    .setBitmapMemoryCacheParamsSupplier(applicationConfig.imagePipelineSetting())
                    .build())
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // This records the size that Fresco's default supplier computes for this device, which can
        // differ from the supplier taken from imagePipelineSetting() above.
        crashlytics.setCustomKey("FrescoMaxCacheSize", DefaultBitmapMemoryCacheParamsSupplier(activityManager).get().maxCacheSize)
        // memoryClass is the approximate per-app heap limit in megabytes.
        crashlytics.setCustomKey("MemoryClass", activityManager.memoryClass)

        // Lets AppCompat load vector drawables that are referenced from resources on older
        // platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Notification ChannelId作成
        val channelId = StringResources.string(R.string.common_dot_st, this)
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(
                NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT))

        // ChannelIO
        ChannelIO.initialize(this)

        // FCM Token登録
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token: String ->
                if (token.isNotEmpty() && appPref.sessionId != token) {
                    appPref.setDeviceId(token)
                }
            }
            .addOnFailureListener { e ->
                if (Log.ERROR >= Logger.minLevel) {
                    Logger.writer.write(Log.ERROR, logger.tag, "failed to get FCM token.", e)
                }
                appPref.setDeviceId(null)
            }

        // karte
        KarteApp.setup(this, StringResources.string(R.string.karte_application_id, applicationContext),
            Config.build(ConfigBuilder))

        ServiceLocator.init()

        // AppsFlyer
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", object : AppsFlyerConversionListener {

            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                if (Log.DEBUG >= Logger.minLevel) {
                    Logger.writer.write(Log.DEBUG, logger.tag, "onConversionDataSuccess", null)
                }
                // The install event is tracked only when the value is a real Boolean true; a null
                // map, a missing key, or the string "true" sends nothing.
                val isFirstLaunch = conversionData?.get("is_first_launch")
                if (isFirstLaunch is Boolean && isFirstLaunch) {
                    // The whole conversion map goes along as the event's values.
                    Tracker.track("_appsflyer_install", conversionData)
                }
            }

            override fun onConversionDataFail(error: String?) {
                if (Log.DEBUG >= Logger.minLevel) {
                    Logger.writer.write(Log.DEBUG, logger.tag, "onConversionDataFail", null)
                }
            }

            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
                if (Log.DEBUG >= Logger.minLevel) {
                    Logger.writer.write(Log.DEBUG, logger.tag, "onAppOpenAttribution", null)
                }
            }

            override fun onAttributionFailure(error: String?) {
                if (Log.DEBUG >= Logger.minLevel) {
                    Logger.writer.write(Log.DEBUG, logger.tag, "onAttributionFailure", null)
                }
            }
        }, applicationContext)

        // init must run before start so that the listener is registered when attribution results
        // arrive.
        AppsFlyerLib.getInstance().start(this)

        // RxJavaPlugins passes errors that have no subscriber left to receive them to this
        // handler, and ErrorSink discards them.
        RxJavaPlugins.setErrorHandler(ErrorSink)

        if (Log.VERBOSE >= Logger.minLevel) {
            Logger.writer.write(Log.VERBOSE, logger.tag, "onCreate() finished.", null)
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (Log.VERBOSE >= Logger.minLevel) {
            Logger.writer.write(Log.VERBOSE, logger.tag, "onTrimMemory($level)", null)
        }
        when(level) {
            // Only this level clears caches; every other level is just logged. Clearing memory
            // leaves Fresco's disk cache, so images are reloaded from disk or the network when
            // they are shown again.
            ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> {
                if (Log.VERBOSE >= Logger.minLevel) {
                    Logger.writer.write(Log.VERBOSE, logger.tag, "TRIM_MEMORY_UI_HIDDEN", null)
                }
                Fresco.getImagePipeline().clearMemoryCaches()
            }
        }
    }

    /**
     * Sets up the config builder.
     *
     */
    private object ConfigBuilder : (Config.Builder) -> Unit {

        /**
         * Passed to Config.build in KarteApp.setup, so the AAID tracking setting is fixed before
         * tracking begins.
         */
        override fun invoke(builder: Config.Builder) {
            builder.enabledTrackingAaid = true
        }
    }

    /**
     * Ignores every error it receives.
     *
     */
    private object ErrorSink: (Throwable)-> Unit{

        override fun invoke(throwable: Throwable) {
            // nop.
        }

    }

}
