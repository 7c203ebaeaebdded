/*
 * Holds two yes/no flags from a JSON response parsed by Gson, one for backorder and one for
 * try-on. It parcels them as ints so Android can pass the response between components.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * TryonServiceAvailabilityResponse
 * @param isBackorderServiceAvailable バックオーダー可否判定
 * @param isTryonServiceAvailable 試着サービス可否判定
 */

data class TryonServiceAvailabilityResponse(

    @SerializedName("isBackorderServiceAvailable")
    val isBackorderServiceAvailable: Boolean,

    @SerializedName("isTryonServiceAvailable")
    val isTryonServiceAvailable: Boolean

) : Parcelable {
    /**
     * Booleans are stored as ints, 1 for true and 0 for false. On reading, any nonzero value
     * counts as true, and the flags come in the order backorder, then try-on.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the constructor, or the two flags would be swapped.
        parcel.writeInt(if (isBackorderServiceAvailable) 1 else 0)
        parcel.writeInt(if (isTryonServiceAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TryonServiceAvailabilityResponse> {
        override fun createFromParcel(parcel: Parcel): TryonServiceAvailabilityResponse {
            return TryonServiceAvailabilityResponse(parcel)
        }

        override fun newArray(size: Int): Array<TryonServiceAvailabilityResponse?> {
            return arrayOfNulls(size)
        }
    }
}
