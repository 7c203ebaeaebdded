/*
 * Shows one styling summary, identified by the id in its arguments, and routes user actions to
 * navigation, analytics and favorite updates. onCreate injects dependencies through the component
 * factory before super.onCreate and then starts loading. onViewCreated ties view model observers
 * and the list's click callbacks to the view lifecycle. Every favorite or follow change goes
 * through handleFavoriteClick, which asks users without an account to log in and otherwise logs
 * the action and hands the request to the favorite processor.
 */
package jp.ralvebex.android.dailystyling.ui.stylingsummarydetail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import account.AccountSession
import app.util.trackScreen
import app.injection.AppComponent
import app.injection.MainView
import app.ext.repeatOnCreated
import app.ext.repeatOnStarted
import app.recycler.FavoriteDialogOps
import app.recycler.NavMenuHandler
import summary.ValueHolder
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.StylingSummaryDetailBinding2
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.StaffUpdateLimitDialog
import jp.ralvebex.android.dailystyling.ui.util.showSnackbar
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import app.master2.MasterRepository
import androidscheduler.SchedulerPair
import app.di.BeaconTracker
import app.di.StaffBoardEvent
import app.di.StyleType
import app.di.WebViewNavigator

class StylingSummaryDetailFragment : Fragment(R.layout.fragment_styling_summary_detail), DialogHost.DialogHostListener, FavoriteDialogOps {
    companion object {
        /**
         * The id is the only argument; stylingSummaryId reads it back and fails when it is absent.
         */
        fun newInstance(stylingSummaryId: String): StylingSummaryDetailFragment =
            StylingSummaryDetailFragment().apply {
                arguments = bundleOf(
                    "KEY_STYLING_SUMMARY_ID" to stylingSummaryId
                )
            }
    }

    @Inject
    internal lateinit var tracker: AnalyticsTracker

    @Inject
    internal lateinit var menuItemHandler: NavMenuHandler

    @Inject
    internal lateinit var beaconTracker: BeaconTracker

    @Inject
    internal lateinit var mySchedulers: SchedulerPair

    @Inject
    internal lateinit var accountRepository: AccountSession

    @Inject
    internal lateinit var masterRepository: MasterRepository

    @Inject
    internal lateinit var actionCreator: StylingSummaryDetailPresenter

    @Inject
    internal lateinit var favoriteActionCreator: FavoriteActionProcessor

    @Inject
    internal lateinit var factory: StylingSummaryDetailViewModel.Factory

    @Inject
    internal lateinit var transitionManager: MainView

    @Inject
    lateinit var staffBoardTracker: WebViewNavigator

    private val binding: StylingSummaryDetailBinding2 by viewBinding()

    /**
     * Lazy so the factory is already injected when the view model is first requested in
     * onViewCreated.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory).get(StylingSummaryDetailViewModel::class.java) }

    /**
     * checkNotNull throws IllegalStateException when the fragment was created without an id
     * argument.
     */
    private val stylingSummaryId: String by lazy { checkNotNull(arguments?.getString("KEY_STYLING_SUMMARY_ID")) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and any view model access, since both rely on
        // lateinit fields; building the component reads stylingSummaryId, so the arguments must
        // already be set.
        StylingSummaryDetailComponentFactory.builder()
            .setAppModule(AppComponent.from(context))
            .setFragmentModule(ValueHolder(this, stylingSummaryId))
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)
        // Loads the summary for this fragment's id.
        repeatOnCreated { actionCreator.load(stylingSummaryId) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen records another screen view.
        val screen = AppScreen.SUMMARY_DETAIL
        tracker.screenView(screen.screenName)
        trackScreen(screen)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.favoriteCount.observe(viewLifecycleOwner) { count ->
            showSnackbar(count)
        }

        viewModel.favoriteEditState.observe(viewLifecycleOwner) {
            // Only staff favorite limit errors open a dialog; other params and null are ignored.
            when (val params = it?.params) {
                is FavoriteParams.Staff -> {
                    StaffUpdateLimitDialog.show(childFragmentManager, params.staff)
                }
                else -> Unit
            }
        }
        // Rebinds the favorite button whenever the summary data or its favorite state changes
        viewModel.isFavorite.switchMap { isFavorite ->
            viewModel.summaryTitle.map { title -> title to isFavorite }
        }.distinctUntilChanged().observe(viewLifecycleOwner) {
            // Each emission replaces the listener so it captures the current title and favorite
            // flag; while the title is null, nothing is set.
            val title = it.first ?: return@observe
            val isFavorite = it.second

            binding.closeButton.setOnClickListener {
                // Users without an account are tracked here, because handleFavoriteClick logs only
                // for users who have one.
                if (accountRepository.hasAccount.not()) trackSummaryEvent("Favorites", if (isFavorite) "Delete" else "Add")
                // Sends the inverse of the current flag: a favorited summary asks for removal.
                handleFavoriteClick(FavoriteParams.StylingSummaries(stylingSummaryId, title, !isFavorite))
            }
        }

        // Lets LiveData used in the layout bindings update with the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setItem(viewModel)
        binding.backButton.setOnClickListener {
            menuItemHandler.onReturnClicked()
        }
        binding.recyclerView.apply {
            onClickRetry = {
                repeatOnStarted { actionCreator.load(stylingSummaryId) }
            }
            onClickStaffArea = {
                trackSummaryEvent("Staff")
                transitionManager.showCoupon(it)
            }
            onClickCommentInUrl = {
                transitionManager.showProductDetail(it.toString())
            }
            onClickTag = {
                trackSummaryEvent("Tag", it)
                transitionManager.stylingSummatyList(genre = it)
            }
            onClickMoreView = {
                actionCreator.refresh()
            }
            // isFollow is the current state, so the request asks for its inverse and the event
            // label follows the current state.
            onClickStylingFollow = { staff, isFollow ->
                trackSummaryEvent("Follow", if (isFollow) "Delete" else "Add")
                handleFavoriteClick(FavoriteParams.Staff(staff = staff, isFavorite = !isFollow))
            }
            onClickStylingSummary = {
                trackSummaryEvent("Summary", "OtherSummary")
                transitionManager.showOrderDetail(it.id)
            }
            // Tracks removal when the summary is currently a favorite, then requests the opposite
            // state.
            onClickStylingSummaryFavorite = { item, isFavorite ->
                trackSummaryEvent(if (isFavorite) "SummaryFavoriteDelete" else "SummaryFavorite", "OtherSummary")
                handleFavoriteClick(FavoriteParams.StylingSummaries(item.id, item.staffId, !isFavorite))
            }
            onClickStylingSummaryViewAll = {
                trackSummaryEvent("SummaryViewAll", "OtherSummary")
                transitionManager.stylingSummatyList(coordinateTab = it)
            }
            onClickStyling = {
                trackSummaryEvent("Styling")
                transitionManager.staffStylingDetail(stylingId = it.stylingId)
            }
            // Same toggle pattern for stylings: the tracked event reflects the current state, the
            // request its inverse.
            onClickStylingFavorite = { item, isFavorite ->
                trackSummaryEvent(if (isFavorite) "StylingFavoriteDelete" else "StylingFavorite")
                handleFavoriteClick(FavoriteParams.StaffStyling(item.stylingId, item.staffId, !isFavorite))
            }
        }
        binding.webView.run {
            // Registers the web view for tracking with this summary's id and the styling summary
            // type.
            staffBoardTracker.trackEvent(this, StaffBoardEvent(entityId = stylingSummaryId, type = StyleType.STYLING_SUMMARY.type))
        }
    }

    override fun onHostChanged(from: DialogHost) {
        // Passes this screen's favorite processor to updateFavoriteStyling along with the host
        // that changed.
        repeatOnStarted { updateFavoriteStyling(from, favoriteActionCreator) }
    }

    private fun handleFavoriteClick(params: FavoriteParams) {
        if (accountRepository.hasAccount.not()) {
            // Stops here, so users without an account are neither logged nor sent to the
            // processor.
            ConfirmLoginDialog.show(childFragmentManager)
            return
        }
        // params.isFavorite is the requested state, so true logs Add.
        tracker.logUserAction("SummaryDetail", "Favorites", if (params.isFavorite) "Add" else "Delete")
        repeatOnStarted { favoriteActionCreator.process(params) }
    }

    private fun trackSummaryEvent(
        action: String,
        label: String? = null,
    ) {
        // Every event from this screen uses the SummaryDetail category; the label may be null.
        tracker.logUserAction("SummaryDetail", action, label)
    }
}
