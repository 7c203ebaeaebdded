/*
 * Action carrying a replacement search query, tagged with an optional view id.
 */
package app.itemlist.action

import flux.Action
import app.itemsearch.ItemSearchQuery

data class UpdateItemSearchQuery(override val viewId: Int?, val query: ItemSearchQuery) : Action
