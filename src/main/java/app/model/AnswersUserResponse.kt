/*
 * Carries a count and a list of Answer values, which Gson fills from the annotated JSON keys. It
 * flattens them into an Android Parcel so the response can be passed between components.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AnswersUserResponse(
        @SerializedName("count") val count: Long,
        @SerializedName("answers") val answers: List<Answer>
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. A stored size of 0 yields an empty
     * list.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            List(parcel.readInt()) { Answer.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(count)
        parcel.writeInt(answers.size)
        for (answer in answers) {
            answer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnswersUserResponse> {
        override fun createFromParcel(parcel: Parcel): AnswersUserResponse {
            return AnswersUserResponse(parcel)
        }

        override fun newArray(size: Int): Array<AnswersUserResponse?> {
            return arrayOfNulls(size)
        }
    }

}
