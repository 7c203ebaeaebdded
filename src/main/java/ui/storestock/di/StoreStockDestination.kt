package ui.storestock.di

import android.os.Parcelable
import app.history.BarcodeScanHistory
import app.model.ItemV2Response
import app.model.MasterBrand
import app.styling.BoxItemDpo
import kotlinx.parcelize.Parcelize

/**
 * What the store stock screen opens with: the SKU to look up and the item shown at its top.
 */
@Parcelize
data class StoreStockDestination(val itemSkuQuery: ItemSkuQuery, val itemDpo: BoxItemDpo) : Parcelable {

    /** From a scanned barcode, with the scanned color and size. */
    constructor(history: BarcodeScanHistory) : this(
        ItemSkuQuery(history.brandCode, history.itemCode, history.colorCode, history.sizeCode),
        BoxItemDpo(history.itemCode, history.imageUrl, history.brandName, history.itemName)
    )

    /** From item detail, before a color or size is chosen. */
    constructor(item: ItemV2Response, brand: MasterBrand) : this(
        ItemSkuQuery(item.brandCode, item.code, null, null),
        BoxItemDpo(item.code, item.itemImages.firstOrNull()?.imageLargeUrl, brand.name, item.name)
    )
}
