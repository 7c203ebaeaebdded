/*
 * Holds one answer in a question-and-answer thread: id, timestamp text, images, respondent, body,
 * and usefulness data, mapped by Gson and carried as a Parcelable. The nullable isUseful flag is
 * written as a presence int followed by a value int. The constructor reads these at the same point
 * in the sequence, between the images and the respondent.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QaAnswer(
    @SerializedName("answerId")
    val answerId: Long,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("images")
    val images: List<QaImage>,
    @SerializedName("isUseful")
    val isUseful: Boolean?,
    @SerializedName("respondent")
    val respondent: Respondent,
    @SerializedName("text")
    val text: String,
    @SerializedName("usefulCount")
    val usefulCount: Long
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<QaAnswer> {
        override fun createFromParcel(parcel: Parcel): QaAnswer {
            return QaAnswer(parcel)
        }

        override fun newArray(size: Int): Array<QaAnswer?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        List(parcel.readInt()) { QaImage.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        Respondent.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(answerId)
        writeString(createdAt)
        writeInt(images.size)
        for (image in images) image.writeToParcel(this, flags)
        // Presence marker, then the value when present
        if (isUseful == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isUseful) 1 else 0)
        }
        respondent.writeToParcel(this, flags)
        writeString(text)
        writeLong(usefulCount)
    }

    override fun describeContents() = 0
}
