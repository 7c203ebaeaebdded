/*
 * Holds one question record with its creation time, questioner, item, two counts, text and
 * optional category, filled by Gson from JSON and passed between components as a Parcelable.
 * writeToParcel and the private Parcel constructor share one field order. The nested questioner
 * and item write themselves inline, the optional category is prefixed by a 0/1 flag, and the text
 * string may be null. equals and hashCode cover all eight properties, with a null text or category
 * hashing as 0.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QaQuestion(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("questioner")
    val questioner: QaQuestioner,
    @SerializedName("item")
    val item: QaItem,
    @SerializedName("questionId")
    val questionId: Long,
    @SerializedName("displayStatus")
    private val displayStatus: Long,
    @SerializedName("totalUsefulCount")
    private val totalUsefulCount: Long,
    @SerializedName("text")
    val text: String?,
    @SerializedName("category")
    val category: QuestionCategory?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<QaQuestion> {
        override fun createFromParcel(parcel: Parcel): QaQuestion {
            return QaQuestion(parcel)
        }

        override fun newArray(size: Int): Array<QaQuestion?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Must read in the exact order writeToParcel writes. questioner and item are decoded in place
     * through their CREATOR objects, so any change to their own layout shifts every field read
     * after them.
     */
    private constructor(parcel: Parcel) : this(
        createdAt = parcel.readString()!!,
        questioner = QaQuestioner.CREATOR.createFromParcel(parcel),
        item = QaItem.CREATOR.createFromParcel(parcel),
        questionId = parcel.readLong(),
        displayStatus = parcel.readLong(),
        totalUsefulCount = parcel.readLong(),
        text = parcel.readString(),
        category = kotlin.run {
            // a 0/1 flag tells whether a category follows
            val exist = parcel.readInt() != 0
            if (exist) {
                QuestionCategory.createFromParcel(parcel)
            } else {
                null
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(createdAt)
        questioner.writeToParcel(out, flags)
        item.writeToParcel(out, flags)
        out.writeLong(questionId)
        out.writeLong(displayStatus)
        out.writeLong(totalUsefulCount)
        out.writeString(text)
        // Writes the flag the constructor reads to decide whether a QuestionCategory follows;
        // without it a null category could not be told apart from a present one.
        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            category.writeToParcel(out, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QaQuestion) return false

        // Compares every property, private ones included, which is the same set hashCode uses, so
        // equal objects always hash equally.
        if (this.createdAt != other.createdAt) return false
        if (this.questioner != other.questioner) return false
        if (this.item != other.item) return false
        if (this.questionId != other.questionId) return false
        if (this.displayStatus != other.displayStatus) return false
        if (this.totalUsefulCount != other.totalUsefulCount) return false
        if (this.text != other.text) return false
        if (this.category != other.category) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.createdAt.hashCode()
        result = result * 31 + this.questioner.hashCode()
        result = result * 31 + this.item.hashCode()
        // Long.hashCode folds the upper and lower 32 bits together by xor. A questionId of 5
        // hashes to 5, so this step adds 5 after the running result is multiplied by 31.
        result = result * 31 + this.questionId.hashCode()
        result = result * 31 + this.displayStatus.hashCode()
        result = result * 31 + this.totalUsefulCount.hashCode()
        result = result * 31 +
                (if (text == null) {
                    0
                } else {
                    this.text.hashCode()
                })
        result = result * 31 +
                (if (category == null) {
                    0
                } else {
                    this.category.hashCode()
                })
        return result
    }

    override fun toString(): String {
        return "QaQuestion" +
                "(" +
                this::createdAt.name + "=" + this.createdAt + ", " +
                this::questioner.name + "=" + this.questioner + ", " +
                this::item.name + "=" + this.item + ", " +
                this::questionId.name + "=" + this.questionId + ", " +
                this::displayStatus.name + "=" + this.displayStatus + ", " +
                this::totalUsefulCount.name + "=" + this.totalUsefulCount + ", " +
                this::text.name + "=" + this.text + ", " +
                this::category.name + "=" + this.category +
                ")"
    }
}
