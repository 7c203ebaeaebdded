/*
 * Wraps a StylingSummariesFragment and exposes only that fragment's hashCode, which
 * getFragmentHashCode returns as is.
 */
package ui.favorite.summaries

import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.stylingsummaries.StylingSummariesFragment

class FavoriteStylingSummariesKey(private val favoriteStylingSummariesFragment: StylingSummariesFragment) {
    fun getFragmentHashCode(): Int {
        return favoriteStylingSummariesFragment.hashCode()
    }
}
