package app.staffdetail

/**
 * This is not a data class, so keys with equal fields still compare unequal.
 */
class StaffKey(val staffNumber: Int, val staffId: String) {
    /** The view id that the staff detail stores and action creator share. */
    fun provideTargetId(): Int = staffNumber

    fun provideStaffId(): String = staffId
}
