/*
 * Wraps a count and a list of ItemPrice results from JSON and parcels them. Each ItemPrice writes
 * and reads its own fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemsPricesResponse(
    @field:SerializedName("count")
    val count: Long,
    @field:SerializedName("results")
    val results: List<ItemPrice>
) : Parcelable {
    /**
     * Reads the size prefix, then builds that many ItemPrice objects. With two results, the parcel
     * holds count, then 2, then two ItemPrice blocks.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        mutableListOf<ItemPrice>().apply { repeat(parcel.readInt()) { add(ItemPrice.CREATOR.createFromParcel(parcel)) } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(count)
            // count is stored apart from the list, so this Int size decides how many items are
            // read back, not count.
            writeInt(results.count())
            results.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemsPricesResponse> {
        override fun createFromParcel(parcel: Parcel): ItemsPricesResponse {
            return ItemsPricesResponse(parcel)
        }

        override fun newArray(size: Int): Array<ItemsPricesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
