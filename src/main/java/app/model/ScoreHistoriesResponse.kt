/*
 * Holds a score-history page, a total count and a non-null list of ScoreHistory. It parcels them
 * as the count, the list length, then each history through ScoreHistory's own parceling, and
 * createFromParcel reads the same sequence.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * スコア獲得履歴一覧取得のResponse
 */
data class ScoreHistoriesResponse(
    @SerializedName("count")
    val count: Long,
    @SerializedName("histories")
    val histories: List<ScoreHistory>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // count
            writeLong(count)
            // histories
            val historiesLength = histories.size
            // The length is written before the entries so the reader knows how many histories to
            // parse; for 3 histories the parcel holds the count, then 3, then three entries.
            writeInt(historiesLength)
            for (index in 0 until historiesLength) {
                val history = histories[index]
                history.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreHistoriesResponse> = object : Parcelable.Creator<ScoreHistoriesResponse> {
            override fun createFromParcel(parcel: Parcel): ScoreHistoriesResponse = with(parcel) {
                // count
                val count = readLong()
                // histories
                val historiesLength = readInt()
                // Each lambda call reads the next history from the shared parcel, so the written
                // order is kept.
                val histories = MutableList(historiesLength, {
                    ScoreHistory.CREATOR.createFromParcel(parcel)
                })
                return ScoreHistoriesResponse(count, histories)
            }

            override fun newArray(size: Int): Array<ScoreHistoriesResponse?> = arrayOfNulls(size)
        }
    }
}
