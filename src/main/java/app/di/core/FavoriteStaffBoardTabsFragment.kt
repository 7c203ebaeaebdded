/*
 * Shows a ViewPager2 with one page per Tab entry, linked to a TabLayout selector whose titles come
 * from a string-array resource. The enum ordinal serves as the pager position, the title index and
 * the analytics lookup key, so these must stay in step. The pager opens on a tab named in the
 * arguments. A page-change callback then logs each move between tabs, using currentTab as the
 * origin and updating it after each selection. Dependencies are injected in onCreate, before any
 * of this runs.
 */
package app.di.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ext.repeatOnResumed
import app.injection.AppComponent
import app.injection.MainView
import app.recycler.NavMenuHandler
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.RoundSelectorPagerBinding
import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.reviewmovie.FavoriteReviewMovieFragment
import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.stylingsummaries.StylingSummariesFragment
import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.style.FavoriteStyleFragment
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlinx.coroutines.delay

class FavoriteStaffBoardTabsFragment : Fragment(R.layout.fragment_favorite_staff_board_tabs) {
    @Inject
    lateinit var appComponent: MainView
    @Inject
    lateinit var tracker: AnalyticsTracker
    @Inject
    lateinit var router: NavMenuHandler

    /**
     * Ordinal of the last selected page; only used as the "from" side of the analytics event.
     */
    private var currentTab: Int = 0

    /**
     * Declaration order is the page order. The title array must have at least as many entries,
     * because configureTab indexes it by position.
     */
    enum class Tab(val create: () -> Fragment) {
        STYLE(::FavoriteStyleFragment),
        SUMMARY(::StylingSummariesFragment),
        REVIEW_MOVIE(::FavoriteReviewMovieFragment),
    }

    /**
     * A missing arguments bundle falls back to STYLE. A bundle without the key fails on !!, and an
     * unknown name makes valueOf throw. For example, "SUMMARY" resolves to position 1.
     */
    private val initialTab by lazy {
        (arguments?.let { Tab.valueOf(it.getString("KEY_CURRENT_TAB")!!) } ?: Tab.STYLE).ordinal
    }

    private val binding by dataBinding<RoundSelectorPagerBinding>()

    private class TabPagerAdapter(fm: FragmentManager, lc: Lifecycle) :
        FragmentStateAdapter(fm, lc) {
        override fun getItemCount(): Int = Tab.values().size
        // Each call builds a new page instance; the adapter keeps and restores page state itself.
        override fun createFragment(position: Int): Fragment = Tab.values()[position].create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before the rest of
        // fragment creation.
        AppComponentFactory.builder()
            .appComponent(AppComponent.from(context))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        binding.selector.values = resources.getStringArray(R.array.staff_board_favorite_selector_title).toList()

        binding.pager.adapter = TabPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // Keeps one neighbouring page on each side alive when it is off screen.
        binding.pager.offscreenPageLimit = 1

        TabLayoutMediator(binding.selector, binding.pager) { tab, position ->
            configureTab(binding, tab, position)
        }.attach()

        repeatOnResumed {
            // The page callback is registered after a short delay, once the initial page has been set.
            delay(100)
            binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // For example, a swipe from SUMMARY (1) to STYLE (0) logs
                    // ("FavoritesSummaryList", "Segment", "Style"). Positions outside the enum
                    // produce null and nothing is logged.
                    val fromTabName = when (currentTab) {
                        Tab.STYLE.ordinal -> "FavoritesStylingList"
                        Tab.SUMMARY.ordinal -> "FavoritesSummaryList"
                        Tab.REVIEW_MOVIE.ordinal -> "FavoritesReviewMovieList"
                        else -> null
                    }
                    val toTabName = when (position) {
                        Tab.STYLE.ordinal -> "Style"
                        Tab.SUMMARY.ordinal -> "Summary"
                        Tab.REVIEW_MOVIE.ordinal -> "ReviewMovie"
                        else -> null
                    }
                    if (fromTabName != null && toTabName != null) {
                        tracker.logUserAction(fromTabName, "Segment", toTabName)
                    }

                    // Reads the pager's current item instead of the callback position.
                    currentTab = binding.pager.currentItem
                }
            })
        }

        // Set before setCurrentItem so the origin of the first logged change is the initial tab.
        // That programmatic jump runs before the delayed callback is registered, so it is not
        // logged.
        currentTab = initialTab
        binding.pager.setCurrentItem(initialTab, true)
    }

    private fun configureTab(binding: RoundSelectorPagerBinding, tab: TabLayout.Tab, position: Int) {
        tab.text = binding.root.resources.getStringArray(R.array.staff_board_favorite_selector_title)[position]
    }

    companion object
}
