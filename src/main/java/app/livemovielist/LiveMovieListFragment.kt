/*
 * Shows a list of live movie archives for an optional staff id and label code, which newInstance
 * passes in as arguments. onCreate injects the dependencies and starts the load through the action
 * creator. onViewCreated binds the view model to the layout and wires up toolbar and list clicks.
 * A list click is first logged through analytics or a beacon, then leads to navigation, a login
 * prompt or a reload.
 */
package app.livemovielist

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import account.AccountSession
import app.di.BeaconTracker
import app.ext.repeatOnCreated
import app.ext.repeatOnStarted
import app.injection.AppComponent
import app.injection.AppNavigator
import app.livemovielist.di.DaggerLiveMovieListComponent
import app.livemovielist.di.LiveMovieListModule
import app.recycler.NavMenuHandler
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.ListItemBinding4
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.livemovielist.flux.LiveMovieListActionCreator
import jp.ralvebex.android.dailystyling.ui.util.trackBrandScreen
import jp.ralvebex.android.dailystyling.ui.util.viewBinding

class LiveMovieListFragment : Fragment(R.layout.fragment_live_movie_list) {

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var factory: LiveMovieListViewModel.ViewModelFactory

    @Inject
    lateinit var actionCreator: LiveMovieListActionCreator

    @Inject
    lateinit var transitionManager: AppNavigator

    @Inject
    lateinit var accountRepository: AccountSession

    @Inject
    lateinit var beaconTracker: BeaconTracker

    @Inject
    lateinit var menuItemHandler: NavMenuHandler

    private val binding: ListItemBinding4 by viewBinding()
    /**
     * Created on first access with the injected factory, so it must not be read before inject runs
     * in onCreate; ViewModelProvider keeps one instance scoped to this fragment.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory).get(LiveMovieListViewModel::class.java) }

    private val staffId by lazy { arguments?.getString("KEY_STAFF_ID") }
    private val labelCode by lazy { arguments?.getString("KEY_LABEL_CODE") }
    /**
     * Null only when there is no arguments bundle; if the bundle lacks the key, getBoolean yields
     * false.
     */
    private val includeStaff by lazy { arguments?.getBoolean("KEY_IS_INCLUDE_STAFF") }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before the view
        // model, callbacks or click handlers reach them.
        DaggerLiveMovieListComponent.builder()
            .appComponent(AppComponent.from(context))
            .liveMovieListModule(LiveMovieListModule(hashCode()))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        // The same lazily read argument values feed this first load and every later retry.
        repeatOnCreated { actionCreator.loadLiveMovies(staffId, labelCode, includeStaff) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the foreground is logged; a brand name is looked
        // up only when a label code exists, otherwise null is passed.
        trackBrandScreen(tracker, AppScreen.LIVE_MOVIE_LIST, labelCode?.let { viewModel.getLabelName(it) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound LiveData then stops updating the layout once the view is destroyed, even while the
        // fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.toolbar.apply {
            inflateMenu(R.menu.toolbar_notification_and_favorite_and_cart)
            setOnMenuItemClickListener { item -> menuItemHandler.onMenuItemSelected(item) }
            setNavigationOnClickListener { menuItemHandler.onReturnClicked() }
        }
        binding.listItemList.setOnClickItem(::onClickItem)
    }

    private fun onClickItem(event: ListItemClickEvent) {
        // These checks are separate ifs ahead of the when, so tracking and beacon calls happen
        // before the event is dispatched below.
        if (event is ListItemClickEvent.ItemClicked) {
            trackClick(event.gaAction, event.gaLabel)
        }
        if (event is ListItemClickEvent.ItemBeaconClick) {
            event.sendBeacon.invoke(beaconTracker)
        }
        when (event) {
            is ListItemClickEvent.LiveMovieArchive -> {
                // Without an account only the login dialog appears; with one, the event's
                // canLivestreamingShowing flag chooses showPhotoUpload (id and title) or
                // showSizeGuide (id only).
                if (!accountRepository.hasAccount) {
                    ConfirmLoginDialog.show(childFragmentManager)
                } else {
                    if (event.canLivestreamingShowing) {
                        transitionManager.showPhotoUpload(event.id, event.title)
                    } else {
                        transitionManager.showSizeGuide(event.id)
                    }
                }
            }
            is ListItemClickEvent.Retry -> repeatOnStarted {
                actionCreator.loadLiveMovies(staffId, labelCode, includeStaff)
            }
            else -> throw IllegalArgumentException()
        }
    }

    private fun trackClick(action: String, label: String?) {
        tracker.logUserAction(
            category = "BrateNia",
            action = action,
            label = label
        )
    }

    companion object {

        fun newInstance(
            staffId: String?,
            labelCode: String?,
            includeStaff: Boolean
        ) = LiveMovieListFragment().apply {
            // Keys must match the ones read by the lazy properties above.
            arguments = bundleOf(
                "KEY_STAFF_ID" to staffId,
                "KEY_LABEL_CODE" to labelCode,
                "KEY_IS_INCLUDE_STAFF" to includeStaff
            )
        }
    }
}
