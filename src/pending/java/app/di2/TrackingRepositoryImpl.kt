package app.di2

import app.prefs.AppPreferences
import io.reactivex.Completable

class TrackingRepositoryImpl(
    private val apiClient: AccessBeaconApi,
    private val appPref: AppPreferences
) : ApiRequests {
    /**
     * Read on every call, so a changed token applies to the next request.
     */
    private val userId: String
        get() = appPref.token
    /**
     * Falls back to an empty string when status is null.
     */
    private val customerId: String
        get() = appPref.status?.customerId ?: ""

    /**
     * Target joins the codes with no separator: itemId "A1", colorCode "02", sizeCode "M" gives
     * "sku_A102M".
     */
    override fun trackSkuAccessWithDetails(itemId: String, colorCode: String, sizeCode: String): Completable {
        return apiClient.accessBeacon(
            event = "access5",
            customerId = customerId,
            targets = *arrayOf("sku_$itemId$colorCode$sizeCode"),
            userId = userId
        ).onErrorComplete()
    }

    /**
     * Same target format as trackSkuAccessWithDetails, sent through deleteLog instead.
     */
    override fun trackSkuAccess(itemId: String, colorCode: String, sizeCode: String): Completable {
        return apiClient.deleteLog(
            access = "access5",
            customer = customerId,
            target = "sku_$itemId$colorCode$sizeCode",
            userId = userId
        ).onErrorComplete()
    }

    override fun trackStylingAccess(stylingId: String): Completable {
        return apiClient.deleteLog(
            access = "access4",
            customer = customerId,
            target = "styling_$stylingId",
            userId = userId
        ).onErrorComplete()
    }

    /**
     * Each id becomes "tag_<id>"; an empty list sends no targets.
     */
    override fun trackCartTags(itemIds: List<String>): Completable {
        return apiClient.accessBeacon(
            event = "access3",
            customerId = customerId,
            targets = *itemIds.map { "tag_$it" }.toTypedArray(),
            userId = userId
        ).onErrorComplete()
    }

    override fun trackStylingAccessList(stylingId: String): Completable {
        return apiClient.accessBeacon(
            event = "access2",
            customerId = customerId,
            targets = *arrayOf("styling_$stylingId"),
            userId = userId
        ).onErrorComplete()
    }

    /**
     * Always reports a quantity of "1" per call.
     */
    override fun addItemToCart(itemId: String): Completable {
        return apiClient.accessBeacon(
            event = "cart",
            customerId = customerId,
            targets = *arrayOf("item_$itemId"),
            quantity = "1",
            userId = userId
        )
    }

    override fun trackItemAccess(itemId: String): Completable {
        return apiClient.accessBeacon(
            event = "access",
            customerId = customerId,
            targets = *arrayOf("item_$itemId"),
            userId = userId
        ).onErrorComplete()
    }

    override fun trackItemAccessSimple(itemId: String): Completable {
        return apiClient.deleteLog(
            access = "access5",
            customer = customerId,
            target = "item_$itemId",
            userId = userId
        ).onErrorComplete()
    }

    override fun trackItemAccessList(itemId: String): Completable {
        return apiClient.accessBeacon(
            event = "access5",
            customerId = customerId,
            targets = *arrayOf("item_$itemId"),
            userId = userId
        ).onErrorComplete()
    }

    override fun trackReviewVideoAccess(videoId: String): Completable {
        return apiClient.accessBeacon(
            event = "access2",
            customerId = customerId,
            targets = *arrayOf("review_video_$videoId"),
            userId = userId
        ).onErrorComplete()
    }

    override fun trackStylingAccessDetails(stylingId: String): Completable {
        return apiClient.accessBeacon(
            event = "access4",
            customerId = customerId,
            targets = *arrayOf("styling_$stylingId"),
            userId = userId
        ).onErrorComplete()
    }
}
