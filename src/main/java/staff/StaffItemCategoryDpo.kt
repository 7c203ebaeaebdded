/*
 * Parcelable wrapper that pairs a StaffItemCategory with a selection flag, an image and a genre
 * name. The Parcel constructor must read fields in the exact order writeToParcel writes them:
 * flag, category, image, genre. Otherwise values shift into the wrong properties.
 */
package staff

import android.os.Parcel
import android.os.Parcelable
import app.model.StaffItemCategory

data class StaffItemCategoryDpo(
    val isSelected: Boolean,
    val category: StaffItemCategory,
    val categoryImage: String?,
    val genreName: String?
) : Parcelable
{

    // A null category in the parcel throws NullPointerException, and this class's own class loader
    // is used to recreate the category.
    @Suppress("UNCHECKED_CAST", "ImplicitNullableNothingType")
    constructor(source: Parcel) : this(
        source.readInt() != 0,
        source.readParcelable<StaffItemCategory>(StaffItemCategoryDpo::class.java.classLoader)!!,
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The flag travels as an int, 1 or 0, and on reading any non-zero value becomes true.
        writeInt((if (isSelected) 1 else 0).toInt())
        writeParcelable(category, flags)
        writeString(categoryImage)
        writeString(genreName)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaffItemCategoryDpo> = object : Parcelable.Creator<StaffItemCategoryDpo> {

            override fun createFromParcel(source: Parcel): StaffItemCategoryDpo = StaffItemCategoryDpo(source)

            override fun newArray(size: Int): Array<StaffItemCategoryDpo?> = arrayOfNulls(size)
        }
    }
}
