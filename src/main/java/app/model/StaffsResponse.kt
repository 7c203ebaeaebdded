/*
 * Holds a count and a list of Staff from JSON and parcels them. The count goes in as a Long, then
 * the list as a size followed by each Staff's own data.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaffsResponse(
    @SerializedName("count")
    val count: Long,
    @SerializedName("staffs")
    val staffs: List<Staff>
) : Parcelable{
    /**
     * count and staffs.size are separate values, and nothing here requires them to be equal. For
     * example, a count of 40 with 20 staffs parcels as it is.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        mutableListOf<Staff>().apply {
            val listSize = parcel.readInt()
            for(i in 0 until listSize){
                this.add(Staff.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(count)
        // The Int size prefix tells the reader how many Staff records follow.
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
        val CREATOR = object : Parcelable.Creator<StaffsResponse> {
            override fun createFromParcel(parcel: Parcel): StaffsResponse {
                return StaffsResponse(parcel)
            }

            override fun newArray(size: Int): Array<StaffsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
