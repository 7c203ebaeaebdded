/*
 * Represents one staff styling entry from the server, with JSON keys bound by Gson SerializedName,
 * and flattens it into an Android Parcel for passing between components. writeToParcel and the
 * private constructor share one positional layout: booleans as 1/0 ints, strings in declaration
 * order, the nested resizedMainImages record embedded inline, and height last behind a presence
 * flag. A change to one side must be mirrored on the other, or every later field is read from the
 * wrong place.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaffStyling(
    @SerializedName("isExternal")
    val isExternal: Boolean,
    @SerializedName("itemColorName")
    val itemColorName: String,
    @SerializedName("resizedMainImages")
    val resizedMainImages: StaffStylingsMainImages,
    @SerializedName("itemSizeName")
    val itemSizeName: String,
    @SerializedName("isHallOfFame")
    val isHallOfFame: Boolean,
    @SerializedName("staffImageUrl")
    val staffImageUrl: String,
    @SerializedName("isStoreAccount")
    val isStoreAccount: Boolean,
    @SerializedName("staffName")
    val staffName: String,
    @SerializedName("isIncludeVideo")
    val isIncludeVideo: Boolean,
    @SerializedName("stylingCategoryId")
    val stylingCategoryId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("labelName")
    val labelName: String,
    @SerializedName("staffId")
    val staffId: String,
    @SerializedName("labelCode")
    val labelCode: String,
    @SerializedName("skuCode")
    val skuCode: String,
    @SerializedName("height")
    val height: Long?
) : Parcelable {
    private constructor(source: Parcel) : this(
        source.readInt() != 0,
        source.readString()!!,
        StaffStylingsMainImages.CREATOR.createFromParcel(source),
        source.readString()!!,
        source.readInt() != 0,
        source.readString()!!,
        source.readInt() != 0,
        source.readString()!!,
        source.readInt() != 0,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        if (source.readInt() == 0) {
            null
        } else {
            source.readLong()
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (isExternal) 1 else 0))
        writeString(itemColorName)
        // This writes into the same parcel, so the images record sits between itemColorName and
        // itemSizeName.
        resizedMainImages.writeToParcel(dest, flags)
        writeString(itemSizeName)
        writeInt((if (isHallOfFame) 1 else 0))
        writeString(staffImageUrl)
        writeInt((if (isStoreAccount) 1 else 0))
        writeString(staffName)
        writeInt((if (isIncludeVideo) 1 else 0))
        writeString(stylingCategoryId)
        writeString(id)
        writeString(labelName)
        writeString(staffId)
        writeString(labelCode)
        writeString(skuCode)
        // For a height of 160 this writes 1 and then 160. For null it writes only 0.
        if (height == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(height)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaffStyling> =
            object : Parcelable.Creator<StaffStyling> {
                override fun createFromParcel(source: Parcel): StaffStyling =
                    StaffStyling(source)

                override fun newArray(size: Int): Array<StaffStyling?> =
                    arrayOfNulls(size)
            }
    }
}
