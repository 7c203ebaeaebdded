/*
 * Holds a Gson-mapped staff suggestion of five strings and makes it Parcelable. writeToParcel
 * writes analyticsUrl, imageUrl, staffName, id and brandCode in that order, and a separate nested
 * creator class reads them back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendsFollowStaff(
    @SerializedName("analyticsUrl")
    val analyticsUrl: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("staffName")
    val staffName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("brandCode")
    val brandCode: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(analyticsUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(staffName)
        parcel.writeString(id)
        parcel.writeString(brandCode)
    }

    /**
     * Builds the object straight from the parcel instead of through a secondary constructor; its
     * five reads must match writeToParcel one for one.
     */
    class RecommendsFollowStaffCreator : Parcelable.Creator<RecommendsFollowStaff> {

        override fun createFromParcel(parcel: Parcel): RecommendsFollowStaff {
            return RecommendsFollowStaff(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RecommendsFollowStaff?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendsFollowStaff> = RecommendsFollowStaffCreator()
    }
}
