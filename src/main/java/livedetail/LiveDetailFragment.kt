/*
 * Shows the detail screen for one live movie, whose id comes from the fragment arguments. onCreate
 * injects the fields through LiveDetailComponent and then asks the action creator to load the
 * detail. onViewCreated attaches view model observers that open dialogs or a snackbar, and binds
 * the view model to the layout. List clicks go through onClickItem, which tracks the click, sends
 * any beacon and then routes the event to navigation, favorite processing, a reload or a login
 * prompt. Dialog results come back through onHostChanged.
 */
package livedetail

import account.AccountSession
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.dialog.changefavorite.ChangeFavoriteDialog
import app.ext.repeatOnCreated
import app.ext.repeatOnStarted
import app.injection.AppComponent
import app.injection.AppNavigator
import app.recycler.FavoriteDialogOps
import app.util.trackScreen
import app.di.BeaconTracker
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.ListItemBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.StaffUpdateLimitDialog
import jp.ralvebex.android.dailystyling.ui.livedetail.flux.LiveDetailActionCreator
import jp.ralvebex.android.dailystyling.ui.util.showSnackbar
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import livedetaildi.LiveDetailComponent
import livedetaildi.LiveDetailModule

class LiveDetailFragment : Fragment(R.layout.fragment_live_detail), DialogHost.DialogHostListener, FavoriteDialogOps {

    @Inject
    lateinit var actionCreator: LiveDetailActionCreator
    @Inject
    lateinit var favoriteActionCreator: FavoriteActionProcessor

    @Inject
    lateinit var transitionManager: AppNavigator
    @Inject
    lateinit var tracker: AnalyticsTracker
    @Inject
    lateinit var beaconTracker: BeaconTracker
    @Inject
    lateinit var accountRepository: AccountSession

    @Inject
    lateinit var factory: LiveDetailViewModel.Factory

    /**
     * The factory is only set during injection in onCreate, so the lazy getter must not run before
     * that, or reading the lateinit factory throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(LiveDetailViewModel::class.java)
    }
    private val binding: ListItemBinding by viewBinding()

    /**
     * Throws IllegalStateException if the fragment was built without the argument that newInstance
     * sets. Being lazy, the argument is read only once.
     */
    private val liveMovieId by lazy { checkNotNull(requireArguments().getString(PARAM_LIVE_MOVEMENT_ID)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and the load below, so every lateinit field is set
        // before any lifecycle code reads it.
        LiveDetailComponent.builder()
            .appComponent(AppComponent.from(context))
            .liveDetailModule(LiveDetailModule(hashCode()))
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)

        repeatOnCreated {
            actionCreator.loadLiveDetail(liveMovieId)
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view goes both to the analytics tracker and to trackScreen, on every resume
        // rather than once per creation.
        val screen = AppScreen.LIVE_MOVIE_DETAIL
        tracker.sendScreenView(screen.screenName)
        trackScreen(screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, before the observers below are attached.
        favoriteActionCreator.resetFavorites()

        viewModel.apply {
            favoriteDetail.observe(viewLifecycleOwner) {
                // Only staff params open the limit dialog. A null value or any other params kind
                // is ignored.
                val params = (it?.params as? FavoriteParams.Staff) ?: return@observe
                StaffUpdateLimitDialog.show(childFragmentManager, params.staff)
            }
            isFavorite.observe(viewLifecycleOwner) {
                // A true value opens the login prompt; false does nothing.
                if (it) ConfirmLoginDialog.show(childFragmentManager)
            }
            favoriteCount.observe(viewLifecycleOwner) {
                showSnackbar(it)
            }
        }

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // The qualifier is needed because inside binding.apply a bare viewModel would resolve
            // to the binding's own property.
            setViewModel(this@LiveDetailFragment.viewModel)
            actionButton.setOnClickListener { transitionManager.showStaffStyling() }
            recyclerView.setOnClickItem(::onClickItem)
        }
    }

    /**
     * The tracking and beacon checks are separate ifs, so one event can do both and then still be
     * routed by the when.
     */
    private fun onClickItem(event: ListItemClickEvent) {
        // tracking user activity
        if (event is ListItemClickEvent.ItemClicked) {
            // gaAction is passed as category and gaLabel as action.
            trackEvent(event.gaAction, event.gaLabel)
        }

        if (event is ListItemClickEvent.ItemBeaconClick) {
            event.sendBeacon(beaconTracker)
        }

        when (event) {
            is ListItemClickEvent.ViewingLiveMovieButton -> {
                transitionManager.showPhotoUpload(event.liveMovieId, event.title)
            }
            is ListItemClickEvent.BrandFavorite -> sendFavoriteAction(FavoriteParams.Brand(event.brandCode, true))
            is ListItemClickEvent.Brand -> {
                event.brand.apply {
                    if (isSubBrand) {
                        // A sub-brand with a null parent brand code is passed an empty string.
                        transitionManager.showCategoryItems(code, parentBrandCode ?: "")
                    } else {
                        transitionManager.showBrand(code)
                    }
                }
            }
            is ListItemClickEvent.Staff -> {
                transitionManager.showCoupon(event.staff.staffId)
            }
            is ListItemClickEvent.FollowAdd -> {
                sendFavoriteAction(FavoriteParams.Staff(staff = event.staff, isForceFollow = true))
            }
            is ListItemClickEvent.Item -> {
                transitionManager.itemDetail(event.itemListItemData.code, event.itemListItemData.brandCode)
            }
            is ListItemClickEvent.Retry, is ListItemClickEvent.ReloadItem -> {
                // Retry and ReloadItem repeat the same load that onCreate starts.
                repeatOnCreated {
                    actionCreator.loadLiveDetail(liveMovieId)
                }
            }
            is ListItemClickEvent.ItemFavorite -> {
                // Users without an account get the login prompt, and the return skips the favorite
                // dialog.
                if (!accountRepository.hasAccount) {
                    ConfirmLoginDialog.show(childFragmentManager)
                    return
                }
                ChangeFavoriteDialog.show(this, event.itemCode)
            }
            is ListItemClickEvent.MessageDone -> {
                transitionManager.setRefreshing(false)
            }
            else -> Unit
        }
    }

    private fun trackEvent(category: String, action: String?) {
        // Every user action from this screen is logged under one fixed first argument.
        tracker.logUserAction("LannoRiaDetail", category, action)
    }

    private fun sendFavoriteAction(params: FavoriteParams) {
        // Favorite changes run inside a repeatOnStarted block, as does the dialog result handling
        // below.
        repeatOnStarted {
            favoriteActionCreator.process(params)
        }
    }

    override fun onHostChanged(from: DialogHost) {
        // Only results from StaffUpdateLimitDialog are handled; other hosts are ignored.
        when (from) {
            is StaffUpdateLimitDialog -> repeatOnStarted {
                updateFavoriteStyling(from, favoriteActionCreator)
            }
        }
    }

    companion object Factory {
        private const val PARAM_LIVE_MOVEMENT_ID = "LIVE_MOVIE_ID"

        /**
         * This is the way to set the id argument that liveMovieId requires.
         */
        fun newInstance(liveMovieId: String): LiveDetailFragment {
            return LiveDetailFragment().apply {
                arguments = bundleOf(PARAM_LIVE_MOVEMENT_ID to liveMovieId)
            }
        }
    }
}
