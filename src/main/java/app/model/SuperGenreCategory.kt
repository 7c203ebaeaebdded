/*
 * Represents a top-level genre group, with its code, genre code, name and nested genre categories,
 * mapped from JSON by Gson and passed through Android Parcels. Fields are written and read in the
 * same order: three strings, a category count, then each category inline.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SuperGenreCategory(
    @field:SerializedName("code") val code: String,
    @field:SerializedName("genreCode") val genreCode: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("categories") val categories: List<GenreCategory>,
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // Count followed by each category's own parcel data, without per-item null markers
        List(parcel.readInt()) { GenreCategory.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(genreCode)
        parcel.writeString(name)
        // A count of 0 writes no category data, and the constructor reads it back as an empty
        // list.
        parcel.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SuperGenreCategory> {
            override fun createFromParcel(parcel: Parcel): SuperGenreCategory {
                return SuperGenreCategory(parcel)
            }

            override fun newArray(size: Int): Array<SuperGenreCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
