/*
 * Holds a cart item count that Gson fills from the itemCount key and that Android can carry in a
 * Parcel as one long value.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CountCartItemsResponse(
    @SerializedName("itemCount")
    val itemCount: Long
) : Parcelable {
    /**
     * Reads back the single long that writeToParcel writes; any new field must go into both at the
     * same position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(itemCount)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CountCartItemsResponse> {
            override fun createFromParcel(parcel: Parcel) = CountCartItemsResponse(parcel)
            override fun newArray(size: Int): Array<CountCartItemsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
