/*
 * Holds a category name plus a transition URL and an image URL, and copies the three strings
 * through a Parcel in the order transitionUrl, imageUrl, name. The creator reads them back in
 * exactly that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrandCategory(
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

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(transitionUrl)
            writeString(imageUrl)
            writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandCategory> = BrandCategoryCreator()
    }

        class BrandCategoryCreator : Parcelable.Creator<BrandCategory> {

            override fun createFromParcel(parcel: Parcel): BrandCategory {
                with(parcel) {
                    // Each read is forced non-null with !!, so a parcel holding a null string here
                    // throws NullPointerException instead of building a category.
                    val transitionUrl = readString()!!
                    val imageUrl = readString()!!
                    val name = readString()!!
                    return BrandCategory(transitionUrl, imageUrl, name)
                }
            }

            override fun newArray(size: Int): Array<BrandCategory?> {
                return arrayOfNulls(size)
            }
        }

}
