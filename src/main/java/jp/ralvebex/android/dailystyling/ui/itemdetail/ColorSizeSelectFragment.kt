/*
 * Shows a bottom-sheet dialog that lists each color of an item with its sizes and an action per
 * size: add to cart, open the web cart, reserve, or register for a restock notification. Colors
 * with any size marked "×" also get a similar-item row. onCreate injects dependencies, then either
 * restores the saved state or loads the item detail through the action creator, and registers the
 * action creator and store as lifecycle observers. onActivityCreated wires the adapter callbacks
 * to the action creator and tracker, then subscribes to the store. Each emission handles a
 * one-shot outcome and rebuilds the whole list. The store's state is saved on instance save, and
 * the subscription is disposed in onDestroyView.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import account.AccountSession
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di2.AddToCartBeaconRequestBody
import app.di2.DiscoveryButtonSyteBeaconRequestBody
import app.itemcolor.ItemColor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import app.injection.AppComponent
import app.injection.MainView
import app.ext.asString
import io.reactivex.disposables.Disposable
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.api.DotStApiException
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmDialogFragment
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.FavoriteItem
import jp.ralvebex.android.dailystyling.ui.dialog.SkuDialogAdapter
import jp.ralvebex.android.dailystyling.ui.dialog.SkuDialogAdapter.ListItem
import jp.ralvebex.android.dailystyling.ui.itemdetail.ColorSizeSelect.State
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import app.master2.MasterRepository
import app.model.ItemV2Response
import app.prefs.AppPreferences
import androidscheduler.SchedulerPair
import ui.storestock.di.StoreStockDestination
import app.util.errorMessage
import app.util.trackScreen
import app.di.WebViewNavigator
import app.recycler.ListDividerDecoration
import app.recycler.addObservers
import app.recycler.dialogViewBinding
import app.recycler.forgetFragment
import util.calculateBottomMargin

class ColorSizeSelectFragment : BottomSheetDialogFragment() {

    private val itemResponse: ItemV2Response by lazy {
        // The `!!` throws if the arguments or the "item" entry are missing; show() always puts
        // both under these keys.
        arguments?.let { BundleCompat.getParcelable(it, "item", ItemV2Response::class.java) }!!
    }
    private val fromStylingDetail: Boolean by lazy { arguments!!.getBoolean("fromStylingDetail") }
    /**
     * This is non-null because show() takes engineType as a non-null String; a bundle built any
     * other way without the key throws here.
     */
    private val engineType: String by lazy { arguments?.getString("engineType")!! }
    private val attributionToken: String? by lazy { arguments?.getString("attributionToken") }

    lateinit var actionCreator: ColorSizeSelectActionCreator
    lateinit var store: ColorSizeSelectStore
    lateinit var transitionManager: MainView
    lateinit var accountRepository: AccountSession
    lateinit var masterRepository: MasterRepository
    lateinit var mySchedulers: SchedulerPair
    lateinit var tracker: AnalyticsTracker
    lateinit var staffBoardTracker: WebViewNavigator
    lateinit var itemDetailTracker: AppPreferences

    private lateinit var behavior: BottomSheetBehavior<FrameLayout>

    private val itemText: TextView by dialogViewBinding(R.id.item_text)

    private val closeButton: ImageButton by dialogViewBinding(R.id.close_button)

    private val recyclerView: RecyclerView by dialogViewBinding(R.id.recycler_view)

    private val measurementWebView: WebView by dialogViewBinding(R.id.web_view_measurement)

    /**
     * Reading this before onActivityCreated assigns it throws IllegalStateException, and
     * onDestroyView reads it to dispose.
     */
    private var disposable: Disposable by Delegates.notNull()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        tracker.trackScreenByType(AppScreen.COLOR_SELECT_MODAL, itemResponse.brandCode)
        return context?.let {
            BottomSheetDialog(it, R.style.RadiusBottomSheetDialogTheme).also {
                it.setContentView(R.layout.view_sku_dialog_header)
                // The behavior is kept so showSnackbar can check whether the sheet is collapsed.
                // It is assigned only when a context exists.
                behavior = it.behavior
            }
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter starts in the loading look until the store's first state replaces it.
        val adapter = SkuDialogAdapter().also {
            it.showLoading()
        }
        adapter.onSkuClicked = { item, price ->
            when (item.action) {
                FavoriteItem.FavoriteAction.ADD_CART -> {
                    actionCreator.addToCart(item.sku.orEmpty(), item.itemCode.orEmpty())
                    tracker.logUserAction("ColorSelect", "Cart",
                            if (fromStylingDetail) "styling" else null)
                    // A missing item price is tracked as 0.
                    tracker.trackEvent(AnalyticsTracker.TrackingEvent.AddToCart(item.price ?: 0L, price, item.itemCode.orEmpty(), engineType, attributionToken))
                    staffBoardTracker.addToCart(measurementWebView, item.itemCode + item.colorName + item.stockText)
                    // The beacon is null when toColorSizeUiModel found no SKU group for the color,
                    // so no search event is logged then.
                    item.beaconRequest?.let {
                        tracker.logSearch("COLOR_SELECT_MODAL", it)
                    }
                }
                FavoriteItem.FavoriteAction.WEB_CART -> {
                    actionCreator.openWebCart()
                    tracker.logUserAction("Cart", "Open")
                }
                FavoriteItem.FavoriteAction.RESERVE -> {
                    actionCreator.reserveItem(item.sku.orEmpty(), price)
                    tracker.trackEvent(AnalyticsTracker.TrackingEvent.AddToCart(item.price ?: 0L, price, item.itemCode.orEmpty(), engineType, attributionToken))
                    tracker.logUserAction("ColorSelect", "Reserve")
                }
                FavoriteItem.FavoriteAction.NOTIFICATION -> {
                    actionCreator.requestStockNotification(item.itemCode.orEmpty(), item.sku.orEmpty())
                    tracker.logUserAction("ColorSelect", "Restock")
                }
                else -> {
                    // no-op
                }
            }
        }
        adapter.onSimilarClicked = { thumbUrl, sku ->
            tracker.logUserAction("ColorSelect", "ImageSearch")
            tracker.logCustomEvent("COLOR_SELECT_MODAL", DiscoveryButtonSyteBeaconRequestBody(sku, thumbUrl))
            transitionManager.showReload(thumbUrl)
            dismiss()
        }
        // If the item's brand code is not among the master brands, this returns without navigating
        // or dismissing.
        adapter.onRetryClick = onRetryClick@{
            tracker.logUserAction("ColorSelect", "QuickPick")
            val brand = masterRepository.load().brands
                    .find { it.code == itemResponse.brandCode } ?: return@onRetryClick
            transitionManager.showSnsPost(StoreStockDestination(itemResponse, brand))
            dismiss()
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(ListDividerDecoration.create(requireContext()))
        // The retry button reloads the item detail from the same argument that onCreate uses.
        adapter.retryListener = View.OnClickListener {
            actionCreator.loadItemDetail(itemResponse)
        }
        // Every emission carries the full view state, so this block both reacts to the current
        // state value and redraws the header and list from scratch.
        disposable = store.stateObservable.observeOn(mySchedulers.backgroundScheduler).subscribe { viewState ->
            when (viewState.state) {
                State.ADDED -> {
                    context?.let {
                        showSnackbar(R.string.item_detail_add_cart_success.asString(it))
                    }
                }
                State.ADD_ERROR -> {
                    // The server's message is used only for a DotStApiException with a non-null
                    // errorCode. Any other error, or a null message, falls back to the generic
                    // add-to-cart failure string, so requireNotNull below always gets a value.
                    val message = (viewState.snackBarError as? DotStApiException)?.let {
                        if (it.errorCode != null) it.message else null
                    } ?: R.string.item_detail_add_cart_failed.asString(requireContext())
                    ConfirmDialogFragment.show(requireNotNull(message), childFragmentManager)
                }
                // A dialog appears only when the error is a DotStApiException and errorMessage
                // yields non-null text; otherwise this state shows nothing.
                State.RESERVE_ERROR -> {
                    (viewState.snackBarError as? DotStApiException)?.let { ex ->
                        ex.errorMessage(context)?.let {
                            ConfirmDialogFragment.show(it, childFragmentManager)
                        }
                    }
                }
                State.NOTIFICATION_SUBSCRIBED -> {
                    context?.let {
                        showSnackbar(R.string.item_detail_register_notification_success.asString(it))
                    }
                }
                State.NOTIFICATION_ERROR -> {
                    context?.let {
                        showSnackbar(R.string.item_detail_register_notification_failed.asString(it))
                    }
                }
                State.WEB_CART -> {
                    tracker.logUserAction("Cart", "Open")
                    dismiss()
                    // The account check picks the destination: showReturn when an account exists,
                    // showFavorites otherwise.
                    if (accountRepository.hasAccount()) {
                        transitionManager.showReturn()
                    } else {
                        transitionManager.showFavorites()
                    }
                }
                State.WEB_RESERVATION -> {
                    dismiss()
                    transitionManager.showTryOnResult()
                }
                State.LOGIN_ERROR -> {
                    dismiss()
                    // The login prompt goes to the manager this dialog was shown in, because this
                    // fragment's child manager goes away with the dismissal.
                    fragmentManager?.let { ConfirmLoginDialog.show(it) }
                }
                else -> {
                    // no-op
                }
            }

            itemText.text = viewState.itemName
            // The listener is set again on each emission; each one replaces the last.
            closeButton.setOnClickListener {
                dismiss()
                tracker.logUserAction("ColorSelect", "Close")
            }
            // The spinner shows only while the state is LOADING, and any other state clears it.
            adapter.isLoading = viewState.state == State.LOADING
            adapter.error = viewState.error
            val items = mutableListOf<ListItem>()
            // Each color adds a header row, then one row per size, then at most one similar row.
            // For example, three sizes with one marked "×" give 1 + 3 + 1 = 5 rows, and no "×"
            // gives 4.
            viewState.colors.forEach { color ->
                var sizeItems = color.sizes.map { size ->
                    ListItem.SkuItem(toColorSizeUiModel(size, color, viewState.addedSkuSet, viewState.disabledSkuSet))
                }
                val similarItemList = if (color.sizes.any { it.stockMark == "×" }) {
                    listOf(
                            ListItem.SimilarItem(color.thumbnailUrl, viewState.isAvailableQuickPick, itemResponse.code + color.code)
                    )
                } else emptyList()
                // The discovery beacon is logged on every state emission for each color that has a
                // sold-out size, not only on first display.
                similarItemList.firstOrNull()?.let {
                    tracker.logItemEvent("COLOR_SELECT_MODAL",
                            DiscoveryButtonSyteBeaconRequestBody(it.sku, it.thumbnailUrl))
                }
                items.addAll(listOf(ListItem.SkuItem(toItemUiModel(color))) + sizeItems + similarItemList)
            }
            // Assigning the list replaces all rows built from the previous state.
            adapter.items = items
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ItemDetailComponent.newBuilder().setAppComponent(AppComponent.from(context)).build().inject(this)
        super.onCreate(savedInstanceState)

        // A saved state exists only when the fragment is recreated, under the same key that
        // onSaveInstanceState writes.
        val state = savedInstanceState?.let {
            BundleCompat.getParcelable(it, "ColorSizeSelectState", ColorSizeSelect::class.java)
        }
        // The closure captures the restored state. It replays the state into the store when
        // present and otherwise starts a fresh load.
        actionCreator.executeOnCreate = {
            if (state != null) {
                actionCreator.dispatchState(state)
            } else {
                actionCreator.loadItemDetail(itemResponse)
            }
        }

        // refresh item request
        lifecycleScope.launch {
            // The lifecycleScope coroutine is cancelled if the fragment's lifecycle is destroyed
            // before the availability call finishes.
            actionCreator.loadQuickPickItemAvailability(itemResponse.code)
        }
        // The action creator and store observe the fragment lifecycle, which is what gives
        // executeOnCreate and the store a point at which to act.
        lifecycle.addObservers(actionCreator, store)
    }

    override fun onDestroyView() {
        // The subscription must end with the view, because its handler writes to views bound from
        // the dialog.
        disposable.dispose()
        forgetFragment(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        tracker.screenView("COLOR_SELECT_MODAL")
        trackScreen(AppScreen.COLOR_SELECT_MODAL)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The store's current state is saved so that onCreate can dispatch it instead of
        // reloading.
        outState.putParcelable("ColorSizeSelectState", store.state)
    }

    private fun showSnackbar(message: String) {
        // When the sheet is collapsed, the snackbar goes on the window's content root with a
        // computed bottom margin. Otherwise it is anchored to the list.
        if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            dialog?.window
                ?.findViewById<View>(android.R.id.content)
                ?.let { rootView ->
                    Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT).apply {
                        (view.layoutParams as FrameLayout.LayoutParams).bottomMargin =
                            this@ColorSizeSelectFragment.calculateBottomMargin(context)
                        show()
                    }
                }
        } else {
            Snackbar.make(recyclerView, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun toItemUiModel(item: ItemColor): FavoriteItem = FavoriteItem(
            colorName = item.name,
            imageUrl = item.thumbnailUrl,
            price = item.price,
            salePrice = item.salePrice
    )

    /**
     * Maps one size to a row model. ADD_CART becomes WEB_CART when the sku is already in
     * webCartSkus, so a tap opens the web cart instead of adding again. ADD_CART_DISABLED keeps
     * the ADD_CART action but is disabled. A sku in soldOutSkus is disabled whatever its state.
     * For example, state RESERVE with a sku in soldOutSkus gives action RESERVE with isEnabled
     * false.
     */
    private fun toColorSizeUiModel(size: SelectedItem, color: ItemColor, webCartSkus: Set<String>, soldOutSkus: Set<String>): FavoriteItem {
        val action = when (size.state) {
            SelectedItem.ActionState.ADD_CART -> {
                if (webCartSkus.contains(size.sku)) FavoriteItem.FavoriteAction.WEB_CART
                else FavoriteItem.FavoriteAction.ADD_CART
            }
            SelectedItem.ActionState.ADD_CART_DISABLED -> FavoriteItem.FavoriteAction.ADD_CART
            SelectedItem.ActionState.RESERVE -> FavoriteItem.FavoriteAction.RESERVE
            SelectedItem.ActionState.NOTIFICATION -> FavoriteItem.FavoriteAction.NOTIFICATION
        }
        return FavoriteItem(
                action = action,
                isEnabled = size.state != SelectedItem.ActionState.ADD_CART_DISABLED && !soldOutSkus.contains(size.sku),
                itemCode = size.itemCd,
                color = color.code,
                sizeCode = size.code,
                price = color.price,
                sizeName = size.name,
                stockText = size.stockMessage,
                sku = size.sku
        ).also {
            // The SKU group is matched by color name. The price is the matching size's price,
            // falling back to the item price. The beacon reports one unit under the item code
            // joined with the color code, and it is null when no group matches.
            val sku = itemResponse.skus.find { it.color.name == color.name }
            it.beaconRequest = sku?.let { found ->
                val price = found.sizes.find { it.name == size.name }?.price ?: itemResponse.price
                AddToCartBeaconRequestBody(AddToCartBeaconRequestBody.RawData(
                        listOf(AddToCartBeaconRequestBody.RawData.Product(it.itemCode + found.color.code, 1, price))
                ))
            }
        }
    }

    companion object {
        /**
         * Puts the arguments under the same keys the lazy properties read. The fragment is shown,
         * untagged, in the target's parent fragment manager, with the target recorded under
         * request code 0.
         */
        fun show(target: Fragment, itemResponse: ItemV2Response, fromStylingDetail: Boolean,
                 engineType: String, attributionToken: String?) {
            ColorSizeSelectFragment().also {
                it.setTargetFragment(target, 0)
                it.arguments = bundleOf(
                        "item" to itemResponse,
                        "fromStylingDetail" to fromStylingDetail,
                        "engineType" to engineType,
                        "attributionToken" to attributionToken
                )
            }.show(target.parentFragmentManager, null)
        }
    }
}
