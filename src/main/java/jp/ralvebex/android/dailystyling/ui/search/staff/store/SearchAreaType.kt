/*
 * Maps each search area choice to a display label and an empty-result message, both string
 * resources, and converts between those labels and choices by resolving them through a Context.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.store

import android.content.Context
import app.ext.getString
import jp.ralvebex.android.dailystyling.R

enum class SearchAreaType(val stringId: Int, val emptyMessage: Int) {
    LOCATION(R.string.store_stock_search_location, R.string.location_shops_empty_message),
    FAVORITE(R.string.store_stock_search_favorite, R.string.favorite_shops_empty_message),
    PREFECTURE(R.string.store_stock_search_prefecture, R.string.shops_empty_message);

    companion object {
        /**
         * Compares against the text resolved through this context, so any string that matches no
         * label gives null.
         */
        fun fromLabel(value: String, context: Context): SearchAreaType? {
            return SearchAreaType.values().firstOrNull { value == it.toString(context) }
        }

        /**
         * The labels follow declaration order: location, favorite, then prefecture.
         */
        fun getLabels(context: Context): List<String> {
            return SearchAreaType.values().map { it.toString(context) }
        }
    }

    fun getEmptyMessage(context: Context): String = emptyMessage.getString(context)

    private fun toString(context: Context): String = stringId.getString(context)
}
