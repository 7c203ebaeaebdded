/*
 * Combines one item, a count and a list of questions. It parcels them as the item's own record,
 * the count as a long, then a length-prefixed question list. The reader takes them back in the
 * same sequence. The count is stored separately from questions.size, and nothing here ties the two
 * together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuestionsItemResponse (
    @SerializedName("item")
    val item: ItemForQuestion,
    @SerializedName("count")
    val count: Long,
    @SerializedName("questions")
    val questions: List<QuestionAsItem>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        item.writeToParcel(out, flags)
        out.writeLong(count)
        // The int list size follows the long count, so the reader must read the long before the
        // int. For example, a count of 5 with 2 questions writes the item, 5L, 2, and then two
        // question records.
        out.writeInt(questions.size)
        questions.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionsItemResponse> =
            object : Parcelable.Creator<QuestionsItemResponse> {
                override fun createFromParcel(parcel: Parcel): QuestionsItemResponse {
                    // The nested item is read first because it was written first, ahead of the
                    // count.
                    val item = ItemForQuestion.CREATOR.createFromParcel(parcel)
                    val count = parcel.readLong()
                    val questionsSize: Int = parcel.readInt()
                    val questions = MutableList(questionsSize) {
                        QuestionAsItem.CREATOR.createFromParcel(parcel)
                    }
                    return QuestionsItemResponse(
                        item = item,
                        count = count,
                        questions = questions
                    )
                }
                override fun newArray(size: Int): Array<QuestionsItemResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
