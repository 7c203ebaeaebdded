/*
 * Holds a sub-brand name with its transition and image URLs, mapped from JSON by Gson and
 * round-tripped through a Parcel as three strings in declaration order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubBrandInBrandDetail(
    @SerializedName("subBrandName")
    val subBrandName: String,
    @SerializedName("transitionUrl")
    val transitionUrl: String,
    @SerializedName("imageUrl")
    val imageUrl: String
) : Parcelable {

    /**
     * Zero signals that the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(subBrandName)
            writeString(transitionUrl)
            writeString(imageUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubBrandInBrandDetail> =
            SubBrandInBrandDetailCreator()
    }

    class SubBrandInBrandDetailCreator : Parcelable.Creator<SubBrandInBrandDetail> {

        override fun createFromParcel(parcel: Parcel): SubBrandInBrandDetail {
            with(parcel) {
                // Reads must follow the write order subBrandName, transitionUrl, imageUrl; a null
                // read throws NullPointerException through !!.
                val subBrandName = readString()!!
                val transitionUrl = readString()!!
                val imageUrl = readString()!!
                return SubBrandInBrandDetail(subBrandName, transitionUrl, imageUrl)
            }
        }

        /**
         * Returns an array of the requested length with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<SubBrandInBrandDetail?> {
            return arrayOfNulls(size)
        }
    }

}
