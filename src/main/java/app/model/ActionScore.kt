/*
 * Defines a score-granting action record that Gson fills from the JSON keys given by
 * @SerializedName and that Android passes between components as a Parcelable. writeToParcel writes
 * the fields in constructor order, and ActionScoreCreator.createFromParcel reads them back in that
 * same order, so the two must change together. Each nullable Long is written as an int flag, 0 for
 * null and 1 for present, followed by the long only when present. The enum travels as its constant
 * name.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * スコア付与アクション
 *
 * @property scoreGetCount 現時点まで獲得したスコア数
 * @property overview 概要
 * @property achievementMethod 達成方法
 * @property transitionUrl 遷移先URL文字列
 * @property notes 注意事項
 * @property grantTimingNotes 付与タイミング補足
 * @property grantTiming 付与タイミング
 * @property achievementDegree 達成度数
 * @property scoreFrequencyNotes スコア付与頻度補足
 * @property badgeImageUrl バッジ画像URL文字列
 * @property totalGrantScore 累計付与スコア数
 * @property scoreFrequencyCode スコア付与頻度コード
 * @property achievementCondition 達成条件
 * @property rewardGetStatus 取得状態
 * @property actionId アクションID
 * @property scoreFrequencyName スコア付与頻度名
 * @property rewardScore リワードスコア
 * @property actionName アクション名
 */
data class ActionScore(
        @SerializedName("scoreGetCount")
        val scoreGetCount: Long?,
        @SerializedName("overview")
        val overview: String,
        @SerializedName("achievementMethod")
        val achievementMethod: String,
        @SerializedName("transitionUrl")
        val transitionUrl: String,
        @SerializedName("notes")
        val notes: String,
        @SerializedName("grantTimingNotes")
        val grantTimingNotes: String?,
        @SerializedName("grantTiming")
        val grantTiming: String,
        @SerializedName("achievementDegree")
        val achievementDegree: Long?,
        @SerializedName("scoreFrequencyNotes")
        val scoreFrequencyNotes: String?,
        @SerializedName("badgeImageUrl")
        val badgeImageUrl: String,
        @SerializedName("totalGrantScore")
        val totalGrantScore: Long?,
        @SerializedName("scoreFrequencyCode")
        val scoreFrequencyCode: String,
        @SerializedName("achievementCondition")
        val achievementCondition: Long?,
        @SerializedName("rewardGetStatus")
        val rewardGetStatus: RewardGetStatus,
        @SerializedName("actionId")
        val actionId: String,
        @SerializedName("scoreFrequencyName")
        val scoreFrequencyName: String,
        @SerializedName("rewardScore")
        val rewardScore: Long,
        @SerializedName("actionName")
        val actionName: String
) : Parcelable {

    /**
     * 取得状態
     */
    enum class RewardGetStatus {
        @SerializedName("NOT_YET") NOT_YET,
        @SerializedName("AWAITING_TO_GET") AWAITING_TO_GET,
        @SerializedName("ALREADY_GET") ALREADY_GET,
        @SerializedName("REPEATABLE") REPEATABLE
    }

    /**
     * Parcelable
     */
    class ActionScoreCreator : Parcelable.Creator<ActionScore> {
        /**
         * Returns an array of the requested size filled with nulls, for the platform to fill when
         * it unparcels arrays of ActionScore.
         */
        override fun newArray(size: Int): Array<ActionScore?> = arrayOfNulls(size)

        /**
         * Reads values in exactly the order writeToParcel writes them; for each nullable Long it
         * reads the int flag first and reads the long only when the flag is not 0. Example: a null
         * scoreGetCount was written as the int 0 with no long, so the next read is overview. Each
         * !! throws if a required string comes back null, and valueOf throws
         * IllegalArgumentException for a name that matches no RewardGetStatus constant.
         */
        override fun createFromParcel(parcel: Parcel): ActionScore = ActionScore(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                RewardGetStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ActionScore> = ActionScoreCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * The order of writes here defines the parcel layout and must match createFromParcel. Nullable
     * Strings are written directly because readString can restore null, but nullable Longs need
     * the explicit flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (scoreGetCount == null) writeInt(0) else {
            writeInt(1)
            writeLong(scoreGetCount)
        }
        writeString(overview)
        writeString(achievementMethod)
        writeString(transitionUrl)
        writeString(notes)
        writeString(grantTimingNotes)
        writeString(grantTiming)
        if (achievementDegree == null) writeInt(0) else {
            writeInt(1)
            writeLong(achievementDegree)
        }
        writeString(scoreFrequencyNotes)
        writeString(badgeImageUrl)
        if (totalGrantScore == null) writeInt(0) else {
            writeInt(1)
            writeLong(totalGrantScore)
        }
        writeString(scoreFrequencyCode)
        if (achievementCondition == null) writeInt(0) else {
            writeInt(1)
            writeLong(achievementCondition)
        }
        // Writes the constant's name so that createFromParcel can restore it with valueOf;
        // renaming a constant changes which names are accepted.
        writeString(rewardGetStatus.name)
        writeString(actionId)
        writeString(scoreFrequencyName)
        writeLong(rewardScore)
        writeString(actionName)
        Unit
    }
}
