/*
 * Shows the style section as three tab pages in a ViewPager2 linked to a TabLayout, under a
 * toolbar with a search field, a menu and a navigation drawer. onViewCreated wires the views,
 * builds the pages in TabType order and posts a jump to the remembered page or the default one.
 * selectedTabIndex lives as long as the fragment instance, so it outlasts a rebuilt view. A page
 * callback registered after a short wait on resume is the only thing that writes it. The analytics
 * tab listener is attached in onResume and removed in onPause.
 */
package app.fragment

import account.AccountSession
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
import app.ext.repeatOnResumed
import app.injection.MainView
import app.recycler.NavMenuHandler
import app.style.recommend.StyleRecommendFragment
import app.util.trackScreen
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.MainActivityBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.style.topics.StyleTopicsFragment
import jp.ralvebex.android.dailystyling.ui.util.registerBackHandler
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import kotlinx.coroutines.delay
import style.following.ui.StyleFollowingFragment

class StyleFragment : HiltFragment(R.layout.fragment_style_tabs) {
    private var selectedTabIndex: Int? = null
    /**
     * Computed once, on first read in scrollToSelectedTab. With an account the default is
     * RECOMMEND's ordinal 0, otherwise TOPICS' ordinal 1. An account gained later does not change
     * it.
     */
    private val defaultTab: Int by lazy {
        (if (accountRepository.hasAccount()) TabType.RECOMMEND else TabType.TOPICS).ordinal
    }
    private val binding: MainActivityBinding by viewBinding()
    /**
     * Maps the selected position to TabType by ordinal. For example, position 2 is FOLLOWING and
     * is logged as "Follow".
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val label = when (TabType.values()[tab.getPosition()]) {
                TabType.RECOMMEND -> "Recommend"
                TabType.TOPICS -> "Attention"
                TabType.FOLLOWING -> "Follow"
            }
            tracker.logUserAction("Style", "Tab", label)
        }

        override fun onTabReselected(tab: TabLayout.Tab) = Unit
        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
    }
    @Inject lateinit var transitionManager: MainView
    @Inject lateinit var menuItemHandler: NavMenuHandler
    @Inject lateinit var tracker: AnalyticsTracker
    @Inject
    lateinit var accountRepository: AccountSession
    private fun onKeywordClick(view: View) {
        tracker.logUserAction("CommonHeader", "Keyword")
        transitionManager.showCheckout()
    }

    private fun onMenuItemSelected(item: MenuItem): Boolean = menuItemHandler.onMenuItemSelected(item)

    /**
     * Declared on the binding so drawerLayout means this screen's drawer. openDrawer still works
     * even though the drawer is LOCK_MODE_LOCKED_CLOSED, because the lock only stops the user from
     * opening it by gesture.
     */
    private fun MainActivityBinding.onHamburgerClick(view: View) {
        tracker.logUserAction("CommonHeader", "Hamburger")
        drawerLayout.openDrawer(GravityCompat.START)
        trackScreen(AppScreen.COMMON_HAMBERGER)
    }

    /**
     * TabLayoutMediator calls this for each page. Because the title comes from the TabType at that
     * position, tab labels follow the same enum order as the pages.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(TabType.values()[position].title)
    }

    /**
     * Uses the page remembered from an earlier view if there is one, otherwise defaultTab. false
     * jumps straight to the page with no scroll animation.
     */
    private fun MainActivityBinding.scrollToSelectedTab() {
        viewPager.setCurrentItem(selectedTabIndex ?: defaultTab, false)
    }

    /**
     * Paired with onResume, so a tab change made while paused is not logged, and the listener is
     * never added twice.
     */
    override fun onPause() {
        super.onPause()
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    override fun onResume() {
        super.onResume()
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            requireActivity().registerBackHandler(
                drawerLayout,
                navigationView,
            )
            // A click in the navigation view closes the drawer at once, with no close animation.
            navigationView.clickCallBack = {
                drawerLayout.closeDrawer(GravityCompat.START, false)
            }
            toolbar.apply {
                inflateMenu(R.menu.toolbar_notification_and_favorite_and_cart)
                setOnMenuItemClickListener(::onMenuItemSelected)
                setNavigationOnClickListener {
                    onHamburgerClick(it)
                }
            }
            toolbarAlt.apply {
                inflateMenu(R.menu.toolbar_barcode_scan)
            }
            // Locked closed so an edge swipe cannot open it; the hamburger button opens it
            // instead.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

            searchEditText.setOnClickListener {
                onKeywordClick(it)
            }

            // Pages are tied to the view's lifecycle, so they are rebuilt along with the view.
            // offscreenPageLimit 1 keeps the pages next to the current one created.
            viewPager.adapter = StyleAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
            viewPager.offscreenPageLimit = 1
            TabLayoutMediator(
                tabLayout,
                viewPager,
                ::configureTab
            ).attach()
            // selectedTabIndex changes only through this callback, so it stays null until a page
            // is selected after the 100 ms wait.
            repeatOnResumed {
                delay(100)
                viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() { // 少し遅らせてから選択ページの記録を始める
                    override fun onPageSelected(position: Int) {
                        selectedTabIndex = position
                    }
                })
            }
            // Posted so the jump runs after this setup has finished and the adapter and mediator
            // are attached.
            viewPager.post {
                scrollToSelectedTab()
            }
        }
    }

    /**
     * The page count and the order of pages both come from TabType. FragmentStateAdapter creates
     * each page through its enum factory when the page is needed.
     */
    private class StyleAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int = TabType.values().size

        override fun createFragment(position: Int): Fragment = TabType.values()[position].create()
    }

    /**
     * Ordinal order is the tab order. defaultTab, the analytics labels, the tab titles and the
     * adapter all index into values() by position, so reordering entries changes every one of
     * them.
     */
    enum class TabType(@StringRes val title: Int, val create: () -> Fragment) {
        RECOMMEND(
            title = R.string.style_tab_recommend,
            create = StyleRecommendFragment.Companion::newInstance
        ),
        TOPICS(
            title = R.string.style_tab_topics,
            create = StyleTopicsFragment.Companion::newInstance
        ),
        FOLLOWING(
            title = R.string.style_tab_following,
            create = StyleFollowingFragment.Companion::newInstance
        )
    }

    companion object
}
