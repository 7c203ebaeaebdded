/*
 * Describes one size option with optional original and current prices and required name, size code
 * and sku strings. Each field is parceled in declaration order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiveMovieLiveItemSize(
    @SerializedName("originalPrice")
    val originalPrice: Long?,
    @SerializedName("price")
    val price: Long?,
    @SerializedName("name")
    val name: String,
    @SerializedName("sizeCode")
    val sizeCode: String,
    @SerializedName("sku")
    val sku: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Long is preceded by a presence int: 0 means null with no long after it,
        // and 1 means a long follows. For example, originalPrice = null and price = 1200 write 0,
        // then 1, then 1200.
        if (this.originalPrice == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeLong(this.originalPrice) }
        if (this.price == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeLong(this.price) }
        parcel.writeString(this.name)
        parcel.writeString(this.sizeCode)
        parcel.writeString(this.sku)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveMovieLiveItemSize> {
            override fun createFromParcel(parcel: Parcel): LiveMovieLiveItemSize {
                return LiveMovieLiveItemSize(
                    if (parcel.readInt() == 0) {null} else {parcel.readLong()},
                    if (parcel.readInt() == 0) {null} else {parcel.readLong()},
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LiveMovieLiveItemSize?> {
                return arrayOfNulls(size)
            }
        }
    }
}
