/*
 * Backs a ViewPager2 with one ReviewMovieFragment per item, each given its reviewId and page
 * position.
 */
package reviewmovie

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.model.ReviewMovieV2

class ReviewMoviePagerAdapter(childFragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(childFragmentManager, lifecycle) {

    private var items: List<ReviewMovieV2>? = emptyList()

    override fun getItemCount() = items?.size ?: 0

    override fun createFragment(position: Int): ReviewMovieFragment {
        return ReviewMovieFragment.newInstance(items!![position].reviewId, position)
    }

    fun setItems(items: List<ReviewMovieV2>?) {
        // A null list is ignored and the current pages stay. A non-null list replaces everything
        // and rebinds all pages.
        if (items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }
}
