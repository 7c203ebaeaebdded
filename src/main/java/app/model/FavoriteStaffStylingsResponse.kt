/*
 * Holds one page of favorite staff stylings, a count and an optional lastEvaluatedKey.
 * writeToParcel writes a size-prefixed list of nested StaffStyling payloads, then the count, then
 * the key. createFromParcel reads the same sequence back, so the two methods must stay in step.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Response data for an API getting favorite staff styling list.
 */
data class FavoriteStaffStylingsResponse(
    @SerializedName("stylings")
    val stylings: List<StaffStyling>,
    @SerializedName("count")
    val count: Long,
    @SerializedName("lastEvaluatedKey")
    val lastEvaluatedKey: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells the reader how many nested payloads to consume. For two stylings
        // it writes 2, then both payloads, then the count.
        parcel.writeInt(stylings.size)
        stylings.forEach { staffStyling -> staffStyling.writeToParcel(parcel, flags) }
        parcel.writeLong(count)
        parcel.writeString(lastEvaluatedKey)
    }

    class FavoriteStaffStylingsResponseCreator : Parcelable.Creator<FavoriteStaffStylingsResponse> {

        override fun createFromParcel(parcel: Parcel): FavoriteStaffStylingsResponse {
            val stylingsSize = parcel.readInt()
            val stylings = ArrayList<StaffStyling>(stylingsSize)
            for (i in 0 until stylingsSize) {
                stylings.add(StaffStyling.CREATOR.createFromParcel(parcel))
            }
            val count = parcel.readLong()
            // This value may be null, and writeString and readString carry that null through
            // unchanged.
            val lastEvaluatedKey = parcel.readString()
            return FavoriteStaffStylingsResponse(
                stylings,
                count,
                lastEvaluatedKey
            )
        }

        override fun newArray(size: Int): Array<FavoriteStaffStylingsResponse?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteStaffStylingsResponse> = FavoriteStaffStylingsResponseCreator()
    }
}
