/*
 * Holds one review movie with its video, staff, label and styling item data; Gson fills it from
 * JSON, and it is copied across Android components as a Parcel. writeToParcel and createFromParcel
 * walk the same fixed field order. Booleans travel as ints and tags as a string list, items as a
 * count followed by each item's own fields, and the nullable height as a presence flag followed by
 * its value. Any change to the order or encoding on one side must be mirrored on the other, or
 * every later field is read from the wrong bytes.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReviewMovieV2(
    @field:SerializedName("isExternal") val isExternal: Boolean,
    @field:SerializedName("itemColorName") val itemColorName: String,
    @field:SerializedName("releaseDate") val releaseDate: String,
    @field:SerializedName("videoTitle") val videoTitle: String,
    @field:SerializedName("videoHeight") val videoHeight: Long,
    @field:SerializedName("tags") val tags: List<String>,
    @field:SerializedName("videoWidth") val videoWidth: Long,
    @field:SerializedName("itemSizeName") val itemSizeName: String,
    @field:SerializedName("isHallOfFame") val isHallOfFame: Boolean,
    @field:SerializedName("thumbnailImageUrl") val thumbnailImageUrl: String,
    @field:SerializedName("staffImageUrl") val staffImageUrl: String,
    @field:SerializedName("videoUrl") val videoUrl: String,
    @field:SerializedName("staffName") val staffName: String,
    @field:SerializedName("stylingCategoryId") val stylingCategoryId: String,
    @field:SerializedName("comment") val comment: String,
    @field:SerializedName("shareUrl") val shareUrl: String,
    @field:SerializedName("id") val id: String,
    @field:SerializedName("labelName") val labelName: String,
    @field:SerializedName("items") val items: List<StaffStylingItem>,
    @field:SerializedName("staffId") val staffId: String,
    @field:SerializedName("labelCode") val labelCode: String,
    @field:SerializedName("skuCode") val skuCode: String,
    @field:SerializedName("height") val height: Long?
) : Parcelable {

    /** The movie's id, as the review movie screens name it. */
    val reviewId: String get() = id

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewMovieV2> = object : Parcelable.Creator<ReviewMovieV2> {
            override fun newArray(size: Int): Array<ReviewMovieV2?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ReviewMovieV2 {
                // Fields are read in exactly the order writeToParcel writes them. Each !! throws a
                // NullPointerException if a null string or list was written into that slot.
                // Booleans come back true for any nonzero int.
                return ReviewMovieV2(
                    isExternal = parcel.readInt() != 0,
                    itemColorName = parcel.readString()!!,
                    releaseDate = parcel.readString()!!,
                    videoTitle = parcel.readString()!!,
                    videoHeight = parcel.readLong(),
                    tags = parcel.createStringArrayList()!!,
                    videoWidth = parcel.readLong(),
                    itemSizeName = parcel.readString()!!,
                    isHallOfFame = parcel.readInt() != 0,
                    thumbnailImageUrl = parcel.readString()!!,
                    staffImageUrl = parcel.readString()!!,
                    videoUrl = parcel.readString()!!,
                    staffName = parcel.readString()!!,
                    stylingCategoryId = parcel.readString()!!,
                    comment = parcel.readString()!!,
                    shareUrl = parcel.readString()!!,
                    id = parcel.readString()!!,
                    labelName = parcel.readString()!!,
                    items = (0 until parcel.readInt()).map { StaffStylingItem.CREATOR.createFromParcel(parcel) },
                    staffId = parcel.readString()!!,
                    labelCode = parcel.readString()!!,
                    skuCode = parcel.readString()!!,
                    height = when (parcel.readInt()) {
                        // Flag 0 means height was null and no long follows; any other flag means a
                        // long comes next. For example, a height of 170 is written as 1, then 170.
                        0 -> null
                        else -> parcel.readLong()
                    }
                )
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is written as 1 or 0 because the read side only tests for nonzero.
        out.writeInt(if (isExternal) 1 else 0)
        out.writeString(itemColorName)
        out.writeString(releaseDate)
        out.writeString(videoTitle)
        out.writeLong(videoHeight)
        // writeStringList pairs with createStringArrayList on the read side; using a different
        // list encoding here would shift every later field.
        out.writeStringList(tags)
        out.writeLong(videoWidth)
        out.writeString(itemSizeName)
        out.writeInt(if (isHallOfFame) 1 else 0)
        out.writeString(thumbnailImageUrl)
        out.writeString(staffImageUrl)
        out.writeString(videoUrl)
        out.writeString(staffName)
        out.writeString(stylingCategoryId)
        out.writeString(comment)
        out.writeString(shareUrl)
        out.writeString(id)
        out.writeString(labelName)
        // items are written as a count, then each item's own fields, with no null flag per item.
        // Reading loops over that count, so StaffStylingItem must read back exactly what it writes.
        out.writeInt(items.size)
        items.forEach { it.writeToParcel(out, flags) }
        out.writeString(staffId)
        out.writeString(labelCode)
        out.writeString(skuCode)
        // A presence flag goes before the value so the reader knows whether a long follows;
        // without it, a null height could not be told apart from a stored one.
        when (height) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeLong(height)
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0
}
