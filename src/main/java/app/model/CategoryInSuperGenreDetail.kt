/*
 * Holds one category entry of a super genre detail: a transition URL, an image URL and a name, all
 * required and filled from JSON keys of the same names. The entry is copied through an Android
 * Parcel as three strings in a fixed order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryInSuperGenreDetail(
    @SerializedName("transitionUrl")
    val transitionUrl: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("name")
    val name: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transitionUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
    }

    class CategoryInSuperGenreDetailCreator : Parcelable.Creator<CategoryInSuperGenreDetail> {

        override fun createFromParcel(parcel: Parcel): CategoryInSuperGenreDetail {
            // Reads the strings back in the order writeToParcel wrote them. Each field is
            // non-null, so a null string in any slot makes !! throw.
            val transitionUrl = parcel.readString()!!
            val imageUrl = parcel.readString()!!
            val name = parcel.readString()!!
            return CategoryInSuperGenreDetail(
                transitionUrl,
                imageUrl,
                name
            )
        }

        override fun newArray(size: Int): Array<CategoryInSuperGenreDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryInSuperGenreDetail> = CategoryInSuperGenreDetailCreator()
    }
}
