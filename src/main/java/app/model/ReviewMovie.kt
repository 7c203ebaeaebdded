/*
 * Describes one review video entry with its staff, label and item details, built by Gson from JSON
 * and passable between Android components as a Parcel. writeToParcel and CREATOR.createFromParcel
 * mirror each other field by field, with booleans as 0/1 ints and the optional height as a flag
 * plus value, so any change to the property list must be made in both. equals and hashCode cover
 * all fifteen properties.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names external and hallOfFame differ from their JSON keys isExternal and
 * isHallOfFame, so renaming either property leaves the JSON format unchanged as long as the
 * annotation stays. stylingCategoryId and skuCode are private and show up only in serialization,
 * equality and toString.
 */
class ReviewMovie(
    @SerializedName("isExternal") val external: Boolean,
    @SerializedName("itemColorName") val itemColorName: String,
    @SerializedName("videoTitle") val videoTitle: String,
    @SerializedName("itemSizeName") val itemSizeName: String,
    @SerializedName("isHallOfFame") val hallOfFame: Boolean,
    @SerializedName("thumbnailImageUrl") val thumbnailImageUrl: String,
    @SerializedName("staffImageUrl") val staffImageUrl: String,
    @SerializedName("staffName") val staffName: String,
    @SerializedName("stylingCategoryId") private val stylingCategoryId: String,
    @SerializedName("id") val id: String,
    @SerializedName("labelName") val labelName: String,
    @SerializedName("staffId") val staffId: String,
    @SerializedName("labelCode") val labelCode: String,
    @SerializedName("skuCode") private val skuCode: String,
    @SerializedName("height") val height: Long?
) : Parcelable {
    /**
     * Labels use the JSON keys isExternal and isHallOfFame rather than the Kotlin property names.
     */
    override fun toString(): String {
        return "ReviewMovie(isExternal=$external, itemColorName=$itemColorName, videoTitle=$videoTitle, itemSizeName=$itemSizeName, isHallOfFame=$hallOfFame, thumbnailImageUrl=$thumbnailImageUrl, staffImageUrl=$staffImageUrl, staffName=$staffName, stylingCategoryId=$stylingCategoryId, id=$id, labelName=$labelName, staffId=$staffId, labelCode=$labelCode, skuCode=$skuCode, height=$height)"
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // Each boolean is written as 1 or 0 and read back with != 0, so any non-zero int in that
        // position becomes true.
        parcel.writeInt(if (external) 1 else 0)
        parcel.writeString(itemColorName)
        parcel.writeString(videoTitle)
        parcel.writeString(itemSizeName)
        parcel.writeInt(if (hallOfFame) 1 else 0)
        parcel.writeString(thumbnailImageUrl)
        parcel.writeString(staffImageUrl)
        parcel.writeString(staffName)
        parcel.writeString(stylingCategoryId)
        parcel.writeString(id)
        parcel.writeString(labelName)
        parcel.writeString(staffId)
        parcel.writeString(labelCode)
        parcel.writeString(skuCode)
        // Nullable height: presence flag followed by the value
        if (height == null) {
            // A plain writeLong cannot express null, hence the separate int flag: a missing height
            // writes only 0, while a height of 170 writes 1 and then 170.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(height)
        }

    }

    companion object CREATOR : Parcelable.Creator<ReviewMovie> {
        override fun createFromParcel(parcel: Parcel): ReviewMovie {
            // Reads follow the write order exactly; each non-nullable string is cast with `as
            // String`, so a null in one of those positions throws instead of building an object.
            // The last argument reads the height flag and reads the Long only when the flag is
            // non-zero.
            return ReviewMovie(
                parcel.readInt() != 0,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readInt() != 0,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * Called when the Parcelable framework unpacks arrays of this type; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<ReviewMovie?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Since the class is not open, the javaClass comparison admits only ReviewMovie instances; the
     * boxed height compares by value, and two null heights count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ReviewMovie

        if (external != other.external) return false
        if (itemColorName != other.itemColorName) return false
        if (videoTitle != other.videoTitle) return false
        if (itemSizeName != other.itemSizeName) return false
        if (hallOfFame != other.hallOfFame) return false
        if (thumbnailImageUrl != other.thumbnailImageUrl) return false
        if (staffImageUrl != other.staffImageUrl) return false
        if (staffName != other.staffName) return false
        if (stylingCategoryId != other.stylingCategoryId) return false
        if (id != other.id) return false
        if (labelName != other.labelName) return false
        if (staffId != other.staffId) return false
        if (labelCode != other.labelCode) return false
        if (skuCode != other.skuCode) return false
        if (height != other.height) return false

        return true
    }

    /**
     * Follows the same field order as equals; a null height adds 0, while a height of 170 adds 170
     * because Long.hashCode of a small non-negative value is the value itself.
     */
    override fun hashCode(): Int {
        var result = external.hashCode()
        result = 31 * result + itemColorName.hashCode()
        result = 31 * result + videoTitle.hashCode()
        result = 31 * result + itemSizeName.hashCode()
        result = 31 * result + hallOfFame.hashCode()
        result = 31 * result + thumbnailImageUrl.hashCode()
        result = 31 * result + staffImageUrl.hashCode()
        result = 31 * result + staffName.hashCode()
        result = 31 * result + stylingCategoryId.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + labelName.hashCode()
        result = 31 * result + staffId.hashCode()
        result = 31 * result + labelCode.hashCode()
        result = 31 * result + skuCode.hashCode()
        result = 31 * result + (height?.hashCode() ?: 0)
        return result
    }


}
