/*
 * Holds a genre code, its per-category item counts and a total item count, and moves them through
 * a Parcel. The list is written as a length followed by each CategoryItemCount's own parcel data,
 * with itemCount after the list. The creator mirrors this layout exactly.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GenreItemCount(
    @SerializedName("code")
    val code: String,
    @SerializedName("categories")
    val categories: List<CategoryItemCount>,
    @SerializedName("itemCount")
    val itemCount: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(code)
            writeInt(categories.size)
            categories.forEach {
                it.writeToParcel(this, flags)
            }
            // itemCount follows the variable-length list, so the reader reaches it only after
            // consuming every category entry.
            writeLong(itemCount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenreItemCount> = GenreItemCountCreator()
    }

        class GenreItemCountCreator : Parcelable.Creator<GenreItemCount> {

            override fun createFromParcel(parcel: Parcel): GenreItemCount {
                with(parcel) {
                    val code = readString()!!
                    val categoriesSize = readInt()
                    // Capacity is presized from the count; a count of zero yields an empty list
                    // and the loop below does not run.
                    val categories = ArrayList<CategoryItemCount>(categoriesSize)
                    for (i in 0 until categoriesSize) {
                        categories.add(CategoryItemCount.CREATOR.createFromParcel(this))
                    }
                    val itemCount = readLong()
                    return GenreItemCount(code, categories, itemCount)
                }
            }

            override fun newArray(size: Int): Array<GenreItemCount?> {
                return arrayOfNulls(size)
            }
        }

}
