/*
 * Writes the gender code from a SelectGender action with the matching tag into a Standard staff
 * filter; a null code clears the gender criterion.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.filter

import flux.Action
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class SetStaffAreaHandler(
    private val stateStore: AbstractStore<StaffSearchFilter>,
    private val tagStore: AbstractStore<StaffSearchFilter>,
) : (Action) -> Unit {

    override fun invoke(action: Action) {
        synchronized(stateStore) {
            var state = stateStore.state
            if (action.tag == tagStore.extraTag) {
                // Only SelectGender actions may carry this store's tag here, or the cast throws
                // ClassCastException.
                action as StaffFilterAction.SelectGender
                state = (state as? StaffSearchFilter.Standard)?.let { filter ->
                    filter.copy(genderCode = action.genderCode)
                } ?: state
            }
            stateStore.updateState(state)
        }
    }
}
