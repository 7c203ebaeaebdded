/*
 * Wraps an image search result, a category list of ProductInfo and a list of matched items, for
 * Gson decoding and Parcel transport. Each list is stored as its size followed by every element
 * written by that element's own writeToParcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ImageSearchResponse(
    @field:SerializedName("categories")
    val categories : List<ProductInfo>,
    @field:SerializedName("items")
    val items : List<SearchedItemByImage>
) : Parcelable {
    constructor(source : Parcel) : this(
        source.readInt().let { size -> ArrayList<ProductInfo>(size).apply { repeat(size) { add(ProductInfo.CREATOR.createFromParcel(source)) } } },
        source.readInt().let { size -> ArrayList<SearchedItemByImage>(size).apply { repeat(size) { add(SearchedItemByImage.CREATOR.createFromParcel(source)) } } }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest : Parcel, flags : Int) = with(dest) {
        writeInt(categories.size); categories.forEach { it.writeToParcel(dest, flags) }
        // Items follow categories, so the constructor reads the whole category list before the
        // item count; two categories and one item give 2, two categories, 1, one item.
        writeInt(items.size); items.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ImageSearchResponse> = object : Parcelable.Creator<ImageSearchResponse> {
            override fun createFromParcel(source : Parcel): ImageSearchResponse = ImageSearchResponse(source)
            override fun newArray(size : Int) = arrayOfNulls<ImageSearchResponse>(size)
        }
    }
}
