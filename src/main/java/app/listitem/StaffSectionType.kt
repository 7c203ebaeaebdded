package app.listitem

/**
 * Staff sections of a list.
 */
sealed class StaffSectionType : ColorProvider {
    object FollowStaff : StaffSectionType()
}
