/*
 * Holds one availability flag that Gson fills from the "isFenvaTroAvailable" JSON key, and sends
 * it through a Parcel as an Int.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChannelTalkAvailabilityResponse(
    @SerializedName("isFenvaTroAvailable")
    val isChannelTalkAvailable: Boolean
) : Parcelable{
    /**
     * Any nonzero Int reads as true, so the 1 written for true round-trips and 0 reads as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag goes into the Parcel as 1 or 0, which the Parcel constructor turns back into a
        // Boolean.
        val isChannelTalkAvailableNumber = if(isChannelTalkAvailable) 1 else 0
        parcel.writeInt(isChannelTalkAvailableNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChannelTalkAvailabilityResponse> {
            override fun createFromParcel(parcel: Parcel): ChannelTalkAvailabilityResponse {
                return ChannelTalkAvailabilityResponse(parcel)
            }

            override fun newArray(size: Int): Array<ChannelTalkAvailabilityResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
