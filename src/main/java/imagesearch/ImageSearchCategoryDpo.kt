/*
 * Carries one image search category, with its selection flag, image and genre name, across Android
 * parcels. The write method and the nested creator must keep the same field order, and the
 * companion exposes the creator as the static CREATOR field the platform looks up.
 */
package imagesearch

import android.os.Parcel
import android.os.Parcelable
import app.model.ProductInfo

data class ImageSearchCategoryDpo(
    val isSelected: Boolean,
    val category: ProductInfo,
    val categoryImage: String?,
    val genreName: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and reading treats any non-zero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeParcelable(category, flags)
        parcel.writeString(categoryImage)
        parcel.writeString(genreName)
    }

    class ImageSearchCategoryDpoCreator : Parcelable.Creator<ImageSearchCategoryDpo> {
        override fun createFromParcel(parcel: Parcel): ImageSearchCategoryDpo {
            // The !! makes reading throw if the parcel held a null category.
            return ImageSearchCategoryDpo(
                isSelected = parcel.readInt() != 0,
                category = parcel.readParcelable(ImageSearchCategoryDpo::class.java.classLoader)!!,
                categoryImage = parcel.readString(),
                genreName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImageSearchCategoryDpo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ImageSearchCategoryDpoCreator()
    }
}
