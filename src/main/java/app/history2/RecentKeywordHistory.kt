/*
 * Keeps up to 5 search histories in the history preference, one per query; re-adding a query
 * already in the list moves it to the front.
 */
package app.history2

import app.itemsearch.ItemSearchQuery
import app.prefs.AppPreferences

class RecentKeywordHistory(
    private val appPref: AppPreferences
) : DistinctBuffer<ItemSearchHistory, ItemSearchQuery>(
    selector = { it.query }
) {

    private val capacity = MAX_SIZE

    override fun load(): List<ItemSearchHistory> =
        appPref.history

    override fun save(items: List<ItemSearchHistory>) {
        appPref.history = items
    }

    override fun capacity(): Int =
        capacity

    companion object {
        private const val MAX_SIZE = 5
    }
}
