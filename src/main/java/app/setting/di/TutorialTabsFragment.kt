/*
 * Hosts the tutorial as a swipeable pager with a tab indicator and a start button. Injection in
 * onCreate fills the navigator, preferences and tracker before the view is built or the screen
 * resumes. Each resume records the screen, and each page selection logs a swipe with its position.
 * The start button logs a start, turns analytics on and opens staff styling.
 */
package app.setting.di

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.injection.AppComponent
import app.injection.MainView
import app.prefs.AppPreferences
import app.util.trackScreen
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.TutorialTabsBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.util.viewBinding

class TutorialTabsFragment : Fragment(R.layout.fragment_tutorial_tabs) {

    companion object {
        fun newInstance(upButton: Boolean) = TutorialTabsFragment().apply {
            // The flag is stored under upButton in the arguments bundle, which Android keeps
            // across fragment recreation.
            arguments = bundleOf("upButton" to upButton)
        }
    }

    private val binding: TutorialTabsBinding by viewBinding()

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var appPref: AppPreferences

    @Inject
    lateinit var tracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // DI
        SettingComponent.builder()
            .appComponent(AppComponent.from(context))
            .build()
            .inject(this)

        // Injecting before super.onCreate means the lateinit fields are already set for every
        // later callback.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Sends a screen view under a fixed screen name on every resume, before the screen is
        // tracked.
        tracker.sendScreenView("TUTORIAL")
        trackScreen(AppScreen.TUTORIAL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.apply {
            adapter = TutorialPageAdapter()
        }

        binding.actionButton.setOnClickListener(::onStartButtonClick)

        // Attach only after the adapter is set, because the mediator builds one tab per adapter
        // item and calls configureTab for each.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, ::configureTab)
            .attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position is zero-based, so the third page logs "2".
                tracker.logUserAction("Tutorial", "Swipe", position.toString())
            }
        })
    }

    private fun onStartButtonClick(view: View) {
        tracker.logUserAction("Tutorial", "Start")
        // アプリ計測許可ON
        appPref.setAnalyticsEnabled(true)
        transitionManager.showStaffStyling()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Tapping a tab does nothing, so pages change only by swiping.
        tab.view.isClickable = false
    }
}
