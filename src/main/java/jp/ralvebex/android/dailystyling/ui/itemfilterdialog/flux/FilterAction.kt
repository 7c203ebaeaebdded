/*
 * Defines the sealed set of actions for the item filter dialog. Each action carries the viewId
 * required by Action, so several dialog instances can share one dispatcher and still be told
 * apart. FilterActionCreator builds these actions, and each one describes a change to FilterState
 * fields such as the filter item, its staging copy, the category or the pending command.
 */
package jp.ralvebex.android.dailystyling.ui.itemfilterdialog.flux

import flux.Action
import app.filter.model.FilterCategory
import app.filter.model.FilterItem
import app.model.AdditionalFilter

sealed class FilterAction : Action {
    data class SelectFilterItem(override val viewId: Int, val codes: List<String>) : FilterAction()
    data class SetFilterItem(override val viewId: Int, val filterItem: FilterItem) : FilterAction()
    data class ClearFilter(override val viewId: Int) : FilterAction()
    data class ClearFilterItem(override val viewId: Int) : FilterAction()
    data class SelectCategory(
        override val viewId: Int,
        val filterCategory: FilterCategory
    ) : FilterAction()
    data class UpdateStagingFilterItem(override val viewId: Int) : FilterAction()
    data class DiscardStagingFilterItem(override val viewId: Int) : FilterAction()
    data class CommitFilterItem(override val viewId: Int) : FilterAction()
    data class SetFilterIconInverted(
        override val viewId: Int,
        val isFilterIconInverted: Boolean
    ) : FilterAction()
    data class SetAdditionalFilters(
        override val viewId: Int,
        val additionalFilters: List<AdditionalFilter>
    ) : FilterAction()
    /**
     * The command is nullable so that an Event carrying null can also be dispatched.
     */
    data class Event(
        override val viewId: Int,
        val event: FilterState.FilterCommand?
    ) : FilterAction()
    data class SetSuperGenreCode(
        override val viewId: Int,
        val superGenreCode: String
    ) : FilterAction()
}
