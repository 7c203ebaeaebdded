/*
 * Pairs a code with an image URL, both filled by Gson from JSON, and parcels them as two strings
 * in a fixed order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LaundryMark(
    @SerializedName("code")
    private val code: String,
    @SerializedName("imageUrl")
    val imageUrl: String
) : Parcelable{
    /**
     * Reads code and then imageUrl, matching the write order. Each !! throws if a null string sits
     * at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(imageUrl)
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LaundryMark> {
            override fun createFromParcel(parcel: Parcel): LaundryMark {
                return LaundryMark(parcel)
            }

            override fun newArray(size: Int): Array<LaundryMark?> {
                return arrayOfNulls(size)
            }
        }
    }
}
