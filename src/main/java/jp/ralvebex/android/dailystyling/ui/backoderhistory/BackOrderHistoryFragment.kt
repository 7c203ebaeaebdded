/*
 * Shows the back-order history list by injecting dependencies, getting the view model from the
 * injected factory and binding it to the layout. Scrolling to the last row asks for another page,
 * and the empty-state action reloads page 1. Taps on a store or an item navigate through MainView,
 * and errors from later pages show as a snackbar.
 */
package jp.ralvebex.android.dailystyling.ui.backoderhistory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import app.recycler.EventObserver
import app.recycler.NavMenuHandler
import app.recycler.addObservers
import app.databinding.TryOnHistoryBinding4
import app.injection.AppComponent
import app.injection.MainView
import app.ui.backorder.BackorderHistoryKey
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.MessageView
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import app.ext.filterNonNull
import app.util.errorMessage
import app.util.trackScreen

class BackOrderHistoryFragment : Fragment(R.layout.fragment_back_order_history) {

    companion object {

        fun createFragment(): BackOrderHistoryFragment {
            return BackOrderHistoryFragment()
        }
    }

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var menuItemHandler: NavMenuHandler

    @Inject
    lateinit var factory: BackOrderHistoryViewModel.BackOrderHistoryViewModelFactory

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Lazy, so it is created only after onCreate has injected the factory. ViewModelProvider keeps
     * one instance for this fragment across configuration changes.
     */
    private val viewModel: BackOrderHistoryViewModel by lazy {
        ViewModelProvider(this, factory)[BackOrderHistoryViewModel::class.java]
    }

    private val binding: TryOnHistoryBinding4 by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come first, because the lazy viewModel read at the end of onCreate
        // needs the injected factory.
        BackOrderHistoryComponent
            .builder()
            .activityModule(BackorderHistoryKey(this))
            .module(AppComponent.from(requireActivity()))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        // This first read creates the view model, and its stores are then registered against the
        // fragment lifecycle.
        lifecycle.addObservers(*viewModel.stores)
    }

    override fun onResume() {
        super.onResume()
        // The screen is reported twice, once through the tracker and once through trackScreen.
        tracker.sendScreenView(AppScreen.BACK_ORDER_HISTORY.screenName)
        trackScreen(AppScreen.BACK_ORDER_HISTORY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle ties the layout's LiveData bindings to the view rather than the
        // longer-lived fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)

        (binding.emptyState.root as MessageView).setOnActionListener(::onRetryClick)

        val historyList = binding.historyList
        historyList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // Loads the next page once the last item of the list is shown
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // This is null when there is no adapter, and null never equals a position, so
                    // no page is requested.
                    val lastPosition = recyclerView.adapter?.itemCount?.minus(1)
                    val viewHolder =
                        recyclerView.getChildAt(recyclerView.childCount - 1)?.let { recyclerView.getChildViewHolder(it) }

                    if (viewHolder != null) {
                        // With 20 items, lastPosition is 19, so loadPage runs once the bottom-most
                        // attached row is at position 19. It can fire on every scroll event while
                        // that row stays visible.
                        if (lastPosition == viewHolder.adapterPosition) {
                            viewModel.loadPage()
                        }
                    }
                }
            }
        )

        historyList.onClickStore = {
            tracker.logUserAction("BackOrderHistory", "Store")

            transitionManager.storeDetail(it.tryOnStoreCode, pushState = true)
        }

        historyList.onClickItem = {
            tracker.logUserAction("BackOrderHistory", "Item")

            transitionManager.itemDetail(
                it.boxSkuDpo.itemCode, it.boxSkuDpo.brandCode, it.boxSkuDpo.colorCode
            )
        }

        // Nulls are dropped, and only errors that errorMessage turns into text produce a short
        // snackbar on the activity content view.
        viewModel.nextPageError
            .filterNonNull()
            .observe(
                viewLifecycleOwner,
                EventObserver {
                    errorMessage(it as Throwable, context)?.let { message ->
                        Snackbar.make(
                            requireActivity().findViewById<View>(android.R.id.content)!!,
                            message,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            )
    }

    private fun onNavigationClick(view: View) {
        menuItemHandler.onReturnClicked()
    }

    private fun onRetryClick(view: View) {
        // Retry restarts from page 1 rather than the next page.
        viewModel.loadPage(1)
    }
}
