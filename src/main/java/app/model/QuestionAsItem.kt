/*
 * Models a question with its asker, answers and optional category for Gson parsing and Parcelable
 * transport. Fields are written in declaration order, with the answers list prefixed by its size
 * and the category by a 0/1 flag, and the Parcel constructor reads them back in exactly that
 * sequence.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuestionAsItem(
    @SerializedName("questioner") val questioner: QaQuestioner,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("questionId") val questionId: Long,
    @SerializedName("answerCount") val answerCount: Long,
    @SerializedName("answers") val answers: List<QaAnswer>,
    @SerializedName("totalUsefulCount") val totalUsefulCount: Long,
    @SerializedName("text") val text: String,
    @SerializedName("category") val category: QuestionCategory?
) : Parcelable {
    /**
     * For a question with two answers the reads go: questioner, createdAt, questionId,
     * answerCount, 2, both answers, totalUsefulCount, text, then the category flag.
     */
    constructor(parcel: Parcel) : this(
        QaQuestioner.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        List(parcel.readInt()) { QaAnswer.CREATOR.createFromParcel(parcel) },
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else QuestionCategory.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        questioner.writeToParcel(parcel, flags)
        parcel.writeString(createdAt)
        parcel.writeLong(questionId)
        parcel.writeLong(answerCount)
        // The written size comes from the list itself rather than answerCount, so the two values
        // may differ without changing how many answers are read.
        parcel.writeInt(answers.size)
        for (answer in answers) {
            answer.writeToParcel(parcel, flags)
        }
        parcel.writeLong(totalUsefulCount)
        parcel.writeString(text)
        // Presence flag precedes the optional category
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionAsItem> {
            override fun createFromParcel(parcel: Parcel) = QuestionAsItem(parcel)
            override fun newArray(size: Int) = arrayOfNulls<QuestionAsItem>(size)
        }
    }
}
