/*
 * Wraps a list of StylingRecommendedFlywheel stylings so it can come from JSON through Gson and
 * travel as a Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaffStylings(
    @SerializedName("stylings")
    val stylings: List<StylingRecommendedFlywheel>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "StaffStylingsFlywheelResponse(stylings=$stylings)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the count first and then each styling's own fields inline. createFromParcel reads
        // the count and calls StylingRecommendedFlywheel.CREATOR that many times, so an empty list
        // is just a single 0.
        out.writeInt(stylings.size)
        this.stylings.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<StaffStylings> {
        override fun createFromParcel(parcel: Parcel): StaffStylings {
            val stylingSize = parcel.readInt()
            val stylings = mutableListOf<StylingRecommendedFlywheel>()
            for (i in 0 until stylingSize) {
                stylings.add(StylingRecommendedFlywheel.CREATOR.createFromParcel(parcel))
            }
            return StaffStylings(stylings)
        }

        override fun newArray(size: Int): Array<StaffStylings?> {
            return arrayOfNulls(size)
        }
    }
}
