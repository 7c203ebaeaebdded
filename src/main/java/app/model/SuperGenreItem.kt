/*
 * Holds a genre item's codes, names, image URL, an optional price and discount rate, and a list of
 * colorChips strings, with JSON keys for Gson. The item is parcelled by hand: writeToParcel and
 * the private constructor follow one field order, and they use presence flags for the nullable
 * Long fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SuperGenreItem(
    @SerializedName("discountRate") val discountRate: Long?,
    @SerializedName("brandName") val brandName: String,
    @SerializedName("code") val code: String,
    @SerializedName("price") val price: Long?,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("name") val name: String,
    @SerializedName("colorChips") val colorChips: List<String>,
    @SerializedName("brandCode") val brandCode: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable Long takes a presence int, 0 alone for null or 1 followed by the long. For
        // example, a discountRate of 30 writes 1 and then 30.
        if (discountRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(discountRate)
        }
        out.writeString(brandName)
        out.writeString(code)
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(price)
        }
        out.writeString(imageUrl)
        out.writeString(name)
        // The list's length and strings are written here. createStringArrayList rebuilds them in
        // the same order as an ArrayList.
        out.writeStringList(colorChips)
        // writeString can carry null, so the nullable brandCode needs no flag, unlike the Long
        // fields.
        out.writeString(brandCode)
    }

    companion object CREATOR : Parcelable.Creator<SuperGenreItem> {
        override fun createFromParcel(parcel: Parcel): SuperGenreItem {
            return SuperGenreItem(parcel)
        }

        override fun newArray(size: Int): Array<SuperGenreItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The flag int is read before each optional Long, and the long is read only when the flag is
     * non-zero. colorChips is forced non-null with !!, so a missing list throws on read.
     */
    private constructor(parcel: Parcel) : this(
        discountRate = if (parcel.readInt() == 0) null else parcel.readLong(),
        brandName = parcel.readString()!!,
        code = parcel.readString()!!,
        price = if (parcel.readInt() == 0) null else parcel.readLong(),
        imageUrl = parcel.readString()!!,
        name = parcel.readString()!!,
        colorChips = parcel.createStringArrayList()!!,
        brandCode = parcel.readString()
    )
}
