/*
 * Describes one item image by its large and small URLs, with an optional enlarged URL and optional
 * model text. It is parcelled as four strings in declaration order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemImage(
    @SerializedName("imageEnlargeUrl")
    val imageEnlargeUrl: String?,
    @SerializedName("imageLargeUrl")
    val imageLargeUrl: String,
    @SerializedName("modelText")
    val modelText: String?,
    @SerializedName("imageSmallUrl")
    val imageSmallUrl: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes defines the parcel layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageEnlargeUrl)
        parcel.writeString(imageLargeUrl)
        parcel.writeString(modelText)
        parcel.writeString(imageSmallUrl)
    }

    class ItemImageCreator : Parcelable.Creator<ItemImage> {

        override fun createFromParcel(parcel: Parcel): ItemImage {
            // Nullable fields are read without !!, while the large and small URLs throw on null.
            // Swapping any two writes or reads would put values into the wrong fields without
            // raising an error.
            val imageEnlargeUrl = parcel.readString()
            val imageLargeUrl = parcel.readString()!!
            val modelText = parcel.readString()
            val imageSmallUrl = parcel.readString()!!
            return ItemImage(
                imageEnlargeUrl,
                imageLargeUrl,
                modelText,
                imageSmallUrl
            )
        }

        override fun newArray(size: Int): Array<ItemImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemImage> = ItemImageCreator()
    }
}
