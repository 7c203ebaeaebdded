/*
 * Holds staff search criteria as seven nullable fields. Standard is the only subclass shown, and
 * empty() returns one with every field null.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.filter

import app.model.Store

sealed class StaffSearchFilter {
    /**
     * Each criterion defaults to null in Standard, so a filter can set any subset of them.
     */
    abstract val brandCode: String?
    abstract val genderCode: String?
    abstract val heightCode: String?
    abstract val store: Store?
    abstract val weightCode: String?
    abstract val ageCode: String?
    abstract val bodyCharacteristicCode: String?

    data class Standard(
        override val brandCode: String? = null,
        override val genderCode: String? = null,
        override val heightCode: String? = null,
        override val store: Store? = null,
        override val weightCode: String? = null,
        override val ageCode: String? = null,
        override val bodyCharacteristicCode: String? = null
    ) : StaffSearchFilter()

    companion object {
        // Each call builds a new Standard, and because Standard is a data class, empty filters
        // compare equal.
        fun empty(): StaffSearchFilter = Standard()
    }
}
