package app.staffdetail

/**
 * This is not a data class, so keys with equal fields still compare unequal.
 */
class StaffKey(val staffNumber: Int, val staffId: String)
