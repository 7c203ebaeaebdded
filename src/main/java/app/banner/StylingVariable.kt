/*
 * Holds one styling entry (title, ids, staff details, height, image URLs, brand and a video flag),
 * which Gson fills from the snake_case JSON keys and which travels between Android components as a
 * Parcelable. The nullable Long and Boolean fields are written with a leading int marker, so the
 * reading constructor must consume values in the same sequence that writeToParcel produces them.
 */
package app.banner

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StylingVariable(
    @SerializedName("title")
    val title: String?,
    @SerializedName("styling_id")
    val stylingId: String?,
    @SerializedName("staff_id")
    val staffId: String?,
    @SerializedName("staff_name")
    val staffName: String?,
    @SerializedName("height")
    val height: Long?,
    @SerializedName("staff_image_url")
    val staffImageUrl: String?,
    @SerializedName("styling_image_url")
    val stylingImageUrl: String?,
    @SerializedName("brand_code")
    val brandCode: String?,
    @SerializedName("is_include_video")
    val isIncludeVideo: Boolean?
) : Parcelable {
    /**
     * Each readInt() consumes a null marker: 0 means null and nothing more is read, and any other
     * value means the next slot holds the value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(stylingId)
        parcel.writeString(staffId)
        parcel.writeString(staffName)
        // For height 170 this writes 1 and then 170L; for null it writes only 0, and the reader
        // then skips straight to staffImageUrl.
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(height)
        }
        parcel.writeString(staffImageUrl)
        parcel.writeString(stylingImageUrl)
        parcel.writeString(brandCode)
        // True becomes the pair 1, 1 and false becomes 1, 0, so null, false and true stay distinct
        // when read back.
        if (isIncludeVideo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isIncludeVideo) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StylingVariable> {
        override fun createFromParcel(parcel: Parcel): StylingVariable {
            return StylingVariable(parcel)
        }

        override fun newArray(size: Int): Array<StylingVariable?> {
            return arrayOfNulls(size)
        }
    }
}
