package app.history2

import app.itemsearch.ItemSearchQuery

/**
 * One item search that RecentKeywordHistory keeps in the preferences, newest first.
 */
data class ItemSearchHistory(val query: ItemSearchQuery)
