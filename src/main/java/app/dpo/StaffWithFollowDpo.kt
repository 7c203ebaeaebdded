/*
 * Pairs a staff member with follow state and an optional icon size.
 */
package app.dpo

import app.model.Staff

data class StaffWithFollowDpo(
    val staff: Staff,
    val isFollowed: Boolean = false,
    val followIconSize: Int? = null
)
