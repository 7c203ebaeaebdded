/*
 * Holds a Gson-mapped answer total and answer list and moves them through an Android Parcel, with
 * writeToParcel and createFromParcel keeping the same order: the count first, then the list as a
 * size followed by each element.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AnswersQuestionResponse(
    @SerializedName("count") val count: Long,
    @SerializedName("answers") val answers: List<Answer>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(count)
        // The size prefix tells the reader how many Answer records follow, and an empty list
        // writes just 0.
        dest.writeInt(answers.size)
        for (answer in answers) {
            answer.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AnswersQuestionResponse> {
        override fun createFromParcel(parcel: Parcel): AnswersQuestionResponse {
            val count = parcel.readLong()
            val answers = mutableListOf<Answer>().apply {
                // Reads the size written before the list and calls Answer's creator that many
                // times, so each element consumes only its own slots.
                repeat(parcel.readInt()) {
                    add(Answer.CREATOR.createFromParcel(parcel))
                }
            }
            return AnswersQuestionResponse(count, answers)
        }

        override fun newArray(size: Int) = arrayOfNulls<AnswersQuestionResponse>(size)
    }
}
