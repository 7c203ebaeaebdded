/*
 * Shows a bottom sheet that lists the items worn, built from a list of WearItem and an optional
 * brand code passed in the arguments. onAttach takes shared objects from AppComponent and builds
 * an action creator and a store on the same dispatcher. The view model is then made from that
 * store, so onAttach must run before the view model is first read. onViewCreated passes the list
 * to the action creator, loads prices when any are missing, and shows the view model's priced
 * items in the adapter. Tapping an item tracks it, opens its detail screen and closes the sheet.
 */
package app.wear

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.injection.AppComponent
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.BeaconTracker
import app.injection.MainView
import app.master2.MasterRepository
import app.model.ItemSku
import app.recycler.DividerItemDecoration2
import app.util.trackScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.databinding.ViewWearItemDialogBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.dialog.wearitem.WearItemViewModel
import jp.ralvebex.android.dailystyling.ui.dialog.wearitem.flux.WearItemActionCreator
import jp.ralvebex.android.dailystyling.ui.dialog.wearitem.flux.WearItemStore
import jp.ralvebex.android.dailystyling.ui.util.autoClearedValue
import kotlinx.coroutines.launch

class WearItemDialogFragment : BottomSheetDialogFragment() {

    /**
     * Built by the factory below on first access in onViewCreated, by which time onAttach has set
     * store.
     */
    private val viewModel: WearItemViewModel by viewModels()

    private var binding by autoClearedValue<ViewWearItemDialogBinding>()

    /**
     * These are set only in onAttach; reading any of them earlier throws.
     */
    lateinit var actionCreator: WearItemActionCreator
    lateinit var transitionManager: MainView
    lateinit var tracker: AnalyticsTracker
    lateinit var beaconTracker: BeaconTracker
    lateinit var imageLoader: MasterRepository

    /**
     * Fed to the view model's factory, so it has to be set before the view model is first created.
     */
    private lateinit var store: WearItemStore

    /** Sets up the app's objects, and this sheet's flux for its view model. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = AppComponent.from(context)
        transitionManager = app.presenter
        tracker = app.analytics
        beaconTracker = app.beaconTracker
        imageLoader = app.masterRepository
        // The action creator and the store share app.dispatcher, which is how actions from the
        // creator can reach the store and then the view model.
        actionCreator = WearItemActionCreator(app.dispatcher, app.masterRepository, app.apiGateway)
        store = WearItemStore(app.masterRepository, app.dispatcher)
    }

    /**
     * Reads store when the factory runs, so it relies on onAttach having already run.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory { initializer { WearItemViewModel(store) } }

    /**
     * Throws on first access when the arguments or the "pelroRoDpo" list are missing. It is lazy,
     * so the list is read from the arguments once and then reused.
     */
    private val wearItemDpos by lazy {
        requireNotNull(
            arguments?.let { BundleCompat.getParcelableArrayList(it, "pelroRoDpo", WearItem::class.java) }
        )
    }

    /**
     * onCreateDialog reads this style back through the theme property when it builds the dialog.
     */
    override fun getTheme(): Int = R.style.ReviewMovieBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                bottomSheetDialog
                    .findViewById<View>(R.id.design_bottom_sheet)
                    ?.let { bottomSheet ->
                        BottomSheetBehavior.from(bottomSheet).apply {
                            // The sheet takes 70% of the screen height
                            val sheetHeight = (resources.displayMetrics.heightPixels * 0.7f).toInt()
                            // Peek and max heights are equal, so the sheet opens at its full size
                            // and cannot be dragged taller; on a 2000 px tall screen both are 1400
                            // px. Being hideable lets a downward drag close it.
                            peekHeight = sheetHeight
                            maxHeight = sheetHeight
                            isFitToContents = true
                            isHideable = true
                        }
                    }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment attaches the returned root itself.
        binding = ViewWearItemDialogBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onResume() {
        // Runs on every resume, so the screen view is sent to both trackers each time the sheet
        // comes back to the front.
        val screen = AppScreen.WEARING_ITEM_MODAL
        tracker.sendScreenView(screen.screenName)
        trackScreen(screen)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // On a tap it tracks the item, logs the action and opens the item detail using the item's
        // code, image and color code, and only then closes the sheet.
        val adapter = WearItemAdapter { item ->
            beaconTracker.trackItem(item.code)
            tracker.logUserAction("WearingItemModal", "Item", item.code)
            transitionManager.itemDetail(
                item.code,
                item.itemImageUrl,
                item.color.code,
            )
            dismiss()
        }.apply {
            setHasStableIds(true)
        }

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        // Items without a price are not displayable and are dropped before they reach the adapter.
        viewModel.wearItemDpos.observe(viewLifecycleOwner) { items ->
            adapter.items = items.filter { it.hasPrice() }
        }

        binding.recyclerView.adapter = adapter
        // The !! throws if the divider drawable cannot be loaded.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration2(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.divider_dialog_white
                )!!
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.hasFixedSize()

        // The list is handed over before any price load starts; brandCode is null when the
        // arguments did not carry one.
        actionCreator.setParameter(brandCode = arguments?.getString("brandCode"), wearItemDpos = wearItemDpos)
        // Fetch prices when some of the items still lack them
        if (wearItemDpos.any { it.isPriceMissing() }) {
            // Runs in the fragment's lifecycle scope, so the load is cancelled when the fragment
            // is destroyed.
            lifecycleScope.launch {
                actionCreator.loadPrices(wearItemDpos)
            }
        }
    }

    companion object {
        /**
         * These keys must match the ones read back by wearItemDpos and in onViewCreated.
         */
        fun newInstance(wearItemDpos: List<WearItem>, brandCode: String?) = WearItemDialogFragment().apply {
            arguments = bundleOf(
                "brandCode" to brandCode,
                "pelroRoDpo" to wearItemDpos
            )
        }

        fun newInstanceFromSku(itemSku: ItemSku, brandCode: String?): WearItemDialogFragment {
            // Each SKU detail becomes one WearItem carrying its discount rate and price. An empty
            // detail list gives an empty sheet, and no price load starts because any() is false on
            // an empty list.
            val wearItemDpos = itemSku.wearItemDetails.map {
                WearItem(
                    code = it.code,
                    color = it.color,
                    name = it.name,
                    itemImageUrl = it.itemImageUrl,
                    wearItemPrice = WearItem.WearItemPrice(
                        discountRate = it.discountRate,
                        price = it.price
                    )
                )
            }

            return newInstance(wearItemDpos, brandCode)
        }
    }
}
