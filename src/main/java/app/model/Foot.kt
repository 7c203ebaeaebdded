/*
 * Holds a code, a genre code, a name and float min and max bounds, filled by Gson from JSON and
 * carried through Parcels in one fixed order: code, min, genreCode, max, name.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Foot(
    @SerializedName("code")
    val code: String,
    @SerializedName("min")
    val min: Float,
    @SerializedName("genreCode")
    val genreCode: String,
    @SerializedName("max")
    val max: Float,
    @SerializedName("name")
    val name: String
) : Parcelable {
    /**
     * Each readString result is forced non-null with !!, so a parcel holding a null string here
     * throws instead of building a Foot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeFloat(min)
        parcel.writeString(genreCode)
        parcel.writeFloat(max)
        parcel.writeString(name)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Foot> {
            override fun createFromParcel(parcel: Parcel) = Foot(parcel)
            override fun newArray(size: Int): Array<Foot?> {
                return arrayOfNulls(size)
            }
        }
    }
}
