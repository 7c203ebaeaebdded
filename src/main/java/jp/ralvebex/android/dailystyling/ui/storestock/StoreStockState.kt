/*
 * Holds the store stock screen state: area choices, the queried item and SKU, loaded SKUs and
 * stock, loading flags, errors and a snackbar payload. Derived properties turn the SKU list into
 * color selections, then into size selections for the selected color, so selectedStockItems
 * depends on skuSelections. Parceling is hand-written: CREATOR must read fields in exactly the
 * order writeToParcel writes them.
 */
package jp.ralvebex.android.dailystyling.ui.storestock

import android.os.Parcel
import android.os.Parcelable
import app.dpo.FavoriteItemSnackBarDpo
import app.model.CatalogSku
import app.model.StoresStocksResponse
import app.styling.BoxItemDpo
import app.styling.ColorSelectorDpo
import app.styling.SizeSelectorDpo
import jp.ralvebex.android.dailystyling.ui.dialog.AreaSelectType
import kotlinx.parcelize.parcelableCreator
import ui.storestock.di.ItemSkuQuery

data class StoreStockState(
    val areaDpoList: List<AreaSelectType>,
    val itemSkuQuery: ItemSkuQuery,
    val itemDpo: BoxItemDpo,
    val areaQuery: SelectedLocation? = null,
    val skuList: List<CatalogSku> = emptyList(),
    val stocks: StoresStocksResponse? = null,
    val isLoadingItemSku: Boolean = false,
    val isLoadingStock: Boolean = false,
    val skuError: Throwable? = null,
    val stockError: Throwable? = null,
    val snackBarStatus: FavoriteItemSnackBarDpo? = null,
) : Parcelable {
    /**
     * Selects the SKU whose colorCode equals the query's colorCode, or the first SKU when the
     * query has none; with colors A, B, C and query B the flags are false, true, false, and an
     * unmatched code selects nothing.
     */
    val skuSelections: List<ColorSelectorDpo>
        get() {
            val defaultColorCode = itemSkuQuery.colorCode
            return skuList.mapIndexed { index, catalogSku ->
                ColorSelectorDpo(
                    if (defaultColorCode != null) catalogSku.colorCode == defaultColorCode else index == 0,
                    catalogSku,
                )
            }
        }
    /**
     * Yields -1 when areaQuery is not an Area or its area is absent from areaDpoList, because
     * indexOf reports a missing element as -1.
     */
    val areaIndex: Int
        get() {
            val areaDpo = areaQuery as? SelectedLocation.Area
            return areaDpoList.indexOf(areaDpo?.selectedArea)
        }
    val selectedStockItems: List<SizeSelectorDpo>
        get() {
            // Sizes come from the first selected color, or an empty list if none is selected; the
            // matching sizeCode is selected, otherwise the first size.
            return (skuSelections.find { it.isSelected }?.sku?.size ?: emptyList()).mapIndexed { index, size ->
                val defaultColorCode = itemSkuQuery.sizeCode
                SizeSelectorDpo(
                    if (defaultColorCode != null) size.sizeCode == defaultColorCode else index == 0,

                    size,

                    )
            }
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreStockState> = object : Parcelable.Creator<StoreStockState> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): StoreStockState {
                // Each read must mirror writeToParcel's order, since moving one field in either
                // method shifts every later field.
                return StoreStockState(
                    (0 until parcel.readInt()).map {
                        parcel.readParcelable<AreaSelectType>(StoreStockState::class.java.classLoader)
                    } as List<AreaSelectType>,
                    parcelableCreator<ItemSkuQuery>().createFromParcel(parcel),
                    parcelableCreator<BoxItemDpo>().createFromParcel(parcel),
                    parcel.readParcelable<SelectedLocation>(StoreStockState::class.java.classLoader),
                    (0 until parcel.readInt()).map {
                        parcel.readParcelable<CatalogSku>(StoreStockState::class.java.classLoader)
                    } as List<CatalogSku>,
                    parcel.readParcelable<StoresStocksResponse>(StoreStockState::class.java.classLoader),
                    parcel.readInt() != 0,

                    parcel.readInt() != 0,
                    parcel.readSerializable() as Throwable?,
                    parcel.readSerializable() as Throwable?,
                    if (parcel.readInt() == 0) null else FavoriteItemSnackBarDpo.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<StoreStockState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(areaDpoList.size)
        for (i in areaDpoList) {
            out.writeParcelable(i, flags)
        }
        // Both values are non-null, so they are written without a presence flag and read back
        // straight through their creators.
        itemSkuQuery.writeToParcel(out, flags)
        itemDpo.writeToParcel(out, flags)
        out.writeParcelable(areaQuery, flags)
        out.writeInt(skuList.size)
        for (i in skuList) {
            out.writeParcelable(i, flags)
        }
        out.writeParcelable(stocks, flags)
        out.writeInt(if (isLoadingItemSku) 1 else 0)
        out.writeInt(if (isLoadingStock) 1 else 0)
        // Both errors go through Java serialization, which also carries null values.
        out.writeSerializable(skuError)
        out.writeSerializable(stockError)
        if (snackBarStatus != null) {
            out.writeInt(1)
            snackBarStatus.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }
}
