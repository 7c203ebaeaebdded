/*
 * Carries recommendation configuration decoded by Gson (a frame id, two lists of RecommendFrame
 * and two availability flags) and copies it across a Parcel. writeToParcel emits the id, then each
 * list as an Int count followed by its frames, then the flags as ints. createFromParcel reads them
 * back in exactly that sequence, so reordering either side shifts every later read.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendsConfigResponse(
    @SerializedName("staffboardRecentlyViewedStylingFrameId") val staffboardRecentlyViewedStylingFrameId: String,
    @SerializedName("homeForYouSectionFrames") val homeForYouSectionFrames:
    List<RecommendFrame>,
    @SerializedName("staffboardForYouSectionFrames") private val staffboardForYouSectionFrames:
    List<RecommendFrame>,
    @SerializedName("isLannoRiaAvailable") val isLiveMovieAvailable: Boolean,
    @SerializedName("isForYouAvailable") val isForYouAvailable: Boolean
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(staffboardRecentlyViewedStylingFrameId)
        dest.writeInt(homeForYouSectionFrames.size)
        for (recommendFrame in homeForYouSectionFrames) {
            recommendFrame.writeToParcel(dest, flags)
        }
        // The second list gets its own count so the reader knows where the home frames stop and
        // the staffboard frames start; sizes 2 and 0 give the int 2, two frames, then the int 0.
        dest.writeInt(staffboardForYouSectionFrames.size)
        for (recommendFrame in staffboardForYouSectionFrames) {
            recommendFrame.writeToParcel(dest, flags)
        }
        // Booleans are stored as the ints 1 or 0, and the creator treats any nonzero int as true.
        dest.writeInt(if (isLiveMovieAvailable) 1 else 0)
        dest.writeInt(if (isForYouAvailable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RecommendsConfigResponse> {
        override fun createFromParcel(parcel: Parcel): RecommendsConfigResponse {
            // The id is non-null in the constructor, so a null string at this slot throws.
            val staffboardRecentlyViewedStylingFrameId = parcel.readString()!!
            val homeForYouSectionFrames = mutableListOf<RecommendFrame>().apply {
                repeat(parcel.readInt()) {
                    add(RecommendFrame.CREATOR.createFromParcel(parcel))
                }
            }
            val staffboardForYouSectionFrames = mutableListOf<RecommendFrame>().apply {
                repeat(parcel.readInt()) {
                    add(RecommendFrame.CREATOR.createFromParcel(parcel))
                }
            }
            // These two reads follow both lists, matching the position of the flag writes after
            // the second list.
            val isLiveMovieAvailable = parcel.readInt() != 0
            val isForYouAvailable = parcel.readInt() != 0
            return RecommendsConfigResponse(
                staffboardRecentlyViewedStylingFrameId,
                homeForYouSectionFrames,
                staffboardForYouSectionFrames,
                isLiveMovieAvailable,
                isForYouAvailable
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RecommendsConfigResponse>(size)
    }
}
