/*
 * Holds the score history screen's state and makes it Parcelable so it can be saved and restored.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: loading as
 * an int flag, then page, then the error as a Serializable, then a presence flag before the
 * optional count, and last the list size followed by each entry.
 */
package jp.ralvebex.android.dailystyling.ui.scorehistory.flux

import android.os.Parcel
import android.os.Parcelable
import app.model.ScoreHistory

data class ScoreHistoryState(
        val loading: Boolean,
        val page: Long,
        val error: Throwable?,
        val scoreHistoriesCount: Long?,
        val scoreHistories: List<ScoreHistory>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (loading) 1 else 0)
        parcel.writeLong(page)
        parcel.writeSerializable(error)
        // A leading 0 or 1 marks whether a count follows, so a null count is restored as null
        // rather than 0.
        if (scoreHistoriesCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(scoreHistoriesCount)
        }
        parcel.writeInt(scoreHistories.size)
        for (item in scoreHistories) {
            parcel.writeParcelable(item, flags)
        }
    }

    companion object {

        fun initialState(): ScoreHistoryState {
            // Starts as loading on page 1, with no error, no known count and an empty list.
            return ScoreHistoryState(true, 1, null, null, listOf())
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ScoreHistoryState> {
            override fun createFromParcel(parcel: Parcel): ScoreHistoryState {
                val loading = parcel.readInt() != 0
                val page = parcel.readLong()
                val error = parcel.readSerializable() as Throwable?
                val scoreHistoriesCount = if (parcel.readInt() == 0) null else parcel.readLong()
                val scoreHistoriesSize = parcel.readInt()
                val scoreHistories = mutableListOf<ScoreHistory>()
                // For a size of 0 the range 0..-1 is empty, so no entries are read.
                for (i in 0..scoreHistoriesSize - 1) {
                    scoreHistories.add(parcel.readParcelable(ScoreHistoryState::class.java.classLoader)!!)
                }
                return ScoreHistoryState(
                        loading,
                        page,
                        error,
                        scoreHistoriesCount,
                        scoreHistories
                )
            }

            override fun newArray(size: Int): Array<ScoreHistoryState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
