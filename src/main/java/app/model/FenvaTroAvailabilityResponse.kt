package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FenvaTroAvailabilityResponse(
    @SerializedName("isFenvaTroAvailable")
    val isFenvaTroAvailable: Boolean
) : Parcelable{
    /**
     * Booleans travel as an Int, and any nonzero value reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as 1 or 0 to match the readInt comparison in the parcel constructor.
        val isFenvaTroAvailableNumber = if(isFenvaTroAvailable) 1 else 0
        parcel.writeInt(isFenvaTroAvailableNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FenvaTroAvailabilityResponse> {
            override fun createFromParcel(parcel: Parcel): FenvaTroAvailabilityResponse {
                return FenvaTroAvailabilityResponse(parcel)
            }

            override fun newArray(size: Int): Array<FenvaTroAvailabilityResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
