/*
 * Holds a list of ItemSkuDetail entries plus two optional display numbers, an item code and a
 * furniture flag. writeToParcel writes them in declaration order, with the list stored as a count
 * followed by each entry's own payload. A Parcel carries no field names, so createFromParcel must
 * read them in exactly that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemSkusResponse(
    @SerializedName("pointUpSecretSaleDispNo")
    val pointUpSecretSaleDispNo: String?,
    @SerializedName("discountSecretSaleDispNo")
    val discountSecretSaleDispNo: String?,
    @SerializedName("skus")
    val skus: List<ItemSkuDetail>,
    @SerializedName("itemCode")
    val itemCode: String,
    @SerializedName("isFurniture")
    val isFurniture: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.pointUpSecretSaleDispNo)
        parcel.writeString(this.discountSecretSaleDispNo)
        // The count tells createFromParcel how many ItemSkuDetail entries to read. An empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(this.skus.size)
        this.skus.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(this.itemCode)
        // Stored as 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(this.isFurniture.let { if (it) 1 else 0 })
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemSkusResponse> {
            override fun createFromParcel(parcel: Parcel): ItemSkusResponse {
                return ItemSkusResponse(
                    parcel.readString(),
                    parcel.readString(),
                    (0 until parcel.readInt()).map {ItemSkuDetail.CREATOR.createFromParcel(parcel)},
                    parcel.readString()!!,
                    parcel.readInt().let { if (it != 0) true else false })
            }

            override fun newArray(size: Int): Array<ItemSkusResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
