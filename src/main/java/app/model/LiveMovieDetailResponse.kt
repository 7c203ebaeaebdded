/*
 * Models a live movie's details as parsed by Gson and lets the object pass through an Android
 * Parcel. writeToParcel and the Parcel constructor share one field order. The contributor list is
 * stored as its size followed by each contributor, and the status is stored as its enum name. The
 * parcel carries no field labels, so any change to one side must be mirrored on the other.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiveMovieDetailResponse(
    @SerializedName("mainImage")
    val mainImage: String,
    @SerializedName("beginAt")
    val beginAt: String?,
    @SerializedName("attentionText")
    val attentionText: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val movieId: String,
    @SerializedName("contributors")
    val contributors: List<LiveMovieContributor>,
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: LiveMovieStatus
) : Parcelable {
    /**
     * Non-null fields are forced with !!, so a null read for mainImage, movieId or title throws,
     * while beginAt, attentionText and description keep null as written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt().let { count ->
            ArrayList<LiveMovieContributor>(count).also { list ->
                for(i in 0 until count) {
                    list += LiveMovieContributor.CREATOR.createFromParcel(parcel)
                }
            }
        },
        parcel.readString()!!,
        enumValueOf(parcel.readString()!!)
    )

    /**
     * Prints the movie ID under the JSON key name id rather than under the property name movieId.
     */
    override fun toString(): String {
        return "LiveMovieDetailResponse(mainImage=$mainImage, beginAt=$beginAt, attentionText=$attentionText, description=$description, id=$movieId, contributors=$contributors, title=$title, status=$status)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mainImage)
        parcel.writeString(beginAt)
        parcel.writeString(attentionText)
        parcel.writeString(description)
        parcel.writeString(movieId)
        parcel.writeInt(contributors.size)
        for (contributor in contributors) contributor.writeToParcel(parcel, flags)
        parcel.writeString(title)
        // The status is stored by name, so reading it back with enumValueOf depends on the
        // constant still existing; an unknown name throws IllegalArgumentException.
        parcel.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class LiveMovieStatus {
        @SerializedName("LIVE")
        LIVE,
        @SerializedName("ENDED")
        ENDED,
        @SerializedName("SCHEDULED")
        SCHEDULED
    }

    companion object CREATOR : Parcelable.Creator<LiveMovieDetailResponse> {
        override fun createFromParcel(parcel: Parcel): LiveMovieDetailResponse {
            return LiveMovieDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<LiveMovieDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
