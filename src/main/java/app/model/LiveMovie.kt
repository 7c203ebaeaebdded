/*
 * Describes a live movie with its contributors and a Status, mapped from JSON by Gson and copied
 * through an Android Parcel. writeToParcel and the Parcel constructor share one field order:
 * mainImage, beginAt, id, contributor count and contributors, title, then the status name; a
 * change on one side has to be mirrored on the other.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiveMovie(
    @SerializedName("mainImage") val mainImage: String,
    @SerializedName("beginAt") val beginAt: String?,
    @SerializedName("id") val id: String,
    @SerializedName("contributors") val contributors: List<LiveMovieContributor>,
    @SerializedName("title") val title: String,
    @SerializedName("status") val status: Status
) : Parcelable {
    /**
     * Gson maps the JSON strings LIVE, ENDED and SCHEDULED to these constants, while a Parcel
     * carries the constant as its name.
     */
    enum class Status {
        @SerializedName("LIVE") LIVE,
        @SerializedName("ENDED") ENDED,
        @SerializedName("SCHEDULED") SCHEDULED
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<LiveMovieContributor>(size).apply {
                repeat(size) { add(LiveMovieContributor.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
        Status.valueOf(parcel.readString()!!)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mainImage)
        parcel.writeString(beginAt)
        parcel.writeString(id)
        parcel.writeInt(contributors.size)
        for (contributor in contributors) {
            contributor.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveMovie> {
        override fun createFromParcel(parcel: Parcel): LiveMovie {
            return LiveMovie(parcel)
        }

        override fun newArray(size: Int): Array<LiveMovie?> {
            return arrayOfNulls(size)
        }
    }

}
