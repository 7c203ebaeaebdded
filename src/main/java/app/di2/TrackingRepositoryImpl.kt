/*
 * Turns app tracking events into AccessBeaconApi calls. Each call sends a log name, the customer
 * id as userId, a target id built from a prefix and the event's ids, and the stored token as
 * trackingId. Additions and views go through accessBeacon, which takes an array of targets;
 * removals, and also beaconStyling, go through deleteLog with a single string. Every method except
 * addItemToCart ends with onErrorComplete, so failures are swallowed. A failed cart beacon, by
 * contrast, reaches the subscriber.
 */
package app.di2

import app.prefs.AppPreferences
import io.reactivex.Completable

class TrackingRepositoryImpl(
    private val apiClient: AccessBeaconApi,
    private val appPref: AppPreferences
) : ApiRequests {
    /**
     * This is a getter, so the token is read from preferences on every call and a changed token
     * applies to the next beacon. It is sent as trackingId, not as userId.
     */
    private val userId: String
        get() = appPref.token
    /**
     * Falls back to an empty string when status is null, so a beacon is still sent without a
     * customer id.
     */
    private val customerId: String
        get() = appPref.status?.userId ?: ""

    /**
     * The three codes are joined with no separator; for example, item "A1", color "02" and size
     * "M" give "sku_A102M".
     */
    override fun sendSkuFavoriteAdded(itemId: String, colorCode: String, sizeCode: String): Completable {
        return apiClient.accessBeacon(
            log = "access5",
            userId = customerId,
            itemId = arrayOf("sku_$itemId$colorCode$sizeCode"),
            trackingId = userId
        ).onErrorComplete()
    }

    /**
     * Same target format as sendSkuFavoriteAdded, sent through deleteLog instead.
     */
    override fun sendSkuFavoriteRemoved(itemId: String, colorCode: String, sizeCode: String): Completable {
        return apiClient.deleteLog(
            log = "access5",
            userId = customerId,
            itemId = "sku_$itemId$colorCode$sizeCode",
            trackingId = userId
        ).onErrorComplete()
    }

    /**
     * Sends log access4 through deleteLog, while beaconRecommend sends the same log and target
     * format through accessBeacon.
     */
    override fun beaconStyling(stylingId: String): Completable {
        return apiClient.deleteLog(
            log = "access4",
            userId = customerId,
            itemId = "styling_$stylingId",
            trackingId = userId
        ).onErrorComplete()
    }

    /**
     * Each id gets its own prefix, so ["a", "b"] becomes ["tag_a", "tag_b"]; an empty list sends
     * an empty array.
     */
    override fun postSkuBeacon(itemIds: List<String>): Completable {
        return apiClient.accessBeacon(
            log = "access3",
            userId = customerId,
            itemId = itemIds.map { "tag_$it" }.toTypedArray(),
            trackingId = userId
        ).onErrorComplete()
    }

    override fun trackStylingAccessList(stylingId: String): Completable {
        return apiClient.accessBeacon(
            log = "access2",
            userId = customerId,
            itemId = arrayOf("styling_$stylingId"),
            trackingId = userId
        ).onErrorComplete()
    }

    /**
     * This is the only call that sets num, fixed at "1", and the only one without onErrorComplete,
     * so network errors propagate to the caller.
     */
    override fun addItemToCart(itemId: String): Completable {
        return apiClient.accessBeacon(
            log = "cart",
            userId = customerId,
            itemId = arrayOf("item_$itemId"),
            num = "1",
            trackingId = userId
        )
    }

    override fun postItemBeacon(itemId: String): Completable {
        return apiClient.accessBeacon(
            log = "access",
            userId = customerId,
            itemId = arrayOf("item_$itemId"),
            trackingId = userId
        ).onErrorComplete()
    }

    /**
     * Removes with the same log access5 and item_ target that sendFavoriteAdded records.
     */
    override fun sendFavoriteRemoved(itemId: String): Completable {
        return apiClient.deleteLog(
            log = "access5",
            userId = customerId,
            itemId = "item_$itemId",
            trackingId = userId
        ).onErrorComplete()
    }

    override fun sendFavoriteAdded(itemId: String): Completable {
        return apiClient.accessBeacon(
            log = "access5",
            userId = customerId,
            itemId = arrayOf("item_$itemId"),
            trackingId = userId
        ).onErrorComplete()
    }

    /**
     * Despite the method's name, this only sends a beacon, under log access2 with a review_video_
     * target.
     */
    override fun getMovie(videoId: String): Completable {
        return apiClient.accessBeacon(
            log = "access2",
            userId = customerId,
            itemId = arrayOf("review_video_$videoId"),
            trackingId = userId
        ).onErrorComplete()
    }

    override fun beaconRecommend(stylingId: String): Completable {
        return apiClient.accessBeacon(
            log = "access4",
            userId = customerId,
            itemId = arrayOf("styling_$stylingId"),
            trackingId = userId
        ).onErrorComplete()
    }
}
