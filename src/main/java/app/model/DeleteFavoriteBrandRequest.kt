/*
 * Holds a Gson-mapped member number and brand code. writeToParcel flattens them into a Parcel as
 * two strings, and CREATOR reads them back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeleteFavoriteBrandRequest(
    @SerializedName("gaMemberNo")
    val gaMemberNo: String?,
    @SerializedName("brandCode")
    val brandCode: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.gaMemberNo)
        parcel.writeString(this.brandCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeleteFavoriteBrandRequest> {
            override fun createFromParcel(parcel: Parcel): DeleteFavoriteBrandRequest {
                // Reads gaMemberNo, then brandCode, matching the write order. gaMemberNo may come
                // back null, but a null brandCode makes the !! throw NullPointerException.
                return DeleteFavoriteBrandRequest(parcel.readString(),parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DeleteFavoriteBrandRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
