/*
 * Holds try-on history entries and a count, filled by Gson and carried through Parcels with the
 * count written before the list.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TryonHistoriesResponse(
    @SerializedName("count")
    val count: Long,
    @SerializedName("tryons")
    val tryons: List<TryonItem>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        List(parcel.readInt()) { TryonItem.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The count is stored apart from the list length: a count of 40 with 10 entries writes 40,
     * then 10, then the ten entries, and reads back unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(count)
        parcel.writeInt(tryons.size)
        for (tryon in tryons) {
            tryon.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TryonHistoriesResponse> {
            override fun createFromParcel(parcel: Parcel) = TryonHistoriesResponse(parcel)
            override fun newArray(size: Int): Array<TryonHistoriesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
