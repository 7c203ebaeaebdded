/*
 * Reports a follow or an unfollow of a staff member to EventTracker as the staff-follow event,
 * with the staff's id, name, height, brand and shop.
 */
package app.di

import app.model.Staff
import analytics.EventTracker
import jp.ralvebex.android.dailystyling.gateways.enums.AnalyticsEvent

class StaffFollowTracker : ResultCallback {
    override fun onResult(followed: Boolean, staff: Staff) {
        EventTracker.trackEvent(
            AnalyticsEvent.STAFF_FOLLOW.eventName,
            mapOf(
                "${if (followed) "added" else "deleted"}_staff_cd" to staff.staffId,
                "staff_name" to staff.name,
                "height" to staff.height,
                "brand" to staff.labelName,
                "shop_name" to staff.shopName
            )
        )
    }
}
