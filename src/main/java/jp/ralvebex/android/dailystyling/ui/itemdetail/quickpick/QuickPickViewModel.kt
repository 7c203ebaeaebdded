/*
 * Turns the quick-pick store's state into LiveData fields that the quick-pick screen reads. Every
 * public field is mapped from the single collected state, and distinctUntilChanged stops observers
 * from getting the same value twice. The current situation decides the loading, unavailable, error
 * and redirect fields. The item detail is built by joining the chosen color and size with the
 * loaded SKU list.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.ext.StringResources.formatString
import app.recycler.collectAsLiveData
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux.QuickPickState.Situation.AddToCartErrorSituation
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux.QuickPickState.Situation.IdleSituation
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux.QuickPickState.Situation.LoadErrorSituation
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux.QuickPickState.Situation.LoadingSituation
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux.QuickPickState.Situation.StandardSituation
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux.QuickPickStore
import params.QuickPickDpo

class QuickPickViewModel(
    store: QuickPickStore,
    val context: Application
) : ViewModel() {

    /**
     * Every field below is derived from this one source, so a single store update can change
     * several fields at once.
     */
    private val state = collectAsLiveData(this, store)

    /**
     * Only StandardSituation carries a redirect URL. Every other situation, and a
     * StandardSituation without a URL, gives null.
     */
    val selectedVariant = state.map { state ->
        (state.situation as? StandardSituation)?.redirectUrl
    }.distinctUntilChanged()

    /**
     * Stays null until a quick-pick parameter has been set in the store.
     */
    val itemDetail = state.map { state ->
        val quickPickParam = state.quickPickParam ?: return@map null
        // A SKU matches only when both its color code and its size code match. If no SKUs are
        // loaded or none match, price and SKU are null and the reserve flag is false.
        val sku = state.itemSkusResponse?.skus?.find {
            it.colorCode == quickPickParam.colorCode && it.sizeCode == quickPickParam.sizeCode
        }

        QuickPickDpo(
            quickPickParam.itemCode,
            quickPickParam.imageUrl,
            quickPickParam.brandName,
            quickPickParam.itemName,
            "${quickPickParam.colorName},${quickPickParam.sizeName}",
            formatString(R.string.item_detail_quick_part_number, context, quickPickParam.itemCode),
            sku?.let { PriceTextView.Price(it.price, it.discountRate) },
            sku?.sku,
            sku?.isReserveItem ?: false
        )
    }.distinctUntilChanged()

    /**
     * True only for IdleSituation, which the store enters on LoadStartAction.
     */
    val loading = state.map { state ->
        state.situation == IdleSituation
    }.distinctUntilChanged()

    /**
     * A missing parameter or store name is formatted as an empty name, not as null.
     */
    val storeName = state.map { state ->
        formatString(
            R.string.quick_pick_modal_store_name,
            context,
            state.quickPickParam?.storeName ?: ""
        )
    }.distinctUntilChanged()

    /**
     * True for LoadingSituation, which the store sets when the loaded SKUs hold no match for the
     * chosen color and size.
     */
    val unavailable = state.map { state ->
        state.situation is LoadingSituation
    }.distinctUntilChanged()

    val errorMessage: LiveData<String?> = state.map { state ->
        when (val situation = state.situation) {
            is LoadErrorSituation -> {
                // Null if the load failure carried no throwable.
                situation.error?.errorMessage(context)
            }
            is LoadingSituation -> {
                context.getString(R.string.quick_pick_unavailable)
            }
            else -> {
                null
            }
        }
    }.distinctUntilChanged()

    /**
     * Only an add-to-cart failure is exposed here. Load failures surface through errorMessage
     * instead.
     */
    val error = state.map { state ->
        if (state.situation is AddToCartErrorSituation) {
            (state.situation as AddToCartErrorSituation).error
        } else {
            null
        }
    }.distinctUntilChanged()

}
