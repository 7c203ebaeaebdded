/*
 * Describes a recommended styling item with staff, label and image details plus an optional
 * height, and serialises it for a Parcel. Fields go out in constructor order: booleans as 1 or 0
 * ints, the nested main images through their own writeToParcel, strings directly, and the height
 * behind a presence flag. createFromParcel reads each slot in that same sequence, so a change to
 * one side must be made to the other.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StylingRecommendedFlywheel(
    @SerializedName("isExternal") private val isExternal: Boolean,
    @SerializedName("itemColorName") private val itemColorName: String,
    @SerializedName("resizedMainImages") private val resizedMainImages: StaffStylingsMainImages,
    @SerializedName("itemSizeName") private val itemSizeName: String,
    @SerializedName("isHallOfFame") private val isHallOfFame: Boolean,
    @SerializedName("eventToken") private val eventToken: String,
    @SerializedName("staffImageUrl") private val staffImageUrl: String,
    @SerializedName("staffName") private val staffName: String,
    @SerializedName("id") private val id: String,
    @SerializedName("labelName") private val labelName: String,
    @SerializedName("staffId") private val staffId: String,
    @SerializedName("labelCode") private val labelCode: String,
    @SerializedName("height") private val height: Long?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isExternal) 1 else 0)
        dest.writeString(itemColorName)
        // The nested object writes its fields inline at this point, and its creator at the
        // matching read position consumes them.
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
        // A height of 170 writes the int 1 then the long 170, while a null height writes only 0,
        // so the reader can tell whether a long follows.
        dest.apply {
            height?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<StylingRecommendedFlywheel> {
        override fun createFromParcel(parcel: Parcel): StylingRecommendedFlywheel {
            // Any nonzero int reads back as true, matching the 1 written for true.
            val isExternal = parcel.readInt() != 0
            // Every string field is non-null in the constructor, so a null read at any of these
            // slots throws.
            val itemColorName = parcel.readString()!!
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
            // The flag is read first, and readLong runs only when the flag is not 0, so a null
            // height consumes a single int.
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
