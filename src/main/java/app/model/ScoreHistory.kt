/*
 * Records one score entry with its addedAt string and the action id and name behind it, read from
 * JSON and parcelled as a long followed by three strings.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ScoreHistory(
    @SerializedName("score")
    val score: Long,
    @SerializedName("addedAt")
    val addedAt: String,
    @SerializedName("actionId")
    val actionId: String,
    @SerializedName("actionName")
    val actionName: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // score goes first as a long, so the reader starts with readLong; a score of 15 still
        // takes eight bytes before the strings.
        out.writeLong(this.score)
        out.writeString(this.addedAt)
        out.writeString(this.actionId)
        out.writeString(this.actionName)
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreHistory> = ScoreHistoryCreator()
    }

    class ScoreHistoryCreator : Parcelable.Creator<ScoreHistory> {
        override fun createFromParcel(parcel: Parcel): ScoreHistory =
            ScoreHistory(
                score = parcel.readLong(),
                addedAt = parcel.readString()!!,
                actionId = parcel.readString()!!,
                actionName = parcel.readString()!!
            )

        /**
         * arrayOfNulls gives size slots all set to null; a size of 3 yields an array of three
         * nulls.
         */
        override fun newArray(size: Int): Array<ScoreHistory?> = arrayOfNulls(size)
    }
}
