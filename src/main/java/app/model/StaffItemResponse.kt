/*
 * Holds a staff item response's categories and items, mapped from JSON by Gson, and flattens both
 * lists into a Parcel. Each list goes out as its size and then every element inline, categories
 * first. The creator rebuilds them in that order through each element type's CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaffItemResponse(
        @SerializedName("categories")
        val categories: List<StaffItemCategory>,
        @SerializedName("items")
        val items: List<StaffItem>
) : Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                // The count comes before the elements so the reader knows how many nested records
                // to consume; nothing separates the two lists.
                out.writeInt(categories.size)
                categories.forEach { c ->
                        c.writeToParcel(out, flags)
                }
                out.writeInt(items.size)
                items.forEach { item ->
                        item.writeToParcel(out, flags)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<StaffItemResponse> = StaffItemResponseCreator()
        }

        class StaffItemResponseCreator : Parcelable.Creator<StaffItemResponse> {
                override fun createFromParcel(parcel: Parcel): StaffItemResponse {
                        val size = parcel.readInt()
                        val categoryList = ArrayList<StaffItemCategory>(size)
                        // For size 0 the range 0..-1 is empty, so no category is read; two
                        // categories and no items read back as 2, category, category, 0.
                        for (i in 0..size - 1) {
                                categoryList.add(StaffItemCategory.CREATOR.createFromParcel(parcel))
                        }
                        val size2 = parcel.readInt()
                        val itemList = ArrayList<StaffItem>(size2)
                        for (i in 0..size2 - 1) {
                                itemList.add(StaffItem.CREATOR.createFromParcel(parcel))
                        }
                        return StaffItemResponse(categoryList, itemList)
                }

                override fun newArray(size: Int): Array<StaffItemResponse?> {
                        return arrayOfNulls(size)
                }

        }
}
