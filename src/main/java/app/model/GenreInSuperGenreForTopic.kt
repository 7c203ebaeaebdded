/*
 * Carries a code and its topics from Gson-parsed JSON, and writes them to an Android Parcel as the
 * code, then the topic count, then each topic, reading them back in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GenreInSuperGenreForTopic(
    @SerializedName("code") val code: String,
    @SerializedName("topics") val topics: List<SuperGenreTopic>
) : Parcelable {
    /**
     * A null code makes !! throw, a count of 0 yields an empty list, and each topic reads its own
     * bytes in turn.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { SuperGenreTopic.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeInt(topics.size)
        for (topic in topics) {
            topic.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GenreInSuperGenreForTopic> {
            override fun createFromParcel(parcel: Parcel) = GenreInSuperGenreForTopic(parcel)
            override fun newArray(size: Int) = arrayOfNulls<GenreInSuperGenreForTopic>(size)
        }
    }
}
