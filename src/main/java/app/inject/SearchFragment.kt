/*
 * Hosts a three-tab search screen whose tabs and pages come from the SearchTab enum.
 * SearchPagerAdapter builds each page through the entry's create function, and TabLayoutMediator
 * labels each tab from the entry's title. onCreate injects the tracker, menu handler and MainView
 * before any view work, and onViewCreated then wires the toolbars, the drawer and the pager. A
 * page-change callback compares the new position with selectedTab, logs a tab-switch event naming
 * the old and new tabs, and then updates selectedTab.
 */
package app.inject

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.injection.AppComponent
import app.injection.MainView
import app.recycler.NavMenuHandler
import app.util.trackScreen
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.MainScreenBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.search.category.ItemCategoryFragment
import jp.ralvebex.android.dailystyling.ui.search.staff.SearchStaffFragment
import jp.ralvebex.android.dailystyling.ui.search.styling.StylingSearchFragment
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import jp.ralvebex.android.dailystyling.ui.util.registerBackHandler

class SearchFragment : Fragment(R.layout.fragment_search) {

    /**
     * Used only by onKeywordClick, which calls showCheckout on it.
     */
    @Inject
    lateinit var transitionManager: MainView

    /**
     * Receives every toolbar menu click and decides whether the click was consumed.
     */
    @Inject
    lateinit var menuItemHandler: NavMenuHandler

    @Inject
    lateinit var tracker: AnalyticsTracker

    private val binding: MainScreenBinding by dataBinding()

    /**
     * Ordinal of the tab last logged. It starts at 0, which matches ITEM and the pager's first
     * page, so the first onPageSelected(0) call returns without logging.
     */
    private var selectedTab: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before onViewCreated
        // and the callbacks read them. Reading one of them earlier throws
        // UninitializedPropertyAccessException.
        SearchComponent.builder()
            .appComponent(AppComponent.from(context))
            .appModule(AppModule(hashCode()))
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reading the delegate once into a local lets the lambdas below capture this single
        // binding instance.
        val binding = binding
        // Ties data-binding updates to the view lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        val drawerView = binding.drawer
        val navigationView = binding.navigationView
        requireActivity().registerBackHandler(drawerView, navigationView)
        // Closes the drawer at once, without animation, whenever the navigation view reports a
        // click.
        binding.navigationView.clickCallBack = {
            binding.drawer.closeDrawer(GravityCompat.START, false)
        }

        with(binding.toolbar) {
            inflateMenu(R.menu.toolbar_notification_and_favorite_and_cart)
            setOnMenuItemClickListener { item -> onMenuItemClick(item) }
            setNavigationOnClickListener(::onNavigationClick)
        }
        binding.secondToolbar.inflateMenu(R.menu.toolbar_barcode_scan)
        // While locked closed, the drawer cannot be swiped open, but onNavigationClick can still
        // open it programmatically.
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.searchText.setOnClickListener(::onKeywordClick)

        binding.viewPager.adapter = SearchPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        // Keeps one page on each side of the current page created, so while STYLING is shown both
        // of its neighbours stay alive.
        binding.viewPager.offscreenPageLimit = 1
        // The two true flags make the tabs refresh when the adapter's data changes and make the
        // pager scroll smoothly on a tab click. This must run after the adapter is set, because
        // attach requires one.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
        ) { tab, position -> configureTab(tab, position)
        }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == selectedTab) return
                // Logs the switch from the previously selected tab to the new one
                when (selectedTab) {
                    // Example: moving from ITEM (0) to STAFF (2) logs ItemSearch, Tab, Staff. Any
                    // position other than the checked ordinal is treated as the remaining third
                    // tab.
                    SearchTab.ITEM.ordinal -> {
                        tracker.logUserAction(
                            "ItemSearch",
                            "Tab",
                            if (position == SearchTab.STYLING.ordinal) {
                                "Styling"
                            } else {
                                "Staff"
                            }
                        )
                    }
                    SearchTab.STYLING.ordinal -> {
                        tracker.logUserAction(
                            "StylingSearch",
                            "Tab",
                            if (position == SearchTab.ITEM.ordinal) {
                                "Item"
                            } else {
                                "Staff"
                            }
                        )
                    }
                    SearchTab.STAFF.ordinal -> {
                        tracker.logUserAction(
                            "StaffSearch",
                            "Tab",
                            if (position == SearchTab.ITEM.ordinal) {
                                "Item"
                            } else {
                                "Styling"
                            }
                        )
                    }
                }
                // Records the pager's current page so the next switch is logged from this tab.
                selectedTab = binding.viewPager.currentItem
            }
        })
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        return menuItemHandler.onMenuItemSelected(item)
    }

    private fun onNavigationClick(view: View) {
        tracker.logUserAction(
            "CommonHeader",
            "Hamburger"
        )
        binding.drawer.openDrawer(GravityCompat.START)
        trackScreen(AppScreen.COMMON_HAMBERGER)
    }

    private fun onKeywordClick(view: View) {
        tracker.logUserAction(
            "CommonHeader",
            "Keyword"
        )
        transitionManager.showCheckout()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // The index stays in range because getItemCount returns the enum's size.
        tab.setText(SearchTab.values()[position].title)
    }

    class SearchPagerAdapter(
        manager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(manager, lifecycle) {

        override fun createFragment(position: Int): Fragment {
            // Each call constructs a new fragment, and the enum's declaration order fixes the page
            // order.
            return SearchTab.values()[position].create()
        }

        override fun getItemCount(): Int {
            return SearchTab.values().size
        }
    }

    /**
     * Declaration order matters here: ordinals serve as tab positions and are compared in
     * onPageSelected.
     */
    enum class SearchTab(@StringRes val title: Int, val create: () -> Fragment) {
        ITEM(R.string.search_tab_item, ::ItemCategoryFragment),
        STYLING(R.string.search_tab_styling, ::StylingSearchFragment),
        STAFF(R.string.search_tab_staff, ::SearchStaffFragment);
    }

    companion object
}
