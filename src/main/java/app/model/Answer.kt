/*
 * Holds one answer with its images, question and respondent, filled from JSON by Gson and moved
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel handle
 * the fields in one fixed order, so the two must change together. Nested records are written
 * inline by their own writeToParcel and read back by their own CREATOR, with no class name stored
 * between them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("answerId")
    val answerId: Long,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("images")
    val images: List<QaImage>,
    @SerializedName("question")
    val question: QaQuestion,
    @SerializedName("isUseful")
    val isUseful: Boolean?,
    @SerializedName("respondent")
    val respondent: Respondent,
    @SerializedName("text")
    val text: String,
    @SerializedName("usefulCount")
    val usefulCount: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "AnswerAsUserAndQuestion(answerId=$answerId, createdAt=$createdAt, images=$images, question=$question, isUseful=$isUseful, respondent=$respondent, text=$text, usefulCount=$usefulCount)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(answerId)
        out.writeString(createdAt)
        // The list goes out as its size and then each image in turn. An empty list writes only 0,
        // and the reader then loops zero times.
        out.writeInt(images.size)
        this.images.forEach {
            it.writeToParcel(out, flags)
        }
        this.question.writeToParcel(out, flags)
        // A nullable Boolean takes a presence flag and then a value: null writes just 0, false
        // writes 1 then 0, and true writes 1 then 1.
        if (isUseful == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isUseful) 1 else 0)
        }
        this.respondent.writeToParcel(out, flags)
        out.writeString(text)
        out.writeLong(usefulCount)
    }

    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer {
            val answerId = parcel.readLong()
            val createdAt = parcel.readString()
            val imageSize = parcel.readInt()
            val images = mutableListOf<QaImage>()
            for (i in 0 until imageSize) {
                images.add(QaImage.CREATOR.createFromParcel(parcel))
            }
            val question = QaQuestion.CREATOR.createFromParcel(parcel)
            // Reads the flag first and reads the value int only when the flag is non-zero, which
            // matches the layout writeToParcel uses.
            val isUseful = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val respondent = Respondent.CREATOR.createFromParcel(parcel)
            val text = parcel.readString()
            val usefulCount = parcel.readLong()
            return Answer(
                answerId,
                createdAt!!,
                images,
                question,
                isUseful,
                respondent,
                text!!,
                usefulCount
            )
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }
    }
}
