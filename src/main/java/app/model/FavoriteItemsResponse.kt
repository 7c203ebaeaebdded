/*
 * Holds a favorite-items result, a total count plus a nullable list of FavoriteItem. It parcels
 * the result by hand in one layout that writeToParcel and createFromParcel share: the count, a
 * list-presence flag, then the length and each item through FavoriteItem's own parceling.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * アイテムお気に入り取得Response
 */
data class FavoriteItemsResponse(
    @SerializedName("count")
    val count: Long,
    @SerializedName("results")
    val results: List<FavoriteItem>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // count
            writeLong(count)
            // results
            val wroteItems = results
            // A leading int tells null from empty. A null list writes only 0, while an empty list
            // writes 1 and then length 0, so the reader restores each case exactly.
            if (wroteItems == null) {
                writeInt(0)
            } else {
                writeInt(1)
                val wroteItemsLength = wroteItems.size
                writeInt(wroteItemsLength)
                for (index in 0 until wroteItemsLength) {
                    val item = wroteItems[index]
                    item.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteItemsResponse> = object : Parcelable.Creator<FavoriteItemsResponse> {
            override fun createFromParcel(parcel: Parcel): FavoriteItemsResponse = with(parcel) {
                // count
                val count = readLong()
                // results
                val results: MutableList<FavoriteItem>? = if (readInt() == 0) {
                    null
                } else {
                    val itemsLength = readInt()
                    // Each call reads the next item from the same parcel, so the order is kept:
                    // flag 1 and length 2 give back two items.
                    MutableList(itemsLength) {
                        FavoriteItem.CREATOR.createFromParcel(parcel)
                    }
                }
                return FavoriteItemsResponse(count, results)
            }

            override fun newArray(size: Int): Array<FavoriteItemsResponse?> = arrayOfNulls(size)
        }
    }
}
