/*
 * Holds five fit counts as strings, filled from JSON by Gson and parcelled as five strings in a
 * fixed order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ZetaFit(
    @SerializedName("fitCount1") val fitCount1: String,
    @SerializedName("fitCount4") val fitCount4: String,
    @SerializedName("fitCount5") val fitCount5: String,
    @SerializedName("fitCount2") val fitCount2: String,
    @SerializedName("fitCount3") val fitCount3: String
): Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The written order is 1, 4, 5, 2, 3, which matches the constructor's parameter order
        // rather than numeric order. createFromParcel passes its reads by position to that same
        // constructor, so each count lands back in its own field.
        out.writeString(fitCount1)
        out.writeString(fitCount4)
        out.writeString(fitCount5)
        out.writeString(fitCount2)
        out.writeString(fitCount3)
    }
    class Creator : Parcelable.Creator<ZetaFit> {
        override fun createFromParcel(parcel: Parcel): ZetaFit {
            // Each read uses !! because all five fields are non-null; a null string in the parcel
            // would throw NullPointerException here.
            return ZetaFit(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<ZetaFit?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZetaFit> = Creator()
    }
}
