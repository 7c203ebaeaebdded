/*
 * Holds optional staff search criteria (brand, gender, store, height, weight, age and body
 * characteristic), where null means the criterion is unset. Standard is the only shown subclass
 * and defaults every field to null.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.conditions

import app.model.Store

sealed class StaffSearchConditions {

    abstract val brandCode: String?
    abstract val genderCode: String?
    abstract val store: Store?
    abstract val heightCode: String?
    abstract val weightCode: String?
    abstract val ageCode: String?
    abstract val bodyCharacteristicCode: String?

    data class Standard(
        override val brandCode: String? = null,
        override val genderCode: String? = null,
        override val store: Store? = null,
        override val heightCode: String? = null,
        override val weightCode: String? = null,
        override val ageCode: String? = null,
        override val bodyCharacteristicCode: String? = null
    ) : StaffSearchConditions()

    companion object {
        // Returns a Standard with all seven criteria null, so a new search starts with nothing
        // selected.
        fun create(): StaffSearchConditions = Standard()
    }
}
