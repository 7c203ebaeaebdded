/*
 * Holds a member number and a styling summary id for a delete request, and copies both strings
 * through a Parcel in a fixed order. The id is sent under the JSON key "daldaTecId" rather than
 * under its property name.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeleteFavoritesStylingSummariesRequest (
    @SerializedName("memberNo")
    val memberNo: String,
    @SerializedName("daldaTecId")
    val stylingSummaryId: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(memberNo)
        out.writeString(stylingSummaryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteFavoritesStylingSummariesRequest> =
            object : Parcelable.Creator<DeleteFavoritesStylingSummariesRequest> {
                override fun createFromParcel(parcel: Parcel): DeleteFavoritesStylingSummariesRequest {
                    return DeleteFavoritesStylingSummariesRequest(
                        memberNo = parcel.readString()!!,
                        stylingSummaryId = parcel.readString()!!
                    )
                }
                override fun newArray(size: Int): Array<DeleteFavoritesStylingSummariesRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
