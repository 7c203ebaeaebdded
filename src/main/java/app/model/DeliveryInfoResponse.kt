/*
 * Holds a delivery date and area, both nullable, read from JSON by Gson and sent through Parcels,
 * with both fields written and read back in the same fixed order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryInfoResponse(
    @field:SerializedName("deliveryDate") val deliveryDate: String?,
    @field:SerializedName("deliveryArea") val deliveryArea: String?

) : Parcelable {
    /**
     * Either string may come back null and is passed through as is, so no !! is needed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryDate)
        parcel.writeString(deliveryArea)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryInfoResponse> {
        override fun createFromParcel(parcel: Parcel): DeliveryInfoResponse {
            return DeliveryInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

}
