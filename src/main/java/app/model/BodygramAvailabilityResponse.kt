/*
 * Holds one Gson-mapped flag and passes it through a Parcel as a single int. CREATOR rebuilds the
 * object from that same int.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BodygramAvailabilityResponse(
    @SerializedName("isSupported")
    val isSupported: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // true becomes 1 and false becomes 0. createFromParcel treats any nonzero int as true.
        parcel.writeInt(this.isSupported.let { if (it) 1 else 0 })
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BodygramAvailabilityResponse> {
            override fun createFromParcel(parcel: Parcel): BodygramAvailabilityResponse {
                return BodygramAvailabilityResponse(
                    parcel.readInt().let { if (it != 0) true else false })
            }

            override fun newArray(size: Int): Array<BodygramAvailabilityResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
