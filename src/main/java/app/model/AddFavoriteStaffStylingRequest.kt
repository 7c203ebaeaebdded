/*
 * Holds three identifiers for a request body, with JSON keys fixed by Gson SerializedName, and
 * makes them Parcelable so the object can move between Android components. writeToParcel and the
 * private Parcel constructor write and read the strings in the same order: memberNo, stylingId,
 * staffId.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddFavoriteStaffStylingRequest(
    @SerializedName("memberNo")
    val memberNo: String,
    @SerializedName("stylingId")
    val stylingId: String,
    @SerializedName("staffId")
    val staffId: String
) : Parcelable {
    /**
     * Fields are read by position, so changing the order here without changing writeToParcel swaps
     * values. A null string in the parcel makes the !! throw.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(memberNo)
        writeString(stylingId)
        writeString(staffId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddFavoriteStaffStylingRequest> =
            object : Parcelable.Creator<AddFavoriteStaffStylingRequest> {
                override fun createFromParcel(source: Parcel): AddFavoriteStaffStylingRequest =
                    AddFavoriteStaffStylingRequest(source)

                override fun newArray(size: Int): Array<AddFavoriteStaffStylingRequest?> =
                    arrayOfNulls(size)
            }
    }
}
