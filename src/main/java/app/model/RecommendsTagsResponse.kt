/*
 * Wraps a titled list of recommended tags and its recommendation type, as parsed by Gson, and
 * makes it Parcelable. writeToParcel emits the two strings, then the tag count, then each
 * RecommendsTag. The private constructor reads them back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendsTagsResponse(
    @field:SerializedName("recommendType") val recommendType: String,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("tags") val tags: List<RecommendsTag>
) : Parcelable {
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        MutableList<RecommendsTag>(source.readInt()) {
            // The size read just before must be the one written ahead of the tags. With 3 tags,
            // this lambda runs for indexes 0, 1 and 2, each run consuming one tag.
            RecommendsTag.CREATOR.createFromParcel(source)
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(recommendType)
        dest.writeString(title)
        dest.writeInt(tags.size)
        tags.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendsTagsResponse> =
            object : Parcelable.Creator<RecommendsTagsResponse> {
                override fun createFromParcel(source: Parcel): RecommendsTagsResponse {
                    return RecommendsTagsResponse(source)
                }

                override fun newArray(size: Int): Array<RecommendsTagsResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
