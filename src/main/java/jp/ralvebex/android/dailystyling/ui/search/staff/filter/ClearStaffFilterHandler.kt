/*
 * Clears the seven criterion fields of a Standard staff filter when a ClearQuery action with the
 * matching tag arrives, then writes the result back through the state store; other filter kinds
 * pass through unchanged.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.filter

import flux.Action
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class ClearStaffFilterHandler(
    private val stateStore: AbstractStore<StaffSearchFilter>,
    private val tagStore: AbstractStore<StaffSearchFilter>,
    private val filterStore: StaffSearchFilterStore,
) : (Action) -> Unit {

    override fun invoke(action: Action) {
        synchronized(stateStore) {
            var copy = stateStore.state
            // Actions whose tag differs from this store's extraTag leave the current state as it
            // was.
            if (action.tag == tagStore.extraTag) {
                // The cast throws ClassCastException if an action of another type carries this
                // tag.
                action as StaffFilterAction.ClearQuery
                copy = filterStore.state.copyForFilter()
            }
            stateStore.updateState(copy)
        }
    }

    private fun StaffSearchFilter.copyForFilter() = if (this is StaffSearchFilter.Standard) {
        this.copy(
            brandCode = null,
            genderCode = null,
            heightCode = null,
            store = null,
            weightCode = null,
            ageCode = null,
            bodyCharacteristicCode = null,
        )
    } else {
        filterStore.state
    }
}
