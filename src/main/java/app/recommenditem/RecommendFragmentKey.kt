/*
 * Wraps a recommend item list fragment and exposes its hash code as an integer id.
 */
package app.recommenditem

import jp.ralvebex.android.dailystyling.ui.home.recommendlist.item.RecommendItemListFragment

class RecommendFragmentKey(private val fragment: RecommendItemListFragment) {
    fun fragmentId(): Int {
        return fragment.hashCode()
    }
}
