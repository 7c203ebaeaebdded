/*
 * Sends analytics to four sinks: Google Analytics hits through a tracker built from
 * R.xml.global_tracker, Firebase Analytics events, dmpService event requests and syteBeaconService
 * beacon requests. Network sends are Rx streams subscribed on mySchedulers.mainScheduler with
 * empty error and completion handlers, and their subscriptions are collected in one
 * CompositeDisposable that clear() releases. trackScreen is the hub for screen views: it remembers
 * the last accepted ScreenView, and logUserAction later reads that screen name when it reports to
 * dmpService. trackEvent turns each TrackingEvent subtype into a Firebase parameter bundle, and
 * both trackScreen and logUserAction feed into it.
 */
package jp.ralvebex.android.dailystyling

import android.content.Context
import androidx.core.os.bundleOf
import app.di.CombinedConfig
import account.AccountSession
import androidscheduler.SchedulerPair
import app.di2.AddToCartBeaconRequestBody
import app.di2.ApiRequestsWithParams
import app.di2.CameraSyteBeaconRequestBody
import app.di2.DiscoveryButtonSyteBeaconRequestBody
import app.di2.EventRequests
import app.di2.FeBbSyteBeaconRequestBody
import app.ext.Logger
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.disposables.CompositeDisposable
import jp.ralvebex.android.dailystyling.AnalyticsTracker.SyteBeaconEventItem
import jp.ralvebex.android.dailystyling.AnalyticsTracker.TrackingEvent
import com.google.android.gms.analytics.HitBuilders.EventBuilder
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class DailyStylingAnalyticsTracker(
    private val context: Context,
    config: CombinedConfig,
    private val accountRepository: AccountSession,
    private val dmpService: EventRequests,
    private val syteBeaconService: ApiRequestsWithParams,
    private val mySchedulers: SchedulerPair,
) : AnalyticsTracker {
    private val logger = Logger("Tracker")
    /**
     * The GoogleAnalytics dry-run flag comes from config.gaSetting; with dry run on, the GA SDK
     * builds hits but doesn't dispatch them.
     */
    private val gaTracker = GoogleAnalytics.getInstance(context).also {
        it.setDryRun(config.gaSetting)
    }
    private val tracker = gaTracker.newTracker(R.xml.global_tracker)
    private val disposables = CompositeDisposable()

    private var sentScreenName = ""
    /**
     * Last ScreenView that trackScreen accepted, used both to skip repeats and as the screen name
     * for logUserAction's DMP event; it holds TrackingEvent.empty() until the first screen view
     * arrives.
     */
    private var lastScreenView: TrackingEvent.ScreenView = TrackingEvent.empty()

    /**
     * clear() cancels pending sends but, unlike dispose(), leaves the CompositeDisposable usable,
     * so later log calls can still add subscriptions.
     */
    override fun clear() {
        disposables.clear()
    }

    override fun logCheckout(
        screenName: String,
        syteBeaconRequestBody: CameraSyteBeaconRequestBody,
    ) {
        // Each Syte beacon method has this same shape: the request is subscribed on
        // mySchedulers.mainScheduler, errors and completion are both ignored, and the subscription
        // joins disposables so clear() can cancel it if it is still running.
        syteBeaconService.sendCheckout(screenName, syteBeaconRequestBody).subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(onError = {}, onComplete = {}).addTo(disposables)
    }

    override fun logCustomEvent(
        screenName: String,
        syteBeaconRequestBody: DiscoveryButtonSyteBeaconRequestBody,
    ) {
        syteBeaconService.sendCustomEvent(screenName, syteBeaconRequestBody).subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(onError = {}, onComplete = {}).addTo(disposables)
    }

    override fun logEvent(
        screenName: String,
        syteBeaconRequestBody: FeBbSyteBeaconRequestBody,
    ) {
        syteBeaconService.sendEvent(screenName, syteBeaconRequestBody).subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(onError = {}, onComplete = {}).addTo(disposables)
    }

    override fun logItemEvent(
        screenName: String,
        syteBeaconRequestBody: DiscoveryButtonSyteBeaconRequestBody,
    ) {
        syteBeaconService.sendItemEvent(screenName, syteBeaconRequestBody).subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(onError = {}, onComplete = {}).addTo(disposables)
    }

    override fun logPurchase(
        screenName: String,
        syteBeaconRequestBody: CameraSyteBeaconRequestBody,
    ) {
        syteBeaconService.sendPurchase(screenName, syteBeaconRequestBody).subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(onError = {}, onComplete = {}).addTo(disposables)
    }

    override fun logSearch(
        screenName: String,
        syteBeaconRequestBody: AddToCartBeaconRequestBody,
    ) {
        syteBeaconService.sendSearch(screenName, syteBeaconRequestBody).subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(onError = {}, onComplete = {}).addTo(disposables)
    }

    override fun logUserAction(
        category: String,
        action: String,
        label: String?
    ) {
        // An empty action sends nothing to any sink; an empty category or label still goes
        // through.
        if (action.isEmpty()) return
        tracker.send(
            EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label ?: "")
                .build()
        )
        // A null label is sent as "" here, but the Event below keeps the null, so "ua_label" is left
        // out of the Firebase bundle. The screen name is whichever screen trackScreen last
        // accepted.
        dmpService.logEvent(
            label ?: "",
            action,
            category,
            lastScreenView.screenName
        ).subscribeOn(mySchedulers.mainScheduler).subscribeBy(onError = {}, onComplete = {}).addTo(disposables)

        // The same category, action and label also reach Firebase as a TrackingEvent.Event via
        // trackEvent, so one call produces a GA event, a DMP event and a Firebase event.
        val event = TrackingEvent.Event(
            category,
            action,
            label
        )
        trackEvent(event)
    }

    /**
     * Passes no SyteBeaconEventItem, so the Syte beacon for this screen carries only the name;
     * repeats are still filtered by trackScreen.
     */
    override fun sendScreenView(screenName: String) {
        sentScreenName = screenName
        trackScreen(TrackingEvent.ScreenView(sentScreenName, null), null)
    }

    override fun setUserProperty(name: String, value: String?) {
        // log level 2 (verbose)
        if (2 >= Logger.minLevel) {
            Logger.printer.log(2, logger.tag, "setUserProperty name:$name", null)
        }
        // The value is handed to Firebase as is; a null value clears that user property in
        // Firebase Analytics.
        val ga = FirebaseAnalytics.getInstance(context)
        ga.setUserProperty(name, value)
    }

    /**
     * For a new screen the order is GA screen hit, Firebase screen event, DMP "View" event, then
     * the Syte beacon. Only the ScreenView is compared, so trackScreen(A, x) followed by
     * trackScreen(A, y) drops the second call entirely even though its item differs.
     */
    override fun trackScreen(gaScreenView: TrackingEvent.ScreenView, eventItem: SyteBeaconEventItem?) {
        if (2 >= Logger.minLevel) {
            Logger.printer.log(2, logger.tag, "screen view : screenName=${gaScreenView.screenName}", null)
        }

        // 同じ画面情報を送信しないようにする
        if (gaScreenView == lastScreenView) return
        // Updated before any send, so a logUserAction made while these requests are pending
        // already reports this screen.
        lastScreenView = gaScreenView

        trackGaScreen(gaScreenView.screenName)
        trackEvent(gaScreenView)

        // DMPスクリプト
        dmpService.logEvent("", "View", "", gaScreenView.screenName)
            .subscribeOn(mySchedulers.mainScheduler).subscribeBy(onError = {}, onComplete = {})
            .addTo(disposables)

        // Syteビーコン
        (if (eventItem == null) {
            // With no eventItem, only the screen name is sent. Otherwise the item code and color
            // code go with it.
            syteBeaconService.sendScreenView(gaScreenView.screenName)
        } else {
            syteBeaconService.sendScreenViewWithItem(
                gaScreenView.screenName,
                eventItem.itemCode,
                eventItem.colorCode
            )
        })
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(onError = {}, onComplete = {})
            .addTo(disposables)
    }

    private fun trackGaScreen(screenName: String) {
        if (2 >= Logger.minLevel) {
            Logger.printer.log(2, logger.tag, "oldGaScreen=$screenName", null)
        }
        // The screen name is set on the tracker itself, so later hits from the same tracker, such
        // as logUserAction's GA events, carry it too.
        tracker.setScreenName(screenName)
        // Custom dimension 1 of the screen hit carries "member" when
        // accountRepository.hasAccount() is true and "guest" otherwise.
        val userStatus = if (accountRepository.hasAccount()) "member" else "guest"
        tracker.send(
            ScreenViewBuilder()
                .setCustomDimension(1, userStatus)
                .build()
        )
        // Set after the screen hit is sent, so it applies to the hits this tracker sends
        // afterwards.
        tracker.enableAdvertisingIdCollection(true)
    }

    override fun trackEvent(param: TrackingEvent) {
        if (2 >= Logger.minLevel) {
            Logger.printer.log(2, logger.tag, "logEvent eventName=${param.eventName} param=$param", null)
        }
        val ga = FirebaseAnalytics.getInstance(context)
        // The bundle is chosen by subtype. Some branches fill in nulls: a null attributionToken
        // becomes "", and for ViewItem only a null engineType becomes "O". Event and
        // PostSearchAction instead leave out null entries, e.g. Event("cart", "tap", null) yields
        // only ua_category and ua_action. Where a currency is set it is always "JPY".
        val params = when (param) {
            is TrackingEvent.AddToCart -> bundleOf(
                FirebaseAnalytics.Param.CURRENCY to "JPY",
                FirebaseAnalytics.Param.VALUE to param.value,
                FirebaseAnalytics.Param.ITEMS to param.items,
                "attribution_token" to (param.attributionToken ?: ""),
                "engine_type" to param.engineType,
            )
            is TrackingEvent.AddToWishlist -> bundleOf(
                FirebaseAnalytics.Param.ITEMS to param.items
            )
            is TrackingEvent.Search -> bundleOf(
                FirebaseAnalytics.Param.SEARCH_TERM to param.keyword,
                "engine_type" to param.engineType,
            )
            is TrackingEvent.JsonEvent -> param.params
            is TrackingEvent.Event -> bundleOf(
                *listOfNotNull(
                    "ua_category" to param.category,
                    "ua_action" to param.action,
                    ("ua_label" to param.label).takeIf { param.label != null },
                ).toTypedArray()
            )
            is TrackingEvent.ViewItem -> bundleOf(
                FirebaseAnalytics.Param.CURRENCY to "JPY",
                FirebaseAnalytics.Param.VALUE to param.value,
                FirebaseAnalytics.Param.ITEMS to param.items,
                "attribution_token" to (param.attributionToken ?: ""),
                "engine_type" to (param.engineType ?: "O"),
            )
            is TrackingEvent.ViewItemList -> bundleOf(
                FirebaseAnalytics.Param.CURRENCY to "JPY",
                FirebaseAnalytics.Param.ITEMS to param.items,
                "attribution_token" to (param.attributionToken ?: ""),
            )
            is TrackingEvent.ScreenView -> bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to param.screenName,
                "brand_code" to param.brandCode,
            )
            is TrackingEvent.PostSearchAction -> bundleOf(
                *listOfNotNull(
                    "search_type" to param.searchType.value,
                    "product_page_reached" to param.productPageReached,
                    "item_count" to param.itemCount,
                    "searched_page_num" to param.searchedPageNum,
                    "searched_term" to param.searchedTerm,
                    "searched_filter_brand" to param.searchedFilterBrand,
                    "searched_filter_genre" to param.searchedFilterGenre,
                    "searched_filter_category" to param.searchedFilterCategory,
                    "searched_filter_size" to param.searchedFilterSize,
                    "searched_filter_color" to param.searchedFilterColor,
                    "searched_filter_item_type" to param.searchedFilterItemType,
                    "searched_filter_stock" to param.searchedFilterStock,
                    "searched_filter_campaign_type" to param.searchedFilterCampaignType,
                    "searched_filter_item_option" to param.searchedFilterItemOption,
                    "searched_filter_additional" to param.searchedFilterAdditional,
                    "searched_filter_range_price" to param.searchedFilterRangePrice,
                    "searched_group_no" to param.searchedGroupNo,
                    "searched_order_by" to param.searchedOrderBy,
                    "engine_type" to param.engineType,
                    "item_code" to param.itemCode,
                ).filter { (_, value) -> value != null }.toTypedArray()
            )
            is TrackingEvent.BodygramStart -> bundleOf(
                "item_code" to param.itemCode,
            )
            is TrackingEvent.ViewPromotion -> bundleOf(
                FirebaseAnalytics.Param.ITEMS to param.items,
                FirebaseAnalytics.Param.CREATIVE_NAME to param.creativeName,
                FirebaseAnalytics.Param.CREATIVE_SLOT to param.creativeSlot,
                FirebaseAnalytics.Param.PROMOTION_NAME to param.promotionName,
                "engine_type" to param.engineType,
            )
            is TrackingEvent.SelectPromotion -> bundleOf(
                FirebaseAnalytics.Param.ITEMS to param.items,
                FirebaseAnalytics.Param.CREATIVE_NAME to param.creativeName,
                FirebaseAnalytics.Param.CREATIVE_SLOT to param.creativeSlot,
                FirebaseAnalytics.Param.PROMOTION_NAME to param.promotionName,
                "engine_type" to param.engineType,
            )
            is TrackingEvent.ChatWindowOpen -> null
            is TrackingEvent.ChatWindowChatCreated -> null
            is TrackingEvent.ChatWindowUrlClicked -> bundleOf("link_url" to param.linkUrl)
        }
        // ChatWindowOpen and ChatWindowChatCreated reach here with a null bundle, so they are
        // logged under their eventName with no parameters.
        ga.logEvent(
            param.eventName,
            params
        )
    }
}
