/*
 * Defines the actions for the staff search filter, built on the flux Action interface. Every
 * subclass overrides viewId. Each Select action carries one nullable field named like a property
 * of StaffSearchFilter. The class is sealed, so a when over it can be exhaustive.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.filter

import flux.Action
import app.model.Store
import staffsearch.StaffSearchConditionsQuery

sealed class StaffFilterAction : Action {

    /**
     * Init is the only action here whose payload is non-null: a full search conditions query.
     */
    data class Init(
        override val viewId: Int,
        val staffSearchConditionsQuery: StaffSearchConditionsQuery
    ) : StaffFilterAction()

    /**
     * The payload is nullable, as in every Select action, so null is a legal value to send.
     */
    data class SelectBrands(
        override val viewId: Int,
        val brandCode: String?
    ) : StaffFilterAction()

    /**
     * SelectStore is the only selection that passes a whole Store model rather than a String code.
     */
    data class SelectStore(
        override val viewId: Int,
        val store: Store?
    ) : StaffFilterAction()

    data class SelectGender(
        override val viewId: Int,
        val genderCode: String?
    ) : StaffFilterAction()

    data class SelectHeight(
        override val viewId: Int,
        val heightCode: String?
    ) : StaffFilterAction()

    data class SelectWeight(
        override val viewId: Int,
        val weightCode: String?
    ) : StaffFilterAction()

    data class SelectAge(
        override val viewId: Int,
        val ageCode: String?
    ) : StaffFilterAction()

    data class SelectBodyCharacteristic(
        override val viewId: Int,
        val bodyCharacteristicCode: String?
    ) : StaffFilterAction()

    // クエリリセット
    data class ClearQuery(
        override val viewId: Int
    ) : StaffFilterAction()
}
