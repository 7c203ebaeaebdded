/*
 * Holds a category code, its per-subcategory counts and a total item count, which Gson reads from
 * JSON, and makes them Parcelable. The Parcel layout is code, then the subcategory list size, then
 * each subcategory, then itemCount, and reading and writing must keep that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryItemCount(
        @SerializedName("code") val code: String,
        @SerializedName("subCategories") val subCategories: List<SubCategoryItemCount>,
        @SerializedName("itemCount") val itemCount: Long
) : Parcelable {

    /**
     * The !! throws a NullPointerException if the parcel holds a null string where code is
     * expected.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            List(parcel.readInt()) { SubCategoryItemCount.CREATOR.createFromParcel(parcel) },
            parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeInt(subCategories.size)
        for (subCategory in subCategories) {
            subCategory.writeToParcel(parcel, flags)
        }
        parcel.writeLong(itemCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryItemCount> {
        override fun createFromParcel(parcel: Parcel): CategoryItemCount {
            return CategoryItemCount(parcel)
        }

        override fun newArray(size: Int): Array<CategoryItemCount?> {
            return arrayOfNulls(size)
        }
    }

}
