/*
 * Groups staff board stylings under a trend tag, mapped from JSON by Gson, and copies the group
 * through an Android Parcel as styling count, each styling, then trendTag.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TrendStyling(
    @SerializedName("stylings") val stylings: List<StaffBoardStyling>,
    @SerializedName("trendTag") val trendTag: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<StaffBoardStyling>(size).apply {
                // Reads that many stylings with StaffBoardStyling.CREATOR; with a size of 3, three
                // stylings are read before trendTag.
                repeat(size) { add(StaffBoardStyling.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stylings.size)
        for (styling in stylings) {
            styling.writeToParcel(parcel, flags)
        }
        parcel.writeString(trendTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrendStyling> {
        override fun createFromParcel(parcel: Parcel): TrendStyling {
            return TrendStyling(parcel)
        }

        override fun newArray(size: Int): Array<TrendStyling?> {
            return arrayOfNulls(size)
        }
    }
}
