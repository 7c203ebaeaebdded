/*
 * Holds a topic's image URL and optional transition URL parsed by Gson, and parcels them as two
 * strings whose order writeToParcel and createFromParcel must keep the same.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrandTopic(
    @SerializedName("transitionUrl")
    val transitionUrl: String?,
    @SerializedName("imageUrl")
    val imageUrl: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(transitionUrl)
            writeString(imageUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandTopic> = object : Parcelable.Creator<BrandTopic> {
            override fun createFromParcel(parcel: Parcel): BrandTopic = with(parcel) {
                val transitionUrl = readString()
                // Only transitionUrl may come back null; a null imageUrl makes !! throw.
                val imageUrl = readString()!!
                return BrandTopic(transitionUrl, imageUrl)
            }

            override fun newArray(size: Int): Array<BrandTopic?> = arrayOfNulls(size)
        }
    }
}
