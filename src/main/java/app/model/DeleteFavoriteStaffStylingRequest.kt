/*
 * A request payload naming a member number and a styling ID, serialized by Gson under the shown
 * keys and parcelable so it can be passed between Android components. Both fields are written as
 * strings, memberNo first, and read back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeleteFavoriteStaffStylingRequest(
    @SerializedName("memberNo")
    val memberNo: String,
    @SerializedName("stylingId")
    val stylingId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(memberNo)
            writeString(stylingId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteFavoriteStaffStylingRequest> =
            DeleteFavoriteStaffStylingRequestCreator()
    }

    class DeleteFavoriteStaffStylingRequestCreator :
        Parcelable.Creator<DeleteFavoriteStaffStylingRequest> {

        override fun createFromParcel(parcel: Parcel): DeleteFavoriteStaffStylingRequest {
            with(parcel) {
                // Swapping these two reads would silently exchange memberNo and stylingId, since
                // both are plain strings with no tags.
                val memberNo = readString()!!
                val stylingId = readString()!!
                return DeleteFavoriteStaffStylingRequest(memberNo, stylingId)
            }
        }

        override fun newArray(size: Int): Array<DeleteFavoriteStaffStylingRequest?> {
            return arrayOfNulls(size)
        }
    }

}
