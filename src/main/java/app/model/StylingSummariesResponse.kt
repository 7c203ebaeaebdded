/*
 * Carries a count and a list of styling summaries, mapped from JSON by Gson and copied through a
 * Parcel. The layout is the count as a long, then the list size as an int, then each
 * StylingSummary by its own parcel code, and the creator reads them back in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StylingSummariesResponse(
    @SerializedName("count")
    val count: Long,
    @SerializedName("stylingSummaries")
    val stylingSummaries: List<StylingSummary>): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // count is sent as it stands and is never compared with the list size, so the two can
        // differ. For example, count 40 with 10 summaries writes 40, then 10, then ten records.
        out.writeLong(count)
        out.writeInt(stylingSummaries.size)
        for (summary in stylingSummaries) {
            summary.writeToParcel(out, flags)
        }
    }
    class StylingSummariesResponseCreator : Parcelable.Creator<StylingSummariesResponse> {
        override fun createFromParcel(parcel: Parcel): StylingSummariesResponse {
            val count = parcel.readLong()
            val size = parcel.readInt()
            val summaries = ArrayList<app.model.StylingSummary>(size)
            repeat(size) { _ ->
                kotlin.run {
                    summaries.add(StylingSummary.CREATOR.createFromParcel(parcel))
                }
            }
            return app.model.StylingSummariesResponse(count, summaries)
        }

        override fun newArray(size: Int): Array<StylingSummariesResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR : Parcelable.Creator<StylingSummariesResponse> = StylingSummariesResponseCreator()
    }

}
