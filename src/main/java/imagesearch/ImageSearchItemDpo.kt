/*
 * Carries one image search result and its favorite flag across Android parcels. The creator reads
 * the flag and then the item, in the same order they are written.
 */
package imagesearch

import android.os.Parcel
import android.os.Parcelable
import app.model.SearchedItemByImage

data class ImageSearchItemDpo(
    val isFavorite: Boolean,
    val item: SearchedItemByImage
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as 1 or 0, and read back as true for any non-zero value.
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeParcelable(item, flags)
    }

    class ImageSearchItemDpoCreator : Parcelable.Creator<ImageSearchItemDpo> {
        override fun createFromParcel(parcel: Parcel): ImageSearchItemDpo {
            // The !! makes reading throw if no item was parcelled.
            return ImageSearchItemDpo(
                isFavorite = parcel.readInt() != 0,
                item = parcel.readParcelable(ImageSearchItemDpo::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ImageSearchItemDpo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ImageSearchItemDpoCreator()
    }
}
