/*
 * Shows the try-on history list, loads further pages as the user scrolls to its end, and drives
 * the cancelling of a reservation through confirm dialogs. A cancel tap opens a dialog keyed
 * "cancel_confirm" that carries the row's TryOnHistoryDpo. An OK there makes onHostChanged pass
 * the slip number to the view model. The detailEvent message is then shown in a dialog keyed
 * "cancel_completed", and any result from that dialog reloads page 1. Injection must finish in
 * onCreate before viewModel is first read, because its lazy initializer uses the injected factory.
 */
package jp.ralvebex.android.dailystyling.ui.tryon.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import app.recycler.EventObserver
import app.recycler.NavMenuHandler
import app.recycler.addObservers
import app.ext.filterNonNull
import app.ext.resolveString
import app.injection.AppComponent
import app.injection.AppNavigator
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.TryOnHistoryBinding2
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.MessageView
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmDialogFragment
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost.DialogHostListener
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import tryonhistoryinjection.TryOnHistoryModule
import app.util.errorMessage
import app.util.trackScreen

class TryOnHistoryFragment : Fragment(R.layout.fragment_try_on_history), DialogHostListener {

    /**
     * Only an OK on "cancel_confirm" carrying a TryOnHistoryDpo cancels its reservation. Any other
     * dialog or selection is ignored.
     */
    override fun onHostChanged(from: DialogHost) {
        // Dialogs are told apart by the request key held in selection. The "cancel_completed"
        // branch reloads whichever button was pressed.
        when (from) {
            is ConfirmDialogFragment -> when (from.selection) {
                "cancel_confirm" -> if (from.content == ConfirmDialogFragment.ConfirmButton.OK) {
                    (from.data as? TryOnHistoryDpo)?.let {
                        viewModel.openReservation(it.reservationSlipNo)
                    }
                }
                "cancel_completed" -> {
                    viewModel.loadPage(1L)
                }
                else -> Unit
            }
        }
    }

    private val binding: TryOnHistoryBinding2 by viewBinding()

    @Inject
    lateinit var transitionManager: AppNavigator

    @Inject
    lateinit var menuItemHandler: NavMenuHandler


    @Inject
    lateinit var factory: TryOnHistoryViewModel.Factory

    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(TryOnHistoryViewModel::class.java)
    }

    @Inject
    lateinit var tracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before anything reads viewModel, because the lazy initializer needs factory and
        // reading a lateinit field before injection throws.
        TryOnHistoryComponent.builder()
                .module(TryOnHistoryModule(this))
                .appComponent(AppComponent.from(requireActivity()))
                .build()
                .inject(this)

        super.onCreate(savedInstanceState)

        // Registers the view model's observers on the fragment lifecycle, not the view lifecycle,
        // so they outlive a recreated view.
        lifecycle.addObservers(*viewModel.lifecycleObservers)
    }

    override fun onResume() {
        super.onResume()
        tracker.sendScreenView(AppScreen.TRYON_HISTORY.screenName)
        trackScreen(AppScreen.TRYON_HISTORY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.toolbar.setNavigationOnClickListener { onNavigationClick(this, it) }
        (binding.messageView.root as MessageView).setOnActionListener { onActionClick(this, it) }

        with(binding.recyclerView as TryOnHistoryRecyclerView) {

            // Loads the next page once the last item of the list is shown.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // totalItems is the last adapter index, not a count. With 20 items it is 19,
                    // and a load starts when the adapter position of the last attached child is
                    // also 19. With no adapter or no attached child one side is null and nothing
                    // loads. loadPage is called here without a page, unlike the reloads that pass
                    // 1L.
                    val totalItems: Int? = recyclerView.adapter?.itemCount?.minus(1)
                    val lastVisibleItemPosition: Int? = recyclerView
                        .getChildAt(recyclerView.childCount - 1)
                        ?.let { recyclerView.getChildViewHolder(it) }
                        ?.adapterPosition

                    if (totalItems != null && totalItems == lastVisibleItemPosition) {
                        viewModel.loadPage()
                    }
                }
            })

            // The tapped row is passed as the dialog data, so onHostChanged gets the same
            // TryOnHistoryDpo back on OK.
            onClickCancel = {
                tracker.logUserAction("TryonHistory", "Cancel")
                resolveString(R.string.tryon_history_cancel_confirm, context).also { message ->

                    ConfirmDialogFragment.Factory
                        .show(
                            message = message,
                            fragmentManager = childFragmentManager,
                            requestKey = "cancel_confirm",
                            positiveButtonTextResId = R.string.common_yes,
                            negativeButtonTextResId = R.string.common_no,
                            data = it
                        )
                }
            }

            onClickStore = {
                tracker.logUserAction("TryonHistory", "Store")
                transitionManager.storeDetail(it.tryOnStoreCode, true)
            }

            // Item detail is opened by item, brand and color code. brandCode is empty when the
            // brand lookup found no match.
            onClickItem = {
                tracker.logUserAction("TryonHistory", "Item")
                transitionManager.itemDetail(it.boxSkuDpo.itemCode, it.boxSkuDpo.brandCode, it.boxSkuDpo.colorCode)
            }
        }

        // The event payload is cast to String, so any other type throws ClassCastException. The
        // message becomes a dialog keyed "cancel_completed", whose result reloads page 1 in
        // onHostChanged.
        viewModel
            .detailEvent
            .filterNonNull()
            .observe(viewLifecycleOwner, EventObserver {
                ConfirmDialogFragment
                    .Factory
                    .show(
                        message = it as String,
                        fragmentManager = childFragmentManager,
                        requestKey = "cancel_completed"
                    )
            })

        // Errors from loading more are shown as a short Snackbar on the activity's content view,
        // and only when errorMessage yields text.
        viewModel
            .loadMoreEvent
            .filterNonNull()
            .observe(viewLifecycleOwner, EventObserver { event ->
                (event as Throwable).errorMessage(context)?.let {
                    Snackbar
                        .make(requireActivity().findViewById<View>(android.R.id.content)!!, it, Snackbar.LENGTH_SHORT)
                        .show()
                }
            })

        // Other errors show a plain dialog with no request key passed. A null error message makes
        // requireNotNull throw.
        viewModel
            .errorEvent
            .filterNonNull()
            .observe(viewLifecycleOwner) { error ->
                val message = requireNotNull(error.errorMessage(context))
                ConfirmDialogFragment.Factory.show(message, childFragmentManager)
            }
    }

    companion object {
        fun newInstance(): TryOnHistoryFragment = TryOnHistoryFragment()

        @JvmStatic
        private fun onNavigationClick(fragment: TryOnHistoryFragment, view: View) =
                fragment.menuItemHandler.onReturnClicked()

        /**
         * The message view's action reloads from page 1.
         */
        @JvmStatic
        private fun onActionClick(fragment: TryOnHistoryFragment, view: View) =
                fragment.viewModel.loadPage(1L)
    }
}
