/*
 * Holds one item parsed by Gson from JSON keys of the same names, and makes it Parcelable so
 * Android can pass it between components. A Parcel has no field names, so writeToParcel and the
 * Parcel constructor must use the same field order. CREATOR is what the platform calls to rebuild
 * an instance, and it hands the work to that constructor.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiveMovieItem(
    @SerializedName("discountRate")
    val discountRate: Long?,
    @SerializedName("code")
    val code: String,
    @SerializedName("price")
    val price: Long?,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("colorChips")
    val colorChips: List<String>?,
    @SerializedName("brandCode")
    val brandCode: String
) : Parcelable {
    // Nullable longs are preceded by a flag: 0 for null, 1 for a value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeLong has no null form, so a null discountRate writes only the 0 flag. The
        // constructor then skips readLong, and its next read is code.
        if (discountRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(discountRate)
        }
        parcel.writeString(code)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(price)
        }
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        // writeStringList keeps a null list as null, and createStringArrayList reads it back as
        // null.
        parcel.writeStringList(colorChips)
        parcel.writeString(brandCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveMovieItem> {
        override fun createFromParcel(parcel: Parcel): LiveMovieItem {
            return LiveMovieItem(parcel)
        }

        override fun newArray(size: Int): Array<LiveMovieItem?> {
            return arrayOfNulls(size)
        }
    }
}
