/*
 * Shows the coupon history screen. onCreate builds a component keyed by this fragment's hash code,
 * injects the fields and registers the action creator as a lifecycle observer, which makes it
 * start fetching. The view model comes from the injected factory and is bound to the layout. The
 * layout's message view action either refetches or asks the main view to show refreshing.
 */
package jp.ralvebex.android.dailystyling.ui.couponhistory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.injection.AppComponent
import app.injection.MainView
import coupons.CouponHistoryModule
import app.recycler.NavMenuHandler
import app.util.trackScreen
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.CouponHistoryBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.MessageView
import jp.ralvebex.android.dailystyling.ui.util.dataBinding

class CouponHistoryFragment : Fragment(R.layout.fragment_coupon_history) {

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var menuItemHandler: NavMenuHandler

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var factory: CouponHistoryViewModel.CouponHistoryViewModelFactory

    @Inject
    lateinit var actionCreator: CouponHistoryActionCreator

    private val binding by dataBinding<CouponHistoryBinding>()
    /**
     * This is lazy because the factory is only injected in onCreate; its first use is in
     * onViewCreated, after injection.
     */
    private val viewModel: CouponHistoryViewModel by lazy {
        ViewModelProvider(this, factory).get(CouponHistoryViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before addObserver below reads actionCreator, because reading an
        // uninitialized lateinit field throws.
        CouponHistoryComponent
            .builder()
            .setCouponHistoryModule(CouponHistoryModule(hashCode()))
            .setAppModule(AppComponent.from(requireContext()))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(actionCreator)
    }

    override fun onResume() {
        super.onResume()
        tracker.sendScreenView("COUPON_HISTORY")
        trackScreen(AppScreen.COUPON_HISTORY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This ties binding updates to the view's lifecycle rather than the fragment's, which
        // outlives its view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener { menuItemHandler.onReturnClicked() }

        (binding.contentBinding.root as MessageView).setOnActionListener {
            when {
                // When logged in, the fetch is retried directly. Otherwise the request goes to the
                // main view's refresh indicator instead.
                viewModel.isLoggedIn() -> actionCreator.fetchCoupons()
                else -> transitionManager.setRefreshing(true)
            }
        }
    }

    companion object {

        fun newInstance() = CouponHistoryFragment()
    }
}
