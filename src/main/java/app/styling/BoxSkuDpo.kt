/*
 * Parcelable snapshot of one item's chosen size and color. It is built either from an item
 * response with its brand, or from an ordered sku whose brand name is resolved against master
 * data.
 */
package app.styling

import android.os.Parcelable
import app.itemcolor.firstColorInfo
import app.itemcolor.firstSize
import app.master2.Master
import app.model.Brand
import app.model.ItemV2Response
import app.model.OrderSkuV2
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoxSkuDpo(
    val itemCode: String,
    val itemName: String,
    val imageUrl: String?,
    val brandCode: String,
    val brandName: String,
    val sizeCode: String,
    val sizeName: String,
    val colorCode: String,
    val colorName: String,
) : Parcelable {
    /**
     * Takes size and color from the item's firstSize and firstColorInfo, and the brand name from
     * the given brand's labelName.
     */
    constructor(itemResponse: ItemV2Response, brand: Brand) : this(
        itemCode = itemResponse.code,
        itemName = itemResponse.name,
        imageUrl = itemResponse.skus.map { it.color.image }.first().imageUrl,
        brandCode = itemResponse.brandCode,
        brandName = brand.labelName,
        sizeCode = itemResponse.firstSize.code,
        sizeName = itemResponse.firstSize.name,
        colorCode = itemResponse.firstColorInfo.code,
        colorName = itemResponse.firstColorInfo.name
    )

    constructor(orderSku: OrderSkuV2, master: Master) : this(
        itemCode = orderSku.itemCode,
        itemName = orderSku.itemName,
        imageUrl = orderSku.imageUrl,
        brandCode = orderSku.brandCode,
        brandName = master.brands.firstOrNull { it.code == orderSku.brandCode }?.name ?: "",
        sizeCode = orderSku.size.code,
        sizeName = orderSku.size.name,
        colorCode = orderSku.color.code,
        colorName = orderSku.color.name,
    )

}
