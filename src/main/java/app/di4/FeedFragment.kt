/*
 * Hosts the home feed: a ViewPager2 of pages linked to a TabLayout, plus the toolbar, a drawer and
 * a tap-target tutorial. The tab list is built from preferences, and tab positions are treated as
 * repeated cycles of that list; any selection is mapped to its copy in the cycle at index three,
 * which is stored in the view model and used to reposition the pager. Injection happens in
 * onCreate before any lazy field that reads preferences, the view is bound in onViewCreated and
 * released in onDestroyView, and the tab listeners are attached only between onResume and onPause.
 */
package app.di4

import account.AccountSession
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import app.databinding.FeedFragmentBinding
import app.di.PerformanceTraces
import app.ext.StringResources
import app.ext.repeatOnStarted
import app.di4.FeedTabAdapter.FeedTab
import app.injection.AppComponent
import app.injection.MainView
import app.model.SuperGenre
import androidscheduler.SchedulerPair
import app.prefs.AppPreferences
import app.recycler.NavMenuHandler
import app.util.trackScreen
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor
import jp.ralvebex.android.dailystyling.ui.util.registerBackHandler
import kotlinx.coroutines.delay

class FeedFragment : Fragment(R.layout.fragment_feed) {

    /**
     * The five pools come from the component built in onCreate and are all cleared in
     * onDestroyView, so no recycled views outlive this fragment's view.
     */
    @Inject
    @FeedMainItem
    lateinit var itemRecycledViewPool: RecycledViewPool
    @Inject
    @Styling
    lateinit var stylingRecycledViewPool: RecycledViewPool
    @Inject
    @Category
    lateinit var categoryRecycledViewPool: RecycledViewPool
    @Inject
    @RankingItem
    lateinit var rankingItemRecycledViewPool: RecycledViewPool
    @Inject
    @Topics
    lateinit var topicRecycledViewPool: RecycledViewPool
    @Inject
    lateinit var transitionManager: MainView
    @Inject
    lateinit var menuItemHandler: NavMenuHandler
    @Inject
    lateinit var activityActionCreator: ActivityActionCreator
    @Inject
    lateinit var feedActionCreator: FeedTutorialReset
    @Inject
    lateinit var favoriteActionCreator: FavoriteActionProcessor
    @Inject
    lateinit var contentNavigator: SchedulerPair
    @Inject
    lateinit var tracker: AnalyticsTracker
    @Inject
    lateinit var appPref: AppPreferences
    @Inject
    lateinit var performanceTraceManager: PerformanceTraces
    @Inject
    lateinit var sessionStore: AccountSession

    private var _binding: FeedFragmentBinding? = null
    /**
     * Throws outside the span between onViewCreated and the end of onDestroyView; deferred
     * callbacks therefore check _binding first.
     */
    private val binding get() = _binding!!
    private var tabLayoutMediator: TabLayoutMediator? = null
    private val viewModel by viewModels<ValueViewModel>()
    /**
     * Arguments without KEY_TAB make the !! throw; newInstance always sets it, and only a fragment
     * with no arguments falls back to SUPER_GENRE.
     */
    private val defaultTab by lazy { arguments?.let { enumValueOf<FeedTab>(it.getString(KEY_TAB)!!) } ?: FeedTab.SUPER_GENRE }
    private val genre by lazy { arguments?.getString(KEY_GENRE) }
    private val superGenre by lazy { arguments?.getString(KEY_SUPER_GENRE) }
    /**
     * Order fixes the cycle layout: ranking first, then one entry per stored super genre, then
     * live movie when the user has it. It is evaluated once, so later preference changes do not
     * alter the tabs.
     */
    private val tabItems by lazy {
        mutableListOf<TabItem>().apply {
            add(TabItem(tab = FeedTab.RANKING))
            appPref.session?.superGenres?.takeIf { it.isNotEmpty() }?.forEach {
                add(TabItem(tab = FeedTab.SUPER_GENRE, superGenre = it))
            }
            if (appPref.user?.isLiveMovieAvailable == true) {
                add(TabItem(tab = FeedTab.LIVE_MOVIE))
            }
        }
    }
    /**
     * Read once, on the first scroll callback, so the widths are those laid out at that moment; a
     * tab without a view counts as zero.
     */
    private val tabWidths by lazy {
        tabItems.indices.map { i -> binding.tab.getTabAt(i)?.view?.width ?: 0 }
    }
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {}
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabSelected(tab: TabLayout.Tab) {
            // The stored index is always the middle-cycle copy, whichever cycle was tapped.
            viewModel.value = tabIndexOf(tab)
            // A tab outside the middle cycle is re-targeted after 300 ms, rechecking the selection
            // then, and the jump is not animated so the page does not visibly slide across whole
            // cycles.
            if (!isSelectedTab(tab)) {
                Handler(Looper.getMainLooper()).postDelayed({
                    _binding ?: return@postDelayed
                    selectedTabOf(binding.tab)?.takeIf {
                        !isSelectedTab(it)
                    }?.run {
                        binding.viewPager.setCurrentItem(tabIndexOf(this), false)
                    }
                }, 300)
            } else {
                // Only a middle-cycle selection is logged, so the jump above does not record a
                // second event.
                val item = tabItems[tab.position % tabItems.size]
                tracker.logUserAction("Home", "Tab", when (item.tab) {
                    FeedTab.RANKING -> "Ranking"
                    FeedTab.SUPER_GENRE -> {"SuperGenre_${item.superGenre?.name}"}
                    FeedTab.LIVE_MOVIE -> "LannoRia"
                })
            }
        }
    }
    /**
     * Keeps the strip away from both ends by shifting it a whole cycle at a time, which shows the
     * same tabs. With a cycle of 1000 px and a 1000 px strip, the border is 2500 and the total
     * 7000; scrollX 1000 becomes 2000, then 3000, and stops. The loop runs at most 11 times.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        binding.tab.run {
            val border = tabWidthSum * 2 + width / 2
            for (i in 0..10) {
                if (scrollX < border) {
                    scrollX += tabWidthSum
                } else if (scrollX + width > totalScrollWidth - border) {
                    scrollX -= tabWidthSum
                } else {
                    break
                }
            }
        }
    }

    /**
     * Injection must come first: tabItems reads appPref, and the first use of tabItems is below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ScreenComponent.builder()
            .appComponent(AppComponent.get(context))
            .initialTabArgs(InitialTabArgs(FeedTab.SUPER_GENRE, hashCode()))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        performanceTraceManager.appStartTrace().start()
        activityActionCreator.updateOneDayOneTap()
        // Written on every create, replacing any earlier value with the position from the
        // arguments or preferences.
        viewModel.value = initialTabPosition(tabItems)
        feedActionCreator.reset()
    }

    /**
     * The mediator is detached and the pager adapter dropped while binding is still valid;
     * _binding is cleared only after super.
     */
    override fun onDestroyView() {
        topicRecycledViewPool.clear()
        stylingRecycledViewPool.clear()
        itemRecycledViewPool.clear()
        categoryRecycledViewPool.clear()
        rankingItemRecycledViewPool.clear()
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.viewPager.adapter = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * Paired with onResume, so neither listener runs while the fragment is not resumed.
     */
    override fun onPause() {
        super.onPause()
        binding.tab.run {
            removeOnTabSelectedListener(tabSelectedListener)
            viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.tab.run {
            addOnTabSelectedListener(tabSelectedListener)
            viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
        }
    }

    override fun onStart() {
        super.onStart()
        activityActionCreator.updateOneDayOneTap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = FeedFragmentBinding.bind(view).apply { _binding = this }
        // Pages are owned by the child fragment manager and this fragment's lifecycle, not the
        // view's.
        val adapter = FeedTabAdapter(childFragmentManager, lifecycle, genre, tabItems)
        b.lifecycleOwner = viewLifecycleOwner
        requireActivity().run {
            registerBackHandler(b.drawer, b.dotStNavigationView)
            b.dotStNavigationView.clickCallBack = { b.drawer.closeDrawer(Gravity.START, false) } // at once: a screen replacing this one would stop the slide, leaving it open
            b.toolbar.inflateMenu(R.menu.toolbar_notification_and_favorite_and_cart)
            b.toolbar.setOnMenuItemClickListener { menuItemHandler.onMenuItemSelected(it) }
            b.toolbar.setNavigationOnClickListener {
                tracker.logUserAction("CommonHeader", "Hamburger")
                binding.drawer.openDrawer(Gravity.START)
                trackScreen(AppScreen.COMMON_HAMBERGER)
            }
            b.toolbarAlt.inflateMenu(R.menu.toolbar_barcode_scan)
            // Locked closed so the drawer opens only through the navigation button, not by
            // swiping.
            b.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            b.searchEditText.setOnClickListener {
                tracker.logUserAction("Feed", "Keyword")
                transitionManager.showCheckout()
            }
        }
        b.viewPager.adapter = adapter
        // Keeps one page on each side of the current page in memory.
        b.viewPager.offscreenPageLimit = 1
        // Null only if onCreate did not set it, in which case the pager stays on its first item.
        viewModel.value?.let { observeTabCount(it) }
        // Tab titles come from the adapter per position; the two true flags make the mediator
        // follow adapter changes and animate tab-driven page changes.
        tabLayoutMediator = TabLayoutMediator(b.tab, b.viewPager, true, true) { tab, position ->
            tab.text = adapter.getTabTitle(requireContext(), position)
        }.apply { attach() }
        b.oneDayOneTap.eventCategory = "Home"
        // Shown only when a status exists and this is not the first launch.
        if (appPref.status != null && !appPref.isFirstLaunch) {
            // Posted so the toolbar menu action views exist when the targets look them up.
            view.post {
                _binding ?: return@post
                (activity ?: return@post).run {
                    context?.let {
                        // Three targets in order: the one-day-one-tap button, the favorite menu
                        // item and the barcode menu item; cancelling one still moves on to the
                        // next.
                        TapTargetSequence(this)
                            .targets(
                                TapTarget.forView(binding.oneDayOneTap, StringResources.getString(R.string.feed_tutorial_one_day_one_tap, it))
                                    .transparentTarget(true)
                                    .outerCircleColor(R.color.colorAccent)
                                    .targetRadius(140),
                                TapTarget.forView(binding.toolbar.menu.findItem(R.id.menu_favorite).actionView, StringResources.getString(R.string.feed_favorite_tutorial, it))
                                    .transparentTarget(true)
                                    .outerCircleColor(R.color.colorAccent),
                                TapTarget.forView(binding.toolbarAlt.menu.findItem(R.id.menu_barcode).actionView, StringResources.getString(R.string.home_barcode_tutorial, it))
                                    .transparentTarget(true)
                                    .outerCircleColor(R.color.colorAccent))
                            .listener(object : TapTargetSequence.Listener {
                                // Only a finished sequence is recorded; cancelling does nothing.
                                override fun onSequenceFinish() = appPref.setCompact(true)
                                override fun onSequenceCanceled(lastTarget: TapTarget) {}
                                override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {}
                            })
                            .continueOnCancel(true)
                            .apply { start() }
                            // The targets are this view's: leaving it takes the tutorial away.
                            .also { viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) it.cancel() }) }
                    }
                }
            }
        }
    }

    /**
     * Treats the strip as seven cycles wide.
     */
    private val totalScrollWidth get() = tabWidthSum * 7
    private val tabWidthSum get() = tabWidths.sum()
    /**
     * Maps a position to its copy in the cycle at index three. With 4 items, position 6 gives 6 %
     * 4 + 12 = 14.
     */
    private fun tabIndexOf(tab: TabLayout.Tab) = tab.position % tabItems.size + (tabItems.size * 6 / 2)
    private fun selectedTabOf(layout: TabLayout) = layout.getTabAt(layout.selectedTabPosition)
    private fun isSchemeStart() = arguments?.getBoolean(KEY_IS_SCHEME_START) ?: false
    /**
     * True only when the tab already lies in the middle cycle.
     */
    private fun isSelectedTab(tab: TabLayout.Tab) = tab.position == tabIndexOf(tab)

    /**
     * Deep links choose by super-genre code, or by the requested tab when no code is given.
     * Otherwise a specific avatar value selects one fixed super genre, and any other value selects
     * the default tab.
     */
    private fun initialTabPosition(items: List<TabItem>): Int {
        // ディープリンクの場合はそちらの情報を優先する
        val position = if (isSchemeStart()) {
            items.indexOfFirst {
                val genreCode = superGenre
                if (genreCode.isNullOrEmpty()) {
                    it.tab == defaultTab
                } else {
                    it.superGenre?.code == genreCode
                }
            }
        }
        else {
            when (appPref.getAvatarUrl()) {
                "001005" -> {
                    items.indexOfFirst { it.superGenre?.code == "101002" }
                }
                else -> {
                    items.indexOfFirst { it.tab == defaultTab }
                }
            }
        }
        // タブ一覧3周分ずらした位置
        return position + (items.size * 3)
    }

    /**
     * Polls up to 101 times, 10 ms apart, until the adapter has at least as many items as the
     * strip has tabs. It then jumps to the stored index, falling back to tabIndex, without
     * animation.
     */
    private fun observeTabCount(tabIndex: Int) {
        viewLifecycleOwner.repeatOnStarted {
            for (i in 0..100) {
                if ((binding.viewPager.adapter?.itemCount
                        ?: 0) >= binding.tab.tabCount
                ) {
                    binding.viewPager.setCurrentItem(viewModel.value ?: tabIndex, false)
                    break
                }
                delay(10)
            }
        }
    }

    /**
     * The super genre is set only for SUPER_GENRE entries; the analytics label and deep-link
     * matching read it.
     */
    data class TabItem(val tab: FeedTab, val superGenre: SuperGenre? = null)

    companion object {
        const val KEY_TAB = "KEY_TAB"
        const val KEY_GENRE = "KEY_GENRE"
        const val KEY_SUPER_GENRE = "KEY_SUPER_GENRE"
        const val KEY_IS_SCHEME_START = "KEY_IS_SCHEME_START"

        /**
         * Every argument is stored under its key, with the tab saved by enum name for defaultTab
         * to read back.
         */
        fun newInstance(
            tab: FeedTab,
            genre: String? = null,
            superGenre: String? = null,
            isSchemeStart: Boolean
        ) =
            FeedFragment().apply {
                arguments = bundleOf(
                    KEY_TAB to tab.name,
                    KEY_GENRE to genre,
                    KEY_SUPER_GENRE to superGenre,
                    KEY_IS_SCHEME_START to isSchemeStart)
            }
    }
}
