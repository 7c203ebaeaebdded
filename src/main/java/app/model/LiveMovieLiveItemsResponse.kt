/*
 * Wraps a Gson-parsed list of live items and parcels it as a count followed by each item, which
 * the Parcel constructor and CREATOR rebuild in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiveMovieLiveItemsResponse constructor(
    @SerializedName("items") val items: List<LiveItem>
) : Parcelable {
    /**
     * List calls the item CREATOR count times, so each item must read back exactly what its
     * writeToParcel wrote, or every later item is misread.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { LiveItem.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveMovieLiveItemsResponse> {
            override fun createFromParcel(parcel: Parcel) = LiveMovieLiveItemsResponse(parcel)
            override fun newArray(size: Int) = arrayOfNulls<LiveMovieLiveItemsResponse>(size)
        }
    }
}
