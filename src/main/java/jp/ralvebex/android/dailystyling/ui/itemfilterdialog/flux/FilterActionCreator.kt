/*
 * Turns filter dialog calls into FilterAction objects and sends them through the Dispatcher,
 * stamping each action with the viewId given at creation. Instances come from the assisted
 * factory, which supplies the viewId while Dagger supplies the dispatcher. Some calls send two
 * actions in a fixed order.
 */
package jp.ralvebex.android.dailystyling.ui.itemfilterdialog.flux

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import flux.Dispatcher
import app.filter.model.FilterCategory
import app.filter.model.FilterItem
import app.model.AdditionalFilter

class FilterActionCreator @AssistedInject constructor(
    @Assisted private val viewId: Int,
    private val dispatcher: Dispatcher
) {

    @AssistedFactory
    interface FilterActionCreatorFactory {
        fun create(viewId: Int): FilterActionCreator
    }

    fun selectFilterItem(codes: List<String>) {
        dispatcher.dispatch(FilterAction.SelectFilterItem(viewId, codes))
    }

    fun setFilterItem(filter: FilterItem) {
        dispatcher.dispatch(FilterAction.SetFilterItem(viewId, filter))
    }

    fun clearFilter() {
        dispatcher.dispatch(FilterAction.ClearFilter(viewId))
    }

    /**
     * Sends ClearFilterItem and then CommitFilterItem, so the clear is committed in one call;
     * swapping the two would commit before clearing.
     */
    fun resetFilterItem() {
        dispatcher.dispatch(FilterAction.ClearFilterItem(viewId))
        dispatcher.dispatch(FilterAction.CommitFilterItem(viewId))
    }

    fun selectCategory(category: FilterCategory) {
        dispatcher.dispatch(FilterAction.SelectCategory(viewId, category))
    }

    fun updateStagingFilterItem() {
        dispatcher.dispatch(FilterAction.UpdateStagingFilterItem(viewId))
    }

    fun discardStagingFilterItem() {
        dispatcher.dispatch(FilterAction.DiscardStagingFilterItem(viewId))
    }

    fun setFilterIconInverted(isFilterIconInverted: Boolean) {
        dispatcher.dispatch(FilterAction.SetFilterIconInverted(viewId, isFilterIconInverted))
    }

    fun setAdditionalFilters(additionalFilter: List<AdditionalFilter>) {
        dispatcher.dispatch(FilterAction.SetAdditionalFilters(viewId, additionalFilter))
    }

    /**
     * Sends the command and then an Event carrying null, so the command slot is reset right after
     * each send; the null must be sent second.
     */
    fun sendEvent(event: FilterState.FilterCommand) {
        dispatcher.dispatch(FilterAction.Event(viewId, event))
        dispatcher.dispatch(FilterAction.Event(viewId, null))
    }

    fun setSuperGenreCode(superGenreCode: String) {
        dispatcher.dispatch(FilterAction.SetSuperGenreCode(viewId, superGenreCode))
    }
}
