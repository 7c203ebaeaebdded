/*
 * Lets the fragment's onListItemEvent be passed where a (ListItemClickEvent) -> Unit is expected,
 * forwarding each event unchanged.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * Function reference to ItemDetailFragment.onListItemEvent.
 */
internal class ListItemEventReference(
    private val fragment: ItemDetailFragment,
) : (ListItemClickEvent) -> Unit {
    override fun invoke(event: ListItemClickEvent) = fragment.onListItemEvent(event)
}
