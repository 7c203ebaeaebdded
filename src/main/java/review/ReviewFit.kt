/*
 * Carries a fit entry's code, name and count, mapped by Gson from JSON keys of the same names. It
 * copies these values through a Parcel in the order code, name, count.
 */
package review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReviewFit(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("count") val count: Long
) : Parcelable {
    /**
     * Reads the fields back in the same order that writeToParcel writes them. Each !! throws if
     * that string was written as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeLong(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewFit> {
        override fun createFromParcel(parcel: Parcel): ReviewFit {
            return ReviewFit(parcel)
        }

        override fun newArray(size: Int): Array<ReviewFit?> {
            return arrayOfNulls(size)
        }
    }
}
