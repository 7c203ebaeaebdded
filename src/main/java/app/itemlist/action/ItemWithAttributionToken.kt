/*
 * Wraps a product item and an optional attribution token in a Parcelable pair; the item is written
 * and read before the token.
 */
package app.itemlist.action

import android.os.Parcel
import android.os.Parcelable
import app.model.ProductItem

data class ItemWithAttributionToken(val item: ProductItem, val attributionToken: String?) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeParcelable(item, i)
        out.writeString(attributionToken)
    }

    class ItemWithAttributionTokenCreator : Parcelable.Creator<ItemWithAttributionToken> {
        /**
         * Reads in the same order writeToParcel wrote; the !! throws on a null item, while a null
         * token stays null.
         */
        override fun createFromParcel(parcel: Parcel) =
            ItemWithAttributionToken(
                parcel.readParcelable(ItemWithAttributionToken::class.java.classLoader)!!,
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ItemWithAttributionToken?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemWithAttributionToken> = ItemWithAttributionTokenCreator()
    }
}
