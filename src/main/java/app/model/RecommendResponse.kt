/*
 * Holds a recommendation list result, a count and a list of RecommendItem. It parcels them as the
 * count, the list length, then each item through RecommendItem's own parceling, and
 * createFromParcel reads them back in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * おすすめ一覧取得APIからのResponse
 */
data class RecommendResponse(
    @SerializedName("count")
    private val count: Long,
    @SerializedName("results")
    val results: List<RecommendItem>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // count
            writeLong(count)
            // results
            val wroteItemsLength = results.count()
            writeInt(wroteItemsLength)
            for (index in 0 until wroteItemsLength) {
                val item = results[index]
                item.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendResponse> = object : Parcelable.Creator<RecommendResponse> {
            override fun createFromParcel(parcel: Parcel): RecommendResponse = with(parcel) {
                val count = readLong()
                val receiveItemsLength = readInt()
                // The lambda runs once per index, and each run reads the next item from the
                // parcel.
                val results: MutableList<RecommendItem> = MutableList(receiveItemsLength, {
                    RecommendItem.CREATOR.createFromParcel(parcel)
                })
                return RecommendResponse(count, results)
            }

            override fun newArray(size: Int): Array<RecommendResponse?> = arrayOfNulls(size)
        }
    }
}
