/*
 * Holds a styling type string with its list of StylingTypeValue entries, filled by Gson and
 * carried through Parcels as the type, the list length, then each value.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StylingTypeContent(
    @SerializedName("type")
    val type: String,
    @SerializedName("typeValues")
    val typeValues: List<StylingTypeValue>
) : Parcelable {
    /**
     * List reads the length first and then calls the creator that many times, so a zero length
     * yields an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { StylingTypeValue.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(typeValues.size)
        for (typeValue in typeValues) {
            typeValue.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<StylingTypeContent> {
            override fun createFromParcel(parcel: Parcel) = StylingTypeContent(parcel)
            override fun newArray(size: Int): Array<StylingTypeContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
