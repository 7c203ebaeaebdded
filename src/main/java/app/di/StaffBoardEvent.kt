/*
 * Staff board entity rendered as a query, so that ("42","staff") with member "0" gives
 * "?entity_id=42&entity_type=staff&source=android&member_id=0".
 */
package app.di

data class StaffBoardEvent(val entityId: String, val type: String) {
    fun toQueryString(memberId: String) = listOf(
            "entity_id=$entityId",
            "entity_type=$type",
            "source=android",
            "member_id=$memberId"
    ).joinToString("&", "?")
}
