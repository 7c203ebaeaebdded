/*
 * Carries one page of favorite styling summaries, filled by Gson from the JSON keys in the
 * annotations, and copies it through an Android Parcel. The Parcel constructor reads back exactly
 * what writeToParcel writes, in the same order: count, lastEvaluatedKey, the list size, then each
 * summary.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FavoriteStylingSummariesResponse(
    @SerializedName("count") val count: Long,
    @SerializedName("lastEvaluatedKey") val lastEvaluatedKey: String?,
    @SerializedName("stylingSummaries") val stylingSummaries: List<StylingSummary>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<StylingSummary>(size).apply {
                repeat(size) { add(StylingSummary.CREATOR.createFromParcel(parcel)) }
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(count)
        parcel.writeString(lastEvaluatedKey)
        parcel.writeInt(stylingSummaries.size)
        for (item in stylingSummaries) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteStylingSummariesResponse> {
        override fun createFromParcel(parcel: Parcel): FavoriteStylingSummariesResponse {
            return FavoriteStylingSummariesResponse(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteStylingSummariesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
