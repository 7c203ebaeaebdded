/*
 * Shows recommended staff for one frame id and optional genre code, read from the arguments
 * newInstance sets. onCreate injects dependencies, then gives the fetch to the action creator as
 * its on-create action and attaches that creator to the lifecycle. onViewCreated binds the view
 * model, toolbar and list callbacks, and retry repeats the same fetch.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff

import app.util.trackScreen
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.recycler.LifecycleObservers
import app.recycler.NavMenuHandler
import app.injection.AppComponent
import app.injection.MainView
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.RecommendStaffListBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import app.staff.FragmentKey

class RecommendStaffListFragment : Fragment(R.layout.fragment_recommend_staff_list) {

    companion object {
        private const val KEY_STAFF_FRAME_ID = "KEY_STAFF_FRAME_ID"
        private const val KEY_GENRE_CODE = "KEY_GENRE_CODE"

        /**
         * Frame id is required and genre code may be null; both go into arguments so they survive
         * fragment recreation.
         */
        fun newInstance(frameId: String, genreCode: String?) =
            RecommendStaffListFragment().apply {
                arguments = Bundle().also { args ->
                    args.putString(KEY_STAFF_FRAME_ID, frameId)
                    args.putString(KEY_GENRE_CODE, genreCode)
                }
            }
    }

    @Inject lateinit var transitionManager: MainView
    @Inject lateinit var menuHandler: NavMenuHandler
    @Inject lateinit var recommendStaffActionCreator: RecommendStaffActionCreator
    @Inject lateinit var tracker: AnalyticsTracker
    @Inject lateinit var factory: RecommendStaffViewModel.RecommendStaffViewModelFactory

    private val binding by dataBinding<RecommendStaffListBinding>()
    /**
     * Throws if the frame id argument is absent; requireArguments also throws when no arguments
     * were set.
     */
    private val frameId by lazy { requireNotNull(requireArguments().getString(KEY_STAFF_FRAME_ID)) }
    private val genreCode by lazy { arguments?.getString(KEY_GENRE_CODE) }
    private val viewModel: RecommendStaffViewModel by lazy { ViewModelProvider(this, factory)[RecommendStaffViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are set before anything
        // below reads them.
        RecommendStaffComponent.builder()
            .appComponent(AppComponent[activity])
            .fragmentKey(FragmentKey(this))
            .build().inject(this)
        super.onCreate(savedInstanceState)

        // The fetch is stored as the creator's on-create action rather than run here, and the
        // creator is then added as a lifecycle observer.
        recommendStaffActionCreator.setOnCreateAction { recommendStaffActionCreator.fetchStaff(frameId, genreCode) }
        LifecycleObservers.addObservers(lifecycle, recommendStaffActionCreator)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to this screen reports it again.
        tracker.sendScreenView(AppScreen.RECOMMEND_STAFF_LIST.screenName)
        trackScreen(AppScreen.RECOMMEND_STAFF_LIST)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Uses the view lifecycle so bound LiveData stops updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.toolbar.apply {
            inflateMenu(R.menu.toolbar_notification_and_favorite_and_cart)
            setOnMenuItemClickListener { this@RecommendStaffListFragment.onMenuItemClicked(it) }
            setNavigationOnClickListener { this@RecommendStaffListFragment.onNavigationClicked(it) }
        }
        // Logs the tap with the staff id, sends the item's click beacon, then opens the coupon
        // screen for that staff.
        binding.recyclerView.onClickStaffItem = {
            tracker.logUserAction("RecommendStaffList", "Staff", it.staffId)
            viewModel.sendClickBeacon(it.analyticsUrl)
            transitionManager.showCoupon(it.staffId)
        }
        binding.recyclerView.onClickRetryButton = { recommendStaffActionCreator.fetchStaff(frameId, genreCode) }
    }

    private fun onMenuItemClicked(item: MenuItem) = menuHandler.onMenuItemSelected(item)

    private fun onNavigationClicked(view: View) {
        menuHandler.onReturnClicked()
    }
}
