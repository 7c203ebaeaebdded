/*
 * Updates only the body characteristic code of a Standard staff filter from a
 * SelectBodyCharacteristic action whose tag matches this store's extraTag; any other action or
 * filter kind just has the current state written back.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.filter

import flux.Action
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class SetStaffKeywordHandler(
    private val stateStore: AbstractStore<StaffSearchFilter>,
    private val tagStore: AbstractStore<StaffSearchFilter>,
) : (Action) -> Unit {

    override fun invoke(action: Action) {
        synchronized(stateStore) {
            var state = stateStore.state
            if (action.tag == tagStore.extraTag) {
                action as StaffFilterAction.SelectBodyCharacteristic
                state = (state as? StaffSearchFilter.Standard)?.let { filter ->
                    filter.copy(bodyCharacteristicCode = action.bodyCharacteristicCode)
                } ?: state
            }
            // updateState is called on both paths, even when nothing changed.
            stateStore.updateState(state)
        }
    }
}
