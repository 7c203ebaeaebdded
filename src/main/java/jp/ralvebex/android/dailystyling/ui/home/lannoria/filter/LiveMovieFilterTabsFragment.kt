/*
 * A fragment where the user picks a live-movie contributor by brand or by staff, shown as two tabs
 * in a ViewPager2. On create it injects its dependencies through a per-instance component and asks
 * the action creator to load contributors for the contributor passed in its arguments. The view
 * model's error drives the message view, and tapping that view reloads. While the fragment is
 * resumed, a tab listener logs each tab selection; if the passed contributor has a staff id, the
 * pager jumps to the Staff tab once the adapter has pages.
 */
package jp.ralvebex.android.dailystyling.ui.home.lannoria.filter

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.livemovie.di.FilterModule
import app.livemovie.di.LiveMovieFilterComponent
import app.ext.repeatOnCreated
import app.ext.repeatOnStarted
import app.injection.AppComponent
import app.injection.MainView
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.LiveMovieFilterBinding2
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux.LiveMovieFilterActionCreator
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import kotlinx.coroutines.delay
import livemoviefilter.FilterMode
import app.model.LiveMovieContributor
import app.util.errorMessage
import app.util.trackScreen

class LiveMovieFilterTabsFragment : Fragment(R.layout.fragment_live_movie_filter_tabs) {

  @Inject
  lateinit var mainView: MainView

  @Inject
  lateinit var actionCreator: LiveMovieFilterActionCreator

  @Inject
  lateinit var tracker: AnalyticsTracker

  @Inject
  lateinit var factory: LiveMovieFilterViewModel.Factory

  private val binding: LiveMovieFilterBinding2 by viewBinding()

  /**
   * Read lazily from the arguments, so it is null when no arguments were set or the stored value
   * is null.
   */
  private val selectedContributor by lazy {
    arguments?.let {
      BundleCompat.getParcelable(it, ARG_SELECTED_CONTRIBUTOR, LiveMovieContributor::class.java)
    }
  }

  private val viewModel: LiveMovieFilterViewModel by lazy {
    ViewModelProvider(this, factory).get(LiveMovieFilterViewModel::class.java)
  }

  private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
      // The tab position indexes FilterMode directly, so FilterMode must list BLAND then STAFF in
      // the same order as FilterTab; a third tab would need a third mode and a matching when
      // branch.
      val mode = FilterMode.values()[tab.position]
      tracker.logUserAction(
          "LiveStreamerSelect",
          "Tab",
          when (mode) {
            FilterMode.BLAND -> "Brand"
            FilterMode.STAFF -> "Staff"
          }
      )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate and before repeatOnCreated uses actionCreator; the
    // module is built with this instance's hashCode().
    LiveMovieFilterComponent.builder()
        .appComponent(AppComponent.get(context))
        .filterModule(FilterModule(hashCode()))
        .build()
        .inject(this)
    super.onCreate(savedInstanceState)
    repeatOnCreated { actionCreator.loadContributors(selectedContributor) }
  }

  override fun onPause() {
    super.onPause()
    // Removing on pause and adding on resume keeps exactly one listener attached, so selections
    // are logged only while the screen is resumed.
    binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
  }

  override fun onResume() {
    super.onResume()
    val screen = AppScreen.LIVE_STREAMER_SELECT
    tracker.sendScreenView(screen.screenName)
    trackScreen(screen)
    binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.run {
      filterViewModel = viewModel
      lifecycleOwner = viewLifecycleOwner
    }
    binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
    binding.pager.apply {
      adapter = TabPagerAdapter(
          fm = childFragmentManager,
          lifecycle = viewLifecycleOwner.lifecycle
      )
      offscreenPageLimit = 1
    }
    binding.messageView.setOnClickListener(::onApplyClick)
    TabLayoutMediator(
        binding.tabLayout,
        binding.pager,
        ::bindTabTitle
    ).attach()
    viewModel.error.observe(viewLifecycleOwner) {
      // Runs on every error emission, including null, and a null error clears the message.
      startPostponedEnterTransition()
      binding.messageView.message = it?.errorMessage(requireContext())
    }
    // 初期表示の設定
    if (selectedContributor?.staffId != null) {
      // Polls every 10 ms, up to 101 times (about one second), for an adapter with at least one
      // item; if none appears, it gives up silently and the first tab stays shown.
      repeatOnStarted {
        // アダプターの準備ができるまで10ms間隔で最大101回待ち、Staffタブを表示する
        repeat(101) {
          val adapter = binding.pager.adapter
          if (adapter == null || adapter.itemCount < 1) {
            delay(10)
          } else {
            // Position 1 is FilterTab.STAFF, and false switches pages without a scroll animation.
            binding.pager.setCurrentItem(1, false)
            return@repeatOnStarted
          }
        }
      }
    }
  }

  private fun onNavigationClick(v: View) {
    requireActivity().finish()
  }

  private fun onApplyClick(v: View) {
    // Retrying reloads with the same contributor from the arguments, as onCreate does.
    repeatOnCreated { actionCreator.loadContributors(selectedContributor) }
  }

  private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
    // The enum's title field holds a string resource id, and positions follow FilterTab's
    // declaration order.
    tab.setText(FilterTab.values()[position].title)
  }

  class TabPagerAdapter(fm: FragmentManager,
                        lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    override fun createFragment(position: Int): Fragment =
        FilterTab.values()[position].create()

    override fun getItemCount() =
        FilterTab.values().size
  }

  enum class FilterTab(val title: Int,
                       val create: () -> Fragment) {

    BRAND(R.string.live_movie_filter_label_brand, {
      LiveMovieFilterListFragment.newInstance(FilterMode.BLAND)
    }),
    STAFF(R.string.live_movie_filter_label_staff, {
      LiveMovieFilterListFragment.newInstance(FilterMode.STAFF)
    });
  }

  companion object {
    /**
     * A null contributor is still stored under the key, so selectedContributor reads back as null
     * and no Staff tab jump happens.
     */
    fun newInstance(selectedContributor: LiveMovieContributor?): LiveMovieFilterTabsFragment =
        LiveMovieFilterTabsFragment().apply {
          arguments = bundleOf(
              ARG_SELECTED_CONTRIBUTOR to selectedContributor
          )
        }

    private const val ARG_SELECTED_CONTRIBUTOR = "ARG_SELECTED_CONTRIBUTOR"
  }
}
