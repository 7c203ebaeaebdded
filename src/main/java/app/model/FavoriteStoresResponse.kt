/*
 * Wraps a count and a list of Store results from a Gson-parsed response. It is made Parcelable by
 * writing the count, then the list size, then each Store in turn.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FavoriteStoresResponse(
        @SerializedName("count") val count: Long,
        @SerializedName("results") val results: List<Store>
) : Parcelable {

    /**
     * Restores the fields in write order, and readInt supplies how many Store entries to rebuild.
     * A mismatched layout would misread every later value.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), List(parcel.readInt()) { Store.CREATOR.createFromParcel(parcel) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(count)
        parcel.writeInt(results.size)
        for (store in results) {
            store.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteStoresResponse> {
        override fun createFromParcel(parcel: Parcel): FavoriteStoresResponse {
            return FavoriteStoresResponse(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteStoresResponse?> {
            return arrayOfNulls(size)
        }
    }

}
