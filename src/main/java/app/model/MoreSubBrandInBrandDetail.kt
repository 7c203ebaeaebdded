/*
 * Holds a transition URL and a transition name, both required, which Gson parses and the class
 * parcels as two strings in a fixed order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MoreSubBrandInBrandDetail(
    @SerializedName("transitionUrl")
    val transitionUrl: String,
    @SerializedName("transitionName")
    private val transitionName: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transitionUrl)
        // transitionName is private but is still written, so the restored object keeps it for
        // equals and copy.
        dest.writeString(transitionName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoreSubBrandInBrandDetail> = object : Parcelable.Creator<MoreSubBrandInBrandDetail> {
            override fun createFromParcel(parcel: Parcel): MoreSubBrandInBrandDetail {
                val transitionUrl = parcel.readString()!!
                // Reads follow the write order; a null for either string makes !! throw.
                val transitionName = parcel.readString()!!
                return MoreSubBrandInBrandDetail(transitionUrl, transitionName)
            }

            override fun newArray(size: Int): Array<MoreSubBrandInBrandDetail?> = arrayOfNulls(size)
        }
    }
}
