/*
 * Holds one color variant of an item (name, image URLs, sizes and color codes), filled by Gson
 * from the annotated JSON keys and carried between Android components as a Parcelable. The Parcel
 * layout written by writeToParcel must be read back in exactly the same order by
 * CREATOR.createFromParcel, because a Parcel has no field names, only a read position.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ColorSku(
    @SerializedName("colorName")
    private val colorName: String,
    @SerializedName("images")
    private val images: List<String>,
    @SerializedName("sizes")
    private val sizes: List<LiveMovieLiveItemSize>,
    @SerializedName("colorCode")
    private val colorCode: String,
    @SerializedName("colorHexCode")
    private val colorHexCode: String
) : Parcelable {

    /**
     * Equal only when all five fields match; the two lists compare element by element, so size
     * equality depends on LiveMovieLiveItemSize's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorSku) return false
        if (colorName != other.colorName) return false
        if (images != other.images) return false
        if (sizes != other.sizes) return false
        if (colorCode != other.colorCode) return false
        if (colorHexCode != other.colorHexCode) return false
        return true
    }

    override fun toString(): String {
        return "LannoRiaLiveItemSku(" +
            "colorName=$colorName, " +
            "images=$images, " +
            "sizes=$sizes, " +
            "colorCode=$colorCode, " +
            "colorHexCode=$colorHexCode)"
    }

    /**
     * Folds the same five fields as equals, multiplying the running value by 31 before each add,
     * so instances that are equal always get the same hash.
     */
    override fun hashCode(): Int {
        var result = colorName.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + sizes.hashCode()
        result = 31 * result + colorCode.hashCode()
        result = 31 * result + colorHexCode.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colorName)
        parcel.writeStringList(images)
        // The count goes first so createFromParcel knows how many nested size records follow
        // before colorCode.
        parcel.writeInt(sizes.size)
        sizes.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(colorCode)
        parcel.writeString(colorHexCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColorSku> {
        override fun createFromParcel(parcel: Parcel): ColorSku {
            // Each read takes the next value in write order; the !! throws if a null string comes
            // back.
            val colorName = parcel.readString()!!
            val images = parcel.createStringArrayList()!!
            val sizeRange = parcel.readInt()
            // The list is presized to the count read above, and the loop then reads exactly that
            // many size records.
            val sizes = ArrayList<LiveMovieLiveItemSize>(sizeRange)
            repeat(sizeRange) {
                sizes.add(LiveMovieLiveItemSize.CREATOR.createFromParcel(parcel))
            }
            val colorCode = parcel.readString()!!
            val colorHexCode = parcel.readString()!!
            return ColorSku(colorName, images, sizes, colorCode, colorHexCode)
        }

        override fun newArray(size: Int): Array<ColorSku?> {
            return arrayOfNulls(size)
        }
    }
}
