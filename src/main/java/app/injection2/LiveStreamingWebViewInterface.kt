/*
 * Exposes favorite actions to script running in the live stream page. Each add or remove first
 * logs two user actions, then passes the item code and sku to the CacheStore and returns its JSON
 * string unchanged, so the page reads the outcome from that string. userId is read once at
 * construction, from whichever account is signed in at that moment.
 */
package app.injection2

import account.AccountSession
import android.webkit.JavascriptInterface
import app.injection.MainView
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker

class LiveStreamingWebViewInterface @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val liveId: String,
    private val transitionManager: MainView,
    private val liveStreamingWebViewService: CacheStore,
    private val accountRepository: AccountSession
) {
    private val userId: String?

    @JavascriptInterface
    fun addFavoriteItem(
        itemCode: String,
        sku: String,
        colorCode: String,
        sizeCode: String
    ): String {
        tracker.logUserAction("LiveShopping", "ItemFavoriteAdd", "${liveId}_${itemCode}")
        // With liveId "L9", item "A1", color "01" and size "M", this logs the action "Add_A1_01_M"
        // under "LiveShopping_L9"; with no account the label is the text "null".
        tracker.logUserAction("LiveShopping_$liveId", "Add_${itemCode}_${colorCode}_$sizeCode", userId.toString())
        return liveStreamingWebViewService.putValue(itemCode, sku)
    }

    @JavascriptInterface
    fun getLiveItems(itemCodes: String): String {
        return liveStreamingWebViewService.getValue(itemCodes)
    }

    @JavascriptInterface
    fun removeFavoriteItem(
        itemCode: String,
        sku: String,
        colorCode: String,
        sizeCode: String
    ): String {
        tracker.logUserAction("LiveShopping", "ItemFavoriteDelete", "${liveId}_${itemCode}")
        tracker.logUserAction("LiveShopping_$liveId", "Delete_${itemCode}_${colorCode}_$sizeCode", userId.toString())
        return liveStreamingWebViewService.mergeValue(itemCode, sku)
    }

    @JavascriptInterface
    fun transitionFavoriteItem() {
        transitionManager.showProductDetail("exampleapp://favoriteItem")
    }

    companion object {}

    init {
        userId = accountRepository.getAccount()?.id
    }
}
