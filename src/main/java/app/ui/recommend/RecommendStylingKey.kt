/*
 * Wraps one fragment to expose its hash code.
 */
package app.ui.recommend

import jp.ralvebex.android.dailystyling.ui.home.recommendlist.styling.RecommendStylingListFragment

class RecommendStylingKey(
    private val fragment: RecommendStylingListFragment
) {
    /**
     * Read from the fragment on each access.
     */
    val fragmentHash: Int
        get() = fragment.hashCode()
}
