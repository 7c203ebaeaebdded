/*
 * Wraps the single isAvailable flag, read by Gson from JSON and passed between Android components
 * as a Parcelable. The parcel holds only that flag, stored as one int.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TryonAvailabilityResponse(
    @field:SerializedName("isAvailable") val isAvailable: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TryonAvailabilityResponse> =
            object : Parcelable.Creator<TryonAvailabilityResponse> {
                override fun createFromParcel(parcel: Parcel): TryonAvailabilityResponse {
                    // Any nonzero int reads as true and only 0 reads as false. writeToParcel
                    // always writes exactly 1 or 0.
                    return TryonAvailabilityResponse(
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<TryonAvailabilityResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isAvailable) 1 else 0)
    }

    override fun hashCode(): Int {
        // Uses the Boolean's own hash, so two instances with the same flag hash alike and match
        // equals.
        return isAvailable.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TryonAvailabilityResponse) return false
        val that: TryonAvailabilityResponse = other
        if (isAvailable != that.isAvailable) return false
        return true
    }

    override fun toString(): String {
        return "TryonAvailabilityResponse(" +
                "isAvailable=" + isAvailable +
                ')'
    }
}
