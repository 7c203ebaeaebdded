/*
 * Keeps up to 30 viewed items in the preferences cache, one per item code: addDistinct loads them,
 * puts the new item first, drops older duplicates and saves.
 */
package app.history2

import app.prefs.AppPreferences

class RecentItemHistory(
    private val appPref: AppPreferences
) : DistinctBuffer<ItemHistory, String>(
    selector = { it.itemCode }
) {

    private val capacity = MAX_SIZE

    override fun load(): List<ItemHistory> =
        appPref.cache.get()

    override fun save(items: List<ItemHistory>) {
        appPref.cache.set(items)
    }

    override fun capacity(): Int =
        capacity

    companion object {
        private const val MAX_SIZE = 30
    }
}
