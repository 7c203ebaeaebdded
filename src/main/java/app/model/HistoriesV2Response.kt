/*
 * Wraps a count and a page of HistoryV2 entries from a JSON response. It parcels them as the
 * count, then the list size, then each entry. The count is stored apart from results.size, so the
 * two are not forced to agree.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HistoriesV2Response (
        @SerializedName("count")
        val count: Long,
        @SerializedName("results")
        val results: List<HistoryV2>
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readLong(),
            List(source.readInt()) { HistoryV2.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(count)
        // The constructor reads this int as the number of entries to build.
        writeInt(results.size)
        results.forEach { it.writeToParcel(this, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoriesV2Response> = object : Parcelable.Creator<HistoriesV2Response> {
            override fun createFromParcel(source: Parcel): HistoriesV2Response = HistoriesV2Response(source)
            override fun newArray(size: Int): Array<HistoriesV2Response?> = arrayOfNulls(size)
        }
    }
}
