/*
 * Turns screen requests into actions sent through the dispatcher. Some methods dispatch at once,
 * and others call the API or the notification data source and dispatch a result or failure when
 * the Rx stream emits. Each request's subscription is added to one CompositeDisposable, so
 * dispose() cancels any still pending, and RxJava disposes anything added to it after that
 * straight away.
 */
package jp.ralvebex.android.dailystyling.ui

import account.AccountSession
import io.reactivex.disposables.CompositeDisposable
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.enums.ScreenRoute
import jp.ralvebex.android.dailystyling.ui.common.OneDayOneTap
import app.ext.Logger
import app.model.LandingUrlRequest
import app.notification.NotificationDataSource
import androidscheduler.SchedulerPair
import io.reactivex.rxkotlin.addTo

class ActivityActionCreator(
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val accountRepository: AccountSession,
    private val notificationRepository: NotificationDataSource,
    private val mySchedulers: SchedulerPair
) {
    private val logger = Logger("ActivityActionCreator")

    private val disposables = CompositeDisposable()

    fun refreshActivity() {
        dispatcher.dispatch(HomeState.Effect.Loading())
    }

    fun dispose() {
        disposables.dispose()
    }

    fun updateOneDayOneTap() {
        // The tap shows as ReadyState only while accountRepository.tokenExpired is true, and is
        // HiddenState otherwise.
        val tap = if (accountRepository.tokenExpired) OneDayOneTap.TapState.ReadyState else OneDayOneTap.TapState.HiddenState
        dispatcher.dispatch(HomeState.OneDayOneTapLoaded(tap))
    }

    fun logPageView(pageName: ScreenRoute, orderType: String? = null,
                    orderCode: String? = null, sku: String? = null,
                    brandCode: String? = null) {
        // Done is dispatched before the request starts, and OpenUrl or Failure follows when the
        // call finishes.
        dispatcher.dispatch(HomeState.Effect.Done())
        // Null arguments go into the request unchanged; pageName adds its code to the request and
        // is also passed to OpenUrl.
        val obs = dotStService.postLandingUrl(LandingUrlRequest(orderType, orderCode, sku, pageName.code, brandCode)).subscribeOn(mySchedulers.mainScheduler)
        obs.subscribe({
            dispatcher.dispatch(HomeState.Effect.OpenUrl(it.url, pageName))
        },{
            dispatcher.dispatch(HomeState.Effect.Failure(it))
        }).addTo(disposables)
    }

    fun loadNotification(staffCode: String?) {
        dispatcher.dispatch(HomeState.Effect.Done())
        // With a null staffCode only Done is dispatched and no request is made.
        staffCode?.let {
            val obs = dotStService.getOneTimePassword(it).subscribeOn(mySchedulers.mainScheduler)
            obs.subscribe({
                // Unlike in logPageView, this OpenUrl carries no page route.
                dispatcher.dispatch(HomeState.Effect.OpenUrl(it.url))
            },{
                dispatcher.dispatch(HomeState.Effect.Failure(it))
            }).addTo(disposables)
        }
    }

    fun openUrl(url: String?) {
        dispatcher.dispatch(HomeState.Message(url))
    }

    fun loadCartCount() {
        // A failure here is only logged, and no effect is dispatched.
        dotStService.countCartItems().subscribeOn(mySchedulers.mainScheduler).subscribe({
            dispatcher.dispatch(HomeState.Timestamp(it.itemCount))
        },{
            // priority 6 is the error level
            val companion = Logger.Companion
            // Logs only when minPriority is at most 6: a minPriority of 4 logs the error, and 7
            // drops it.
            if (6 >= companion.minPriority) {
                companion.printer.log(6, logger.tag, "error", it)
            }
        }).addTo(disposables)
    }

    /**
     * Sets the cart count directly without a request.
     */
    fun updateCartCount(count: Long) {
        dispatcher.dispatch(HomeState.Timestamp(count))
    }

    fun loadUnreadCount() {
        // The unread count is dispatched as HomeState.Duration, and failures are only logged.
        val disposable = notificationRepository.loadUnreadNotifications().subscribeOn(mySchedulers.mainScheduler).subscribe({
            dispatcher.dispatch(HomeState.Duration(it.unreadCount))
        },{
            // priority 6 is the error level
            val companion = Logger.Companion
            if (6 >= companion.minPriority) {
                companion.printer.log(6, logger.tag, "error", it)
            }
        })
        // This request is tied to disposables, so dispose() covers it.
        disposable.addTo(disposables)
    }
}
