package jp.ralvebex.android.dailystyling.ui.tryon

import app.styling.BoxItemDpo
import app.styling.BoxSkuDpo

/**
 * Supplies the fragment and its transition parameters to the try-on shop list component.
 */
class TryOnShopListHelper(
    private val fragment: TryOnShopListFragment,
    private val transitionParams: TryOnShopListFragment.TransitionParams
) {
    val skuDpo: BoxSkuDpo
        get() = transitionParams.skuDpo

    /**
     * Always built from the SKU in the arguments, never from a later colour or size choice.
     */
    fun toProductInfo(): BoxItemDpo {
        val skuDpo = transitionParams.skuDpo
        return BoxItemDpo(skuDpo.itemCode, skuDpo.imageUrl, skuDpo.brandName, skuDpo.itemName)
    }

    /**
     * Depends on the fragment instance, not on the SKU.
     */
    fun fragmentHashCode(): Int {
        return fragment.hashCode()
    }
}
