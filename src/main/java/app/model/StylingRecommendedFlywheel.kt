package app.model

import android.os.Parcel
import android.os.Parcelable
import oc.c_2

data class StylingRecommendedFlywheel(
    @c_2("isExternal") private val isExternal: Boolean,
    @c_2("itemColorName") private val itemColorName: String,
    @c_2("resizedMainImages") private val resizedMainImages: StaffStylingsMainImages,
    @c_2("itemSizeName") private val itemSizeName: String,
    @c_2("isHallOfFame") private val isHallOfFame: Boolean,
    @c_2("eventToken") private val eventToken: String,
    @c_2("staffImageUrl") private val staffImageUrl: String,
    @c_2("staffName") private val staffName: String,
    @c_2("id") private val id: String,
    @c_2("labelName") private val labelName: String,
    @c_2("staffId") private val staffId: String,
    @c_2("labelCode") private val labelCode: String,
    @c_2("height") private val height: Long?
) : Parcelable {
    override fun describeContents() = 0
    /**
     * This write order must match createFromParcel field by field. The nested resizedMainImages is
     * written third, inline, with no null marker.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isExternal) 1 else 0)
        dest.writeString(itemColorName)
        resizedMainImages.writeToParcel(dest, flags)
        dest.writeString(itemSizeName)
        dest.writeInt(if (isHallOfFame) 1 else 0)
        dest.writeString(eventToken)
        dest.writeString(staffImageUrl)
        dest.writeString(staffName)
        dest.writeString(id)
        dest.writeString(labelName)
        dest.writeString(staffId)
        dest.writeString(labelCode)
        // height uses a presence flag. A set value writes 1 then the Long, while null writes only
        // 0.
        dest.apply {
            height?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<StylingRecommendedFlywheel> {
        override fun createFromParcel(parcel: Parcel): StylingRecommendedFlywheel {
            val isExternal = parcel.readInt() != 0
            // Every String field here is non-null, so a null read from the parcel throws.
            val itemColorName = parcel.readString()!!
            // The nested CREATOR reads from the same parcel, advancing its position before
            // itemSizeName is read.
            val resizedMainImages = StaffStylingsMainImages.CREATOR.createFromParcel(parcel)
            val itemSizeName = parcel.readString()!!
            val isHallOfFame = parcel.readInt() != 0
            val eventToken = parcel.readString()!!
            val staffImageUrl = parcel.readString()!!
            val staffName = parcel.readString()!!
            val id = parcel.readString()!!
            val labelName = parcel.readString()!!
            val staffId = parcel.readString()!!
            val labelCode = parcel.readString()!!
            // The flag is read first. Only a non-zero flag is followed by a Long.
            val height = if (parcel.readInt() == 0) null else parcel.readLong()
            return StylingRecommendedFlywheel(
                isExternal,
                itemColorName,
                resizedMainImages,
                itemSizeName,
                isHallOfFame,
                eventToken,
                staffImageUrl,
                staffName,
                id,
                labelName,
                staffId,
                labelCode,
                height
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<StylingRecommendedFlywheel>(size)
    }
}
