/*
 * Holds one genre code and its ranking categories. Gson reads it from JSON through the serialized
 * names, and it passes between Android components as a Parcelable whose constructor reads fields
 * in the same order writeToParcel writes them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrandRankingGenre(
        @field:SerializedName("code")
        val code : String,
        @field:SerializedName("categories")
        val categories : List<BrandRankingCategory>
) : Parcelable {
    constructor(source : Parcel) : this(
            source.readString()!!,
            source.readInt().let { size -> ArrayList<BrandRankingCategory>(size).apply { repeat(size) { add(BrandRankingCategory.CREATOR.createFromParcel(source)) } } }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest : Parcel, flags : Int) = with(dest) {
        writeString(code)
        // The size goes first so the constructor knows how many nested categories to read back; an
        // empty list writes only 0.
        writeInt(categories.size); categories.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<BrandRankingGenre> = object : Parcelable.Creator<BrandRankingGenre> {
            override fun createFromParcel(source : Parcel): BrandRankingGenre = BrandRankingGenre(source)
            override fun newArray(size : Int) = arrayOfNulls<BrandRankingGenre>(size)
        }
    }
}
