/*
 * Fills a Standard staff filter from the query carried by an Init action with the matching tag and
 * writes the result back, all under the state store's lock.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.filter

import flux.Action
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class LoadStaffFilterHandler(
    private val stateStore: AbstractStore<StaffSearchFilter>,
    private val tagStore: AbstractStore<StaffSearchFilter>,
) : (Action) -> Unit {

    override fun invoke(action: Action) {
        synchronized(stateStore) {
            var state = stateStore.state
            if (action.tag == tagStore.extraTag) {
                action as StaffFilterAction.Init
                // Only a Standard filter is rebuilt; for any other kind as? gives null and the
                // elvis keeps the old state.
                state = (state as? StaffSearchFilter.Standard)?.let { filter ->
                    val query = action.staffSearchConditionsQuery
                    filter.copy(
                        brandCode = query.brandCode,
                        genderCode = query.genderCode,
                        heightCode = query.height?.code,
                        store = query.store,
                        weightCode = query.weight?.id,
                        ageCode = query.age?.masterId,
                        bodyCharacteristicCode = query.bodyCharacteristic?.code,
                    )
                } ?: state
            }
            stateStore.updateState(state)
        }
    }
}
