/*
 * Describes a question posted by a user, with its questioner, the item it concerns, its answers
 * and an optional category, and makes it Parcelable. Nested objects are written by their own
 * writeToParcel and read back through their CREATORs at the same positions, so both methods must
 * keep the same field order. The answers list is prefixed with its size, and the nullable category
 * with a presence flag.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuestionAsUser(
    @field:SerializedName("questioner") val questioner: QaQuestioner,
    @field:SerializedName("createdAt") val createdAt: String,
    @field:SerializedName("item") val item: QaItem,
    @field:SerializedName("questionId") val questionId: Long,
    @field:SerializedName("answerCount") val answerCount: Long,
    @field:SerializedName("answers") val answers: List<QaAnswer>,
    @field:SerializedName("totalUsefulCount") val totalUsefulCount: Long,
    @field:SerializedName("text") val text: String,
    @field:SerializedName("category") val category: QuestionCategory?
) : Parcelable {
    private constructor(source: Parcel) : this(
        QaQuestioner.CREATOR.createFromParcel(source),
        source.readString()!!,
        QaItem.CREATOR.createFromParcel(source),
        source.readLong(),
        source.readLong(),
        MutableList<QaAnswer>(source.readInt()) {
            // Invoked as many times as the preceding int counts, with each call moving the parcel
            // past one QaAnswer.
            QaAnswer.CREATOR.createFromParcel(source)
        },
        source.readLong(),
        source.readString()!!,
        // A leading 0 marks an absent category
        if (source.readInt() == 0) null else QuestionCategory.CREATOR.createFromParcel(source)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        questioner.writeToParcel(dest, flags)
        dest.writeString(createdAt)
        item.writeToParcel(dest, flags)
        dest.writeLong(questionId)
        dest.writeLong(answerCount)
        dest.writeInt(answers.size)
        answers.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeLong(totalUsefulCount)
        dest.writeString(text)
        // Without this flag the reader could not tell an absent category from category data. With
        // it, the reader skips QuestionCategory.CREATOR entirely when the value is 0.
        if (category == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            category.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionAsUser> = object : Parcelable.Creator<QuestionAsUser> {
            override fun createFromParcel(source: Parcel): QuestionAsUser {
                return QuestionAsUser(source)
            }

            override fun newArray(size: Int): Array<QuestionAsUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
