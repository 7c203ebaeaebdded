/*
 * Describes a live-video topic: a main image, an ID, a title, a status and its contributors. Gson
 * maps the JSON keys, including the status strings, onto the fields. writeToParcel flattens them
 * in a fixed order (image, id, contributor count and entries, title, status name), and the nested
 * creator rebuilds the object by reading that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiveMovieTopic(
    @SerializedName("mainImage")
    val mainImage: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("contributors")
    val contributors: List<LiveMovieContributor>,
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: Status
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(mainImage)
            writeString(id)
            writeInt(contributors.size)
            contributors.forEach {
                it.writeToParcel(this, flags)
            }
            writeString(title)
            // The enum is stored by its constant name rather than its ordinal, so reordering the
            // constants does not change what a parcel decodes to.
            writeString(status.name)
        }
    }

    enum class Status {
        @SerializedName("LIVE")
        LIVE,
        @SerializedName("ENDED")
        ENDED,
        @SerializedName("SCHEDULED")
        SCHEDULED
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveMovieTopic> = LiveMovieTopicCreator()
    }

        class LiveMovieTopicCreator : Parcelable.Creator<LiveMovieTopic> {

            override fun createFromParcel(parcel: Parcel): LiveMovieTopic {
                with(parcel) {
                    val mainImage = readString()!!
                    val id = readString()!!
                    val contributorsSize = readInt()
                    val contributors = ArrayList<LiveMovieContributor>(contributorsSize)
                    for (i in 0 until contributorsSize) {
                        contributors.add(LiveMovieContributor.CREATOR.createFromParcel(this))
                    }
                    val title = readString()!!
                    // valueOf maps "ENDED" back to Status.ENDED and throws
                    // IllegalArgumentException if the stored name matches no constant.
                    val status = LiveMovieTopic.Status.valueOf(readString()!!)
                    return LiveMovieTopic(mainImage, id, contributors, title, status)
                }
            }

            override fun newArray(size: Int): Array<LiveMovieTopic?> {
                return arrayOfNulls(size)
            }
        }

}
