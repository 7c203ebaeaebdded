/*
 * Carries an image string and its MIME type, filled by Gson from JSON, and passes between Android
 * components by writing both strings to a Parcel and reading them back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AnswerImage(
    @SerializedName("image")
    val image: String,
    @SerializedName("imageMimeType")
    val imageMimeType: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.image)
        out.writeString(this.imageMimeType)
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnswerImage> = AnswerImageCreator()
    }

    class AnswerImageCreator : Parcelable.Creator<AnswerImage> {
        /**
         * Reads in write order; !! throws if a null string comes back.
         */
        override fun createFromParcel(parcel: Parcel): AnswerImage =
            AnswerImage(
                image = parcel.readString()!!,
                imageMimeType = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<AnswerImage?> = arrayOfNulls(size)
    }
}
