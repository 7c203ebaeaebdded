/*
 * Hosts the staff search screen. onCreate injects dependencies through a SearchComponent and
 * starts the load. onViewCreated binds the view model to the layout and wires list taps to
 * tracking and navigation. Follow requests pass a login check before FavoriteActionProcessor
 * handles them. Snackbars and the update-limit dialog are driven by view model LiveData observed
 * on the view lifecycle.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import account.AccountSession
import app.ext.repeatOnCreated
import app.ext.repeatOnStarted
import app.inject.AppModule
import app.inject.SearchComponent
import app.injection.AppComponent
import app.injection.MainView
import app.recycler.FavoriteDialogOps
import app.util.trackScreen
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.StaffSearchBinding4
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.StaffUpdateLimitDialog
import jp.ralvebex.android.dailystyling.ui.util.viewBinding

class SearchStaffFragment : Fragment(R.layout.fragment_staff_search), DialogHost.Listener, FavoriteDialogOps {

    @Inject
    lateinit var actionCreator: SearchStaffActionCreator

    @Inject
    lateinit var viewModelFactory: StaffSearchViewModel.StaffSearchViewModelFactory

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var favoriteActionCreator: FavoriteActionProcessor

    @Inject
    lateinit var accountRepository: AccountSession

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Lazy so the factory is read only after injection in onCreate; reading it earlier would hit
     * an uninitialized lateinit field.
     */
    private val viewModel: StaffSearchViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StaffSearchViewModel::class.java)
    }

    private val binding: StaffSearchBinding4 by viewBinding()

    private fun showSnackBar(id: Int?, duration: Int = Snackbar.LENGTH_SHORT) {
        // A null resource id shows nothing; a non-null id is shown against the activity's content
        // view.
        if (id == null) return
        Snackbar.make(
            requireActivity().findViewById<View>(android.R.id.content)!!,
            id, duration
        ).show()
    }

    private fun follow(params: FavoriteParams) {
        // Without an account, a login confirmation dialog is shown and nothing is tracked or
        // processed.
        if (!accountRepository.hasAccount()) {
            ConfirmLoginDialog.show(childFragmentManager)
            return
        }
        tracker.logUserAction("StaffSearch", "Follow", "PopularStaff")

        repeatOnStarted {
            favoriteActionCreator.process(params)
        }
    }

    /**
     * Calls updateFavoriteStyling with the same processor that follow uses whenever the dialog
     * host changes.
     */
    override fun onHostChanged(from: DialogHost) {
        repeatOnStarted {
            updateFavoriteStyling(from, favoriteActionCreator)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must finish before the load below, because that load uses actionCreator;
        // AppModule receives this fragment's hashCode.
        SearchComponent.builder()
            .appComponent(AppComponent.from(context))
            .appModule(AppModule(hashCode()))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)

        repeatOnCreated {
            actionCreator.load()
        }
    }

    override fun onResume() {
        super.onResume()
        tracker.sendScreenView("STAFF_SEARCH")
        trackScreen(AppScreen.STAFF_SEARCH)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calls resetFavorites each time a view is created, before the observers below attach.
        favoriteActionCreator.resetFavorites()

        viewModel.favoriteCount.observe(viewLifecycleOwner) {
            showSnackBar(it)
        }

        viewModel.favoriteLoaded.observe(viewLifecycleOwner) {
            val params = it?.params
            // Only staff favorites open StaffUpdateLimitDialog; null values and other params are
            // ignored.
            if (params is FavoriteParams.Staff) {
                StaffUpdateLimitDialog.show(childFragmentManager, params.staff)
            }
        }

        binding.apply {
            setViewModel(this@SearchStaffFragment.viewModel)
            // Setting the lifecycle owner lets binding expressions follow LiveData only while the
            // view lives.
            lifecycleOwner = viewLifecycleOwner

            staffList.apply {
                onClickBrandAndStore = {
                    tracker.logUserAction("StaffSearch", "CommitmentSearch")
                    transitionManager.showBottomNav()
                }
                onClickStaffName = {
                    tracker.logUserAction("StaffSearch", "StaffNameSearch")
                    transitionManager.showCampaign()
                }
                // The tapped staff's staffId goes to both the tracker and showCoupon.
                onClickStaff = {
                    tracker.logUserAction("StaffSearch", "Staff", it.staffId)
                    transitionManager.showCoupon(it.staffId)
                }
                // Follows from this list always set isForceFollow to true; the login check happens
                // inside follow.
                onClickFollowStaff = {
                    follow(FavoriteParams.Staff(staff = it, isForceFollow = true))
                }
            }
        }

    }

    companion object
}
