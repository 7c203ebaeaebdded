package app.model

import android.os.Parcel
import android.os.Parcelable
import oc.c_2

data class RecommendsConfigResponse(
    @c_2("staffboardRecentlyViewedStylingFrameId") val staffboardRecentlyViewedStylingFrameId: String,
    @c_2("homeForYouSectionFrames") val homeForYouSectionFrames:
    List<RecommendFrame>,
    @c_2("staffboardForYouSectionFrames") private val staffboardForYouSectionFrames:
    List<RecommendFrame>,
    @c_2("isLannoRiaAvailable") val isLannoRiaAvailable: Boolean,
    @c_2("isForYouAvailable") val isForYouAvailable: Boolean
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Each list goes out as its size, then each frame inline with no null marker. The reader must
     * take the same count before reading the items.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(staffboardRecentlyViewedStylingFrameId)
        dest.writeInt(homeForYouSectionFrames.size)
        for (recommendFrame in homeForYouSectionFrames) {
            recommendFrame.writeToParcel(dest, flags)
        }
        dest.writeInt(staffboardForYouSectionFrames.size)
        for (recommendFrame in staffboardForYouSectionFrames) {
            recommendFrame.writeToParcel(dest, flags)
        }
        // Booleans go out as 1 or 0, and the reader treats any non-zero Int as true.
        dest.writeInt(if (isLannoRiaAvailable) 1 else 0)
        dest.writeInt(if (isForYouAvailable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RecommendsConfigResponse> {
        override fun createFromParcel(parcel: Parcel): RecommendsConfigResponse {
            // The property is non-null, so a null string at this position throws.
            val staffboardRecentlyViewedStylingFrameId = parcel.readString()!!
            val homeForYouSectionFrames = mutableListOf<RecommendFrame>().apply {
                // A count of zero gives an empty list. The next count or flag is then read
                // straight after it.
                repeat(parcel.readInt()) {
                    add(RecommendFrame.CREATOR.createFromParcel(parcel))
                }
            }
            val staffboardForYouSectionFrames = mutableListOf<RecommendFrame>().apply {
                repeat(parcel.readInt()) {
                    add(RecommendFrame.CREATOR.createFromParcel(parcel))
                }
            }
            val isLannoRiaAvailable = parcel.readInt() != 0
            val isForYouAvailable = parcel.readInt() != 0
            return RecommendsConfigResponse(
                staffboardRecentlyViewedStylingFrameId,
                homeForYouSectionFrames,
                staffboardForYouSectionFrames,
                isLannoRiaAvailable,
                isForYouAvailable
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RecommendsConfigResponse>(size)
    }
}
