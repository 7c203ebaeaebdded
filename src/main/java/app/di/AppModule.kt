/*
 * Dagger module that tells the graph how to build the app's trackers, notification source,
 * dispatcher and web view helpers from lower-level services. Each provider maps an interface to a
 * concrete class and passes along the session, preferences, schedulers or config it is handed. No
 * provider here carries a scope annotation, so Dagger calls the method again for each request
 * rather than sharing one instance.
 */
package app.di

import android.app.Application
import android.content.Context
import account.AccountSession
import app.di2.ApiRequestsWithParams
import app.di2.EventRequests
import app.di2.InformationApi
import app.dispatch.ActionBus
import flux.Dispatcher
import app.notification.NoticeRepository
import app.notification.NotificationDataSource
import app.prefs.AppPreferences
import androidscheduler.SchedulerPair
import app.webview.WebViewConfig
import dagger.Module
import dagger.Provides
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.DailyStylingAnalyticsTracker
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi

@Module
class AppModule {
    @Provides
    fun provideContext(context: Context): Context = context

    @Provides
    fun provideItemTracker(beaconService: InformationApi, accountRepository: AccountSession, appPref: AppPreferences, mySchedulers: SchedulerPair): BeaconTracker =
        ItemViewTracker(beaconService, accountRepository, appPref, mySchedulers)

    @Provides
    fun provideAnalyticsTracker(
        application: Application,
        config: CombinedConfig,
        accountRepository: AccountSession,
        dmpService: EventRequests,
        syteBeaconService: ApiRequestsWithParams,
        mySchedulers: SchedulerPair
    ): AnalyticsTracker = DailyStylingAnalyticsTracker(application, config, accountRepository, dmpService, syteBeaconService, mySchedulers)

    @Provides
    fun provideDotStService(
        application: Application,
        appPref: AppPreferences,
        mySchedulers: SchedulerPair,
        dotStService: DailyStylingApi
    ): NotificationDataSource {
        return NoticeRepository(appPref, mySchedulers, application, dotStService)
    }

    @Provides
    fun provideDispatcher(): Dispatcher = ActionBus()

    @Provides
    fun provideStaffTracker(): PerformanceTraces = PerformanceTraces2()

    @Provides
    fun provideStaffFollowTracker(): ResultCallback = StaffFollowTracker()

    @Provides
    fun provideWebViewNavigator(productFlavorConfig: ProductFlavorConfig, accountRepository: AccountSession) =
            WebViewNavigator(productFlavorConfig.baseUrl, accountRepository.getAccount()?.gaMemberNo ?: "0")

    @Provides
    fun provideWebViewConfig(productFlavorConfig: ProductFlavorConfig): WebViewConfig {
        return WebViewConfig(productFlavorConfig)
    }
}
