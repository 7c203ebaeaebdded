/*
 * Applies a SelectBrands action with the matching tag to a Standard staff filter, setting the
 * brand code and dropping any chosen store in the same copy.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.filter

import flux.Action
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class SetStaffRoleHandler(
    private val stateStore: AbstractStore<StaffSearchFilter>,
    private val tagStore: AbstractStore<StaffSearchFilter>,
) : (Action) -> Unit {

    override fun invoke(action: Action) {
        synchronized(stateStore) {
            var state = stateStore.state
            // Because each brand change resets store, a store picked before SelectBrands is lost;
            // SelectStore must come after it to stay set.
            if (action.tag == tagStore.extraTag) {
                action as StaffFilterAction.SelectBrands
                state = (state as? StaffSearchFilter.Standard)?.let { filter ->
                    // Selecting brands also clears the selected store.
                    filter.copy(brandCode = action.brandCode, store = null)
                } ?: state
            }
            stateStore.updateState(state)
        }
    }
}
