/*
 * Shows favorites in three swipeable tabs (item, staff board, shop), with labels and pages both
 * taken from the FavoriteTab enum so order and count live in one place. The starting tab comes
 * from the arguments set by newInstance, but a selection saved across recreation takes priority.
 * Once the view exists, a page-change callback is added after a short delay to record the
 * selection and log tab switches. Separately, scrollToTabWhenReady polls until the adapter has as
 * many pages as the tab layout has tabs, then jumps there without animation. Toolbar menu,
 * navigation and back button clicks all go to the injected NavMenuHandler.
 */
package favorite

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.injection.AppComponent
import app.injection.ViewModelFactory
import app.favorite2.FavoriteComponent
import app.favorite2.FavoriteItemFragment
import app.favorite.di.FavoriteShopFragment
import app.di.core.FavoriteStaffBoardTabsFragment
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.TabPagerBinding
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlinx.coroutines.delay
import app.ext.repeatOnStarted
import app.recycler.NavMenuHandler

class FavoriteTabsFragment : Fragment(R.layout.fragment_favorite_tabs) {

    /**
     * Entry order is page order: ordinal doubles as the pager position, so reordering entries
     * changes positions, logged labels and saved positions.
     */
    enum class FavoriteTab(@StringRes val title: Int, val create: () -> Fragment) {
        ITEM(R.string.item_favorite_title, ::FavoriteItemFragment),
        STAFF_BOARD(R.string.staff_board_favorite_title, ::FavoriteStaffBoardTabsFragment),
        SHOP(R.string.shop_favorite_title, ::FavoriteShopFragment)
    }

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var menuItemHandler: NavMenuHandler
    @Inject lateinit var tracker: AnalyticsTracker
    private val binding by dataBinding<TabPagerBinding>()
    /**
     * Falls back to ITEM only when there are no arguments; arguments without KEY_CURRENT_TAB fail
     * at the !!, and an unknown name makes valueOf throw.
     */
    private val initialTabIndex: Int by lazy {
        arguments?.run {
            FavoriteTab.valueOf(getString(KEY_CURRENT_TAB)!!)
        }?.ordinal ?: FavoriteTab.ITEM.ordinal
    }
    /**
     * Page shown before the latest selection, used to choose the logged label; starts at 0, which
     * is ITEM.
     */
    private var currentPosition: Int = 0
    /**
     * Null until a page is selected or one is restored, and only a non-null value is saved.
     */
    private var latestSelectedPosition: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        FavoriteComponent.builder()
            .appComponent(AppComponent.from(context))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        // containsKey separates a missing value from a saved 0, because getInt returns 0 for
        // absent keys.
        latestSelectedPosition = if (savedInstanceState?.containsKey(KEY_LATEST_SELECTED_POSITION) == true) {
            savedInstanceState.getInt(KEY_LATEST_SELECTED_POSITION)
        } else {
            null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        latestSelectedPosition?.let { outState.putInt(KEY_LATEST_SELECTED_POSITION, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        binding.toolbar.run {
            inflateMenu(R.menu.toolbar_notification_and_cart)
            setOnMenuItemClickListener(::onMenuItemClick)
            setNavigationOnClickListener(::onNavigationClick)
        }
        binding.backButton.setOnClickListener(::onActionButtonClick)

        binding.viewPager.adapter = TabPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.viewPager.offscreenPageLimit = 1

        TabLayoutMediator(binding.tabLayout, binding.viewPager, ::configureTab).attach()
        // Registered 100 ms after the view reaches STARTED, so selections made before then are
        // neither recorded nor logged.
        repeatOnStarted {
            delay(100)
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    latestSelectedPosition = position
                    tracker.run {
                        // The label names the destination: from ITEM (0), position 1 logs
                        // "StaffBoard" and any other position logs "Shop".
                        when (currentPosition) {
                            FavoriteTab.ITEM.ordinal -> logUserAction("Favorite", "Tab", if (position == FavoriteTab.STAFF_BOARD.ordinal) "StaffBoard" else "Shop")
                            FavoriteTab.STAFF_BOARD.ordinal -> logUserAction("Favorite", "Tab", if (position == FavoriteTab.ITEM.ordinal) "Item" else "Shop")
                            FavoriteTab.SHOP.ordinal -> logUserAction("Favorite", "Tab", if (position == FavoriteTab.ITEM.ordinal) "Item" else "StaffBoard")
                        }
                    }
                    // Updated after logging so the next selection is compared against this page.
                    currentPosition = binding.viewPager.currentItem
                }
            })
        }
        // A restored selection wins over the tab passed in the arguments.
        latestSelectedPosition?.let { scrollToTabWhenReady(it) } ?: scrollToTabWhenReady(initialTabIndex)
    }

    private fun onMenuItemClick(item: MenuItem) = menuItemHandler.onMenuItemSelected(item)

    private fun onNavigationClick(view: View) {
        menuItemHandler.onReturnClicked()
    }

    private fun onActionButtonClick(view: View) {
        menuItemHandler.onReturnClicked()
    }

    /**
     * position indexes FavoriteTab.entries, the same order the adapter uses for pages.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(FavoriteTab.entries[position].title)
    }

    /**
     * Checks up to 100 times at 10 ms intervals, about a second, then stops without scrolling. A
     * null adapter counts as 0 pages, and the labeled return ends the loop at the first successful
     * check.
     */
    private fun scrollToTabWhenReady(index: Int) {
        viewLifecycleOwner.repeatOnStarted {
            // 定期的に要素が増えているか調べる
            repeat(100) {
                binding.viewPager.adapter?.itemCount.let { itemCount ->
                    if ((itemCount ?: 0) >= binding.tabLayout.tabCount) {
                        return@repeatOnStarted binding.viewPager.setCurrentItem(index, false)
                    }
                }
                delay(10)
            }
        }
    }

    /**
     * Pages are built on demand from the enum's constructor references, and FragmentStateAdapter
     * keeps them in childFragmentManager.
     */
    private class TabPagerAdapter(manager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(manager, lifecycle) {

        override fun getItemCount() = FavoriteTab.entries.size

        override fun createFragment(position: Int) = FavoriteTab.entries[position].create()
    }

    companion object {

        /**
         * Stores the enum name, which initialTabIndex turns back into an entry with valueOf.
         */
        fun newInstance(currentTab: FavoriteTab): FavoriteTabsFragment {
            val fragment = FavoriteTabsFragment()
            fragment.arguments = Bundle().apply { putString(KEY_CURRENT_TAB, currentTab.name) }
            return fragment
        }

        private const val KEY_CURRENT_TAB = "KEY_CURRENT_TAB"
        private const val KEY_LATEST_SELECTED_POSITION = "KEY_LATEST_SELECTED_POSITION"
    }
}
