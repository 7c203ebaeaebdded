/*
 * Bundles memberNo, gaMemberNo and staffId under Gson JSON keys and moves them through a Parcel in
 * that fixed order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeleteFavoriteStaffRequest(
    @field:SerializedName("memberNo") val memberNo: String,
    @field:SerializedName("gaMemberNo") val gaMemberNo: String?,
    @field:SerializedName("staffId") val staffId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes defines the parcel layout that createFromParcel depends on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(memberNo)
            writeString(gaMemberNo)
            writeString(staffId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteFavoriteStaffRequest> = object : Parcelable.Creator<DeleteFavoriteStaffRequest> {
            // Reads the strings back in write order. Only gaMemberNo may be null; a null in the
            // first or third slot makes !! throw.
            override fun createFromParcel(source: Parcel): DeleteFavoriteStaffRequest {
                return DeleteFavoriteStaffRequest(
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DeleteFavoriteStaffRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
