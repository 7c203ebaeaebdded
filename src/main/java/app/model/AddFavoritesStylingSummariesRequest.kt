/*
 * Maps three string fields to the JSON keys memberNo, daldaTecId and staffId for Gson, and lets
 * Android pass the request between components as a Parcel. writeToParcel and the private Parcel
 * constructor handle the fields in the same order, so the two must change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddFavoritesStylingSummariesRequest(
    @SerializedName("memberNo") val memberNo: String,
    @SerializedName("daldaTecId") val stylingSummaryId: String,
    @SerializedName("staffId") val staffId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(memberNo)
        out.writeString(stylingSummaryId)
        out.writeString(staffId)
    }

    companion object CREATOR : Parcelable.Creator<AddFavoritesStylingSummariesRequest> {
        override fun createFromParcel(parcel: Parcel): AddFavoritesStylingSummariesRequest {
            return AddFavoritesStylingSummariesRequest(parcel)
        }

        override fun newArray(size: Int): Array<AddFavoritesStylingSummariesRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each readString is forced non-null with !!, so a null string at any of these positions
     * throws instead of building a request.
     */
    private constructor(parcel: Parcel) : this(
        memberNo = parcel.readString()!!,
        stylingSummaryId = parcel.readString()!!,
        staffId = parcel.readString()!!
    )
}
