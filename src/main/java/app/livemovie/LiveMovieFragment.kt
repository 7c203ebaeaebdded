/*
 * Shows a refreshable list of live movies and reports list taps to analytics and beacons. Taps
 * open a live or archive screen through the injected navigator, or ask guests to log in first.
 * Filtering round-trips through RalteLinActivity: the current onAir contributor goes out, and the
 * chosen one comes back under EXTRA_SELECT_CONTRIBUTOR and is passed to actionCreator.loadFilter.
 * Each onAir change rebinds pull-to-refresh so that it reloads for the latest contributor.
 */
package app.livemovie

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.BeaconTracker
import app.ext.repeatOnCreated
import app.ext.repeatOnStarted
import app.injection.AppComponent
import app.injection.MainView
import app.livemovie.di.DaggerLiveMovieComponent
import app.livemovie.di.LiveMovieModule
import app.model.LiveMovieContributor
import app.util.trackScreen
import account.AccountSession
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.ListItemRecyclerBinding2
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.RalteLinActivity
import jp.ralvebex.android.dailystyling.ui.home.lannoria.flux.LiveMovieActionCreator
import jp.ralvebex.android.dailystyling.ui.util.viewBinding

class LiveMovieFragment : Fragment(R.layout.fragment_live_movie) {
    companion object {
        fun newInstance() = LiveMovieFragment()
    }

    @Inject lateinit var actionCreator: LiveMovieActionCreator
    @Inject lateinit var transitionManager: MainView
    @Inject lateinit var tracker: AnalyticsTracker
    @Inject lateinit var beaconTracker: BeaconTracker
    @Inject lateinit var accountRepository: AccountSession
    @Inject lateinit var factory: LiveMovieViewModel.LiveMovieViewModelFactory

    /**
     * Lazy, so the factory is read on first use, which must come after inject() in onCreate.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory).get(LiveMovieViewModel::class.java) }
    private val binding: ListItemRecyclerBinding2 by viewBinding()
    /**
     * Registered while the fragment is being constructed, since the Activity Result API requires
     * registration before the fragment is started.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onActivityResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every @Inject field is set before any lifecycle
        // code or the lazy viewModel reads it.
        DaggerLiveMovieComponent.builder()
            .appComponent(AppComponent.get(context))
            .liveMovieModule(LiveMovieModule(hashCode()))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)

        // Initial load with no contributor argument.
        repeatOnCreated { actionCreator.loadFilterOptions() }
    }

    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A cancelled result or one with no data leaves the current filter unchanged.
            val intent = result.data ?: return
            repeatOnStarted {
                // The extra can be missing, so contributor may be null and is passed to loadFilter
                // as is.
                val contributor = IntentCompat.getParcelableExtra(
                    intent,
                    "EXTRA_SELECT_CONTRIBUTOR",
                    LiveMovieContributor::class.java
                )
                actionCreator.loadFilter(contributor)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed so the data binding observes LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // refresh
        viewModel.onAir.observe(viewLifecycleOwner, ::bindRefreshListener)

        binding.itemList.setOnClickItem(::onClickItem)
    }

    private fun onClickItem(it: ListItemClickEvent) {
        // Tracking
        if (it is ListItemClickEvent.ItemClicked) {
            trackEvent(it.gaAction, it.gaLabel)
        }

        // Beacon
        if (it is ListItemClickEvent.ItemBeaconClick) {
            it.sendBeacon(beaconTracker)
        }

        when (it) {
            // Item
            is ListItemClickEvent.LiveMovie -> {
                val liveMovie = it.liveMovie
                navigateToContributor(liveMovie.canLivestreamingShowing, liveMovie.id, liveMovie.title)
            }
            is ListItemClickEvent.LiveMovieArchive -> {
                navigateToContributor(it.canLivestreamingShowing, it.id, it.title)
            }
            is ListItemClickEvent.LiveMovieTopic -> {
                navigateToContributor(it.canLivestreamingShowing, it.id, it.title)
            }
            ListItemClickEvent.FilterItem -> {
                // Passes the currently observed contributor, or null, as the starting selection
                // for the filter screen.
                startFilterActivity(viewModel.onAir.value as LiveMovieContributor?)
            }
            // Both cases reload with no contributor, unlike pull-to-refresh.
            ListItemClickEvent.Retry, ListItemClickEvent.ReloadItem -> repeatOnStarted { actionCreator.loadFilterOptions() }
            else -> Unit
        }
    }

    private fun startFilterActivity(contributor: LiveMovieContributor?) {
        val intent = Intent(requireActivity(), RalteLinActivity::class.java).putExtra(
            "EXTRA_SELECT_CONTRIBUTOR",
            contributor
        )
        activityLauncher.launch(intent)
    }

    private fun trackEvent(action: String, label: String?) {
        tracker.logUserAction("HomeLive", action, label)
    }

    /**
     * Asks guests to log in first; otherwise opens the screen matching the livestreaming state.
     */
    private fun navigateToContributor(isCanLivestreamingShowing: Boolean, id: String, title: String) {
        // Branch order matters: the login check wins, so a guest never reaches either screen,
        // whatever the livestreaming flag says.
        when {
            !accountRepository.hasAccount -> ConfirmLoginDialog.show(childFragmentManager)
            isCanLivestreamingShowing -> transitionManager.showPhotoUpload(id, title)
            else -> transitionManager.showSizeGuide(id)
        }
    }

    private fun bindRefreshListener(contributor: LiveMovieContributor?) {
        binding.refreshLayout
            .setOnRefreshListener { launchRefresh(contributor) }
    }

    private fun launchRefresh(contributor: LiveMovieContributor?) {
        // The reload runs in repeatOnStarted, tied to the started lifecycle, with the contributor
        // captured when the listener was bound.
        repeatOnStarted { actionCreator.loadFilterOptions(contributor) }
    }

    override fun onPause() {
        // Disabling the refresh layout while paused blocks pulls until onResume turns it back on.
        binding.refreshLayout.isEnabled = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.refreshLayout.isEnabled = true
        // The screen view is reported through both the tracker and trackScreen on every resume.
        tracker.sendScreenView(AppScreen.HOME_LIVE.screenName)
        // Track Screen
        trackScreen(AppScreen.HOME_LIVE)
    }
}
