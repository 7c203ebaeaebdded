/*
 * Declares the app-wide dependencies that callers read through one interface, and its companion
 * finds an instance for any Context. The get operator, from and resolve all give the same result:
 * resolve unwraps the Context until it reaches MainActivity or RalteLinActivity. It then hands
 * that activity to Hilt's EntryPoints.get, which returns this interface for that activity's
 * component.
 */
package app.injection

import account.AccountSession
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidscheduler.SchedulerPair
import app.di2.ApiRequests
import app.di2.ApiSingles
import app.di.BeaconTracker
import app.di.PerformanceTraces
import app.di.ProductFlavorConfig
import app.di.ResultCallback
import app.di.WebViewNavigator
import app.history2.KeywordRepository
import app.history2.RecentItemHistory
import app.history.dao.BarcodeScanHistoryDao
import app.master2.MasterRepository
import app.notification.NotificationDataSource
import app.prefs.AppPreferences
import app.render.Renderer
import app.selection.Selection2
import app.webview.WebViewConfig
import chatlist.ChatListProvider
import coroutines.CoroutineSchedulers
import dagger.hilt.EntryPoints
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.api.sdk.DevstapiClient
import jp.ralvebex.android.dailystyling.ui.ActivityStore
import jp.ralvebex.android.dailystyling.ui.MainActivity
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.RalteLinActivity

interface AppComponent {

    val dispatcher: Dispatcher
    val performanceTraces: PerformanceTraces
    val productFlavorConfig: ProductFlavorConfig
    val masterRepository: MasterRepository
    val apiRequests: ApiRequests
    val webViewConfig: WebViewConfig
    val coroutineSchedulers: CoroutineSchedulers
    val chatListProvider: ChatListProvider
    val app: Application
    val selection: Selection2
    val context: Context
    val beaconTracker: BeaconTracker
    val activityStore: ActivityStore
    val resultCallback: ResultCallback
    val barcodeScanHistoryDao: BarcodeScanHistoryDao
    val apiClient: DevstapiClient
    val appPref: AppPreferences
    val analytics: AnalyticsTracker
    val schedulerPair: SchedulerPair
    val apiSingles: ApiSingles
    val keywordRepository: KeywordRepository
    val notificationDataSource: NotificationDataSource
    val accountRepository: AccountSession
    val webViewNavigator: WebViewNavigator
    val presenter: AppNavigator
    val renderer: Renderer
    val apiGateway: DailyStylingApi
    val recentItemHistory: RecentItemHistory

    companion object {
        /**
         * Lets callers write AppComponent[context].
         */
        operator fun get(context: Context?): AppComponent = resolve(context)

        fun from(context: Context?): AppComponent = resolve(context)

        /**
         * Walks the ContextWrapper chain until it reaches MainActivity or RalteLinActivity.
         * A null context, or a chain with neither activity, ends in IllegalArgumentException.
         */
        fun resolve(context: Context?): AppComponent {
            // The two activity cases must stay ahead of the ContextWrapper case, because every
            // Activity is itself a ContextWrapper. If they came later, the activity would be
            // unwrapped past and never matched.
            return when (context) {
                is MainActivity -> {
                    resolveMain(context)
                }

                is RalteLinActivity -> {
                    resolveLiveMovieFilter(context)
                }

                is ContextWrapper -> {
                    // Recursion goes one wrapper per call. A ContextThemeWrapper around
                    // MainActivity matches on the second call. An Application is a wrapper whose
                    // base is not, so it falls through to the exception.
                    return resolve(context.baseContext)
                }

                else -> {
                    throw IllegalArgumentException("Context is not found")
                }
            }
        }

        /**
         * MainActivity and RalteLinActivity each have their own method, though both make the same
         * EntryPoints call.
         */
        fun resolveMain(activity: MainActivity): AppComponent {
            return EntryPoints.get(activity, AppComponent::class.java)
        }

        fun resolveLiveMovieFilter(activity: RalteLinActivity): AppComponent {
            return EntryPoints.get(activity, AppComponent::class.java)
        }
    }
}
