/*
 * Supplies a ViewPager2 with one fragment per page, built from the FeedFragment.TabItem list
 * repeated seven times end to end. A position is an index into that repeated list, so with three
 * tabs the pager has 21 pages and position 4 shows the second tab. createFragment picks the
 * fragment kind from the item's FeedTab, and getTabTitle labels the same position, so both stay in
 * step with pagerItems.
 */
package app.di4

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ext.getString
import app.livemovie.LiveMovieFragment
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.home.supergenre.SuperGenreFragment
import jp.ralvebex.android.dailystyling.ui.ranking.brand.RankingBrandFragment

class FeedTabAdapter(
    childFragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val screenName: String?,
    createTabs: List<FeedFragment.TabItem>
) : FragmentStateAdapter(childFragmentManager, lifecycle) {

    private val tabs: List<FeedFragment.TabItem> = createTabs

    // The tabs are repeated seven times; each position has its own item id
    private val pagerItems = (0 until 7).map { createTabs }.flatten()

    companion object {}

    /**
     * Each kind carries the string resource used as its tab title when no super genre name is
     * present.
     */
    enum class FeedTab(val resId: Int) {
        RANKING(R.string.feed_ranking),
        SUPER_GENRE(R.string.home_super_genre),
        LIVE_MOVIE(R.string.home_live_movie)
    }

    override fun getItemCount(): Int {
        return pagerItems.size
    }

    /**
     * Valid ids are exactly 0 until pagerItems.size, the range getItemId produces.
     */
    override fun containsItem(itemId: Long): Boolean {
        return itemId < pagerItems.size
    }

    override fun createFragment(position: Int): Fragment {
        val tab = pagerItems[position]
        return when (tab.tab) {
            FeedTab.RANKING -> RankingBrandFragment.newInstance(
                "0000100000",
                screenName
            )
            // A SUPER_GENRE item without a superGenre cannot be built and throws
            // IllegalArgumentException.
            FeedTab.SUPER_GENRE -> tab.superGenre?.let {
                SuperGenreFragment.newInstance(
                    it.code,
                    it.name,
                    screenName
                )
            } ?: throw IllegalArgumentException()
            FeedTab.LIVE_MOVIE -> LiveMovieFragment.newInstance()
        }
    }

    /**
     * Each id is the position itself, so every copy of a tab has its own id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getTabTitle(context: Context, position: Int): String {
        val tab = pagerItems[position]
        // A super genre's own name wins; every other tab falls back to the text for its FeedTab's
        // resId.
        return tab.superGenre?.name ?: tab.tab.resId.getString(context)
    }
}
