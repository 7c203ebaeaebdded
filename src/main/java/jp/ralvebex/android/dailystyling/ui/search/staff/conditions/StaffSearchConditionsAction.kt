/*
 * Defines the events that edit staff search conditions. Each carries the viewId of the screen it
 * came from, and every subtype but ClearQuery carries one nullable value that the conditions store
 * copies into the matching field, so a null value empties that condition.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.conditions

import flux.Action
import app.model.Store

sealed class StaffSearchConditionsAction : Action {
    /**
     * Takes no value: the handler clears every code but keeps the selected store.
     */
    data class ClearQuery(override val viewId: Int) : StaffSearchConditionsAction()
    data class SelectBrands(override val viewId: Int, val brandCode: String?) : StaffSearchConditionsAction()
    data class SelectGender(override val viewId: Int, val genderCode: String?) : StaffSearchConditionsAction()
    data class SelectHeight(override val viewId: Int, val heightCode: String?) : StaffSearchConditionsAction()
    data class SelectWeight(override val viewId: Int, val weightCode: String?) : StaffSearchConditionsAction()
    data class SelectAge(override val viewId: Int, val ageCode: String?) : StaffSearchConditionsAction()
    data class SelectBodyCharacteristic(
        override val viewId: Int,
        val bodyCharacteristicCode: String?
    ) : StaffSearchConditionsAction()

    data class SelectStore(override val viewId: Int, val store: Store?) : StaffSearchConditionsAction()
}
