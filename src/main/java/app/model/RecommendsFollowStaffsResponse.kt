/*
 * Groups a recommendation type, its display name and a title with a list of RecommendsFollowStaff
 * parsed by Gson. writeToParcel writes the three strings, then the list as a count followed by
 * each staff's own parcel data. The Parcel constructor reads them back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendsFollowStaffsResponse(
    @SerializedName("recommendType")
    val recommendType: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("recommendTypeName")
    val recommendTypeName: String,
    @SerializedName("staffs")
    val staffs: List<RecommendsFollowStaff>
) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<RecommendsFollowStaff>().apply {
            // The count written by writeToParcel tells how many RecommendsFollowStaff records to
            // read. A count of zero leaves the list empty.
            val listSize = parcel.readInt()
            for(i in 0 until listSize){
                this.add(RecommendsFollowStaff.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recommendType)
        parcel.writeString(title)
        parcel.writeString(recommendTypeName)
        // The size prefix must come before the elements, so the reader knows how many records
        // belong to the list.
        parcel.writeInt(staffs.size)
        for(staff in staffs){
            staff.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendsFollowStaffsResponse> {
            override fun createFromParcel(parcel: Parcel): RecommendsFollowStaffsResponse {
                return RecommendsFollowStaffsResponse(parcel)
            }

            override fun newArray(size: Int): Array<RecommendsFollowStaffsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
