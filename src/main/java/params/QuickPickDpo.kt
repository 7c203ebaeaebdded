/*
 * Carries a quick-pick item's display fields between Android components by flattening them into a
 * Parcel and rebuilding them from it. writeToParcel and the Parcel constructor must handle the
 * fields in the same order. The nullable price and isReserveItem each have an int flag before
 * them: 0 for null, 1 when a value follows.
 */
package params

import android.os.Parcel
import android.os.Parcelable
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView

data class QuickPickDpo(
        val itemCode: String,
        val imageUrl: String?,
        val brandName: String,
        val itemName: String,
        val skuName: String,
        val partName: String,
        val price: PriceTextView.Price?,
        val sku: String?,
        val isReserveItem: Boolean?
) : Parcelable {

    /**
     * Reads fields in writeToParcel's order. A null read for itemCode, brandName, itemName,
     * skuName or partName throws here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null
            else PriceTextView.Price.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(itemCode)
        out.writeString(imageUrl)
        out.writeString(brandName)
        out.writeString(itemName)
        out.writeString(skuName)
        out.writeString(partName)

        // Price writes itself with its own writeToParcel, so the constructor decodes it with
        // Price.CREATOR at this same position.
        if (price == null) out.writeInt(0)
        else {
            out.writeInt(1)
            price.writeToParcel(out, flags)
        }

        out.writeString(sku)
        // A present Boolean takes two ints: true writes 1 then 1, false writes 1 then 0, and null
        // writes only 0.
        if (isReserveItem == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isReserveItem) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up when unparceling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuickPickDpo> {
            override fun createFromParcel(parcel: Parcel) = QuickPickDpo(parcel)
            override fun newArray(size: Int) = arrayOfNulls<QuickPickDpo>(size)
        }
    }
}
