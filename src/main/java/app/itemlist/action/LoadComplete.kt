/*
 * Action reporting a finished load: its items, the query used, and an optional attribution token.
 */
package app.itemlist.action

import flux.Action
import app.itemsearch.ItemSearchQuery
import app.model.ItemsResponse

data class LoadComplete(
    override val viewId: Int?,
    val items: ItemsResponse,
    val query: ItemSearchQuery,
    val attributionToken: String?,
) : Action
