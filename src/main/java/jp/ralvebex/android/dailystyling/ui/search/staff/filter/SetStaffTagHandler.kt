/*
 * Sets the store of a Standard staff filter from a SelectStore action tagged for this store,
 * leaving the brand and the other codes unchanged.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.filter

import flux.Action
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class SetStaffTagHandler(
    private val stateStore: AbstractStore<StaffSearchFilter>,
    private val tagStore: AbstractStore<StaffSearchFilter>,
) : (Action) -> Unit {

    override fun invoke(action: Action) {
        synchronized(stateStore) {
            var state = stateStore.state
            if (action.tag == tagStore.extraTag) {
                action as StaffFilterAction.SelectStore
                // When the filter is not Standard, as? gives null and the old state is kept.
                state = (state as? StaffSearchFilter.Standard)?.let { filter ->
                    filter.copy(store = action.store)
                } ?: state
            }
            stateStore.updateState(state)
        }
    }
}
