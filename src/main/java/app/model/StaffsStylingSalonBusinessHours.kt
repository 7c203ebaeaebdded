/*
 * Holds business-hour strings for weekdays, Saturdays, Sundays and public holidays, any of which
 * may be null, filled by Gson and carried through Parcels.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaffsStylingSalonBusinessHours(
    @SerializedName("publicHoliday")
    val publicHoliday: String?,
    @SerializedName("sunday")
    val sunday: String?,
    @SerializedName("saturday")
    val saturday: String?,
    @SerializedName("weekday")
    val weekday: String?
) : Parcelable {
    /**
     * Plain readString is used without !!, because Parcel keeps a null string distinct and returns
     * it as null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match the constructor: publicHoliday, sunday, saturday, weekday. Since all
     * four are strings, swapping two lines would silently swap the days.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(publicHoliday)
        parcel.writeString(sunday)
        parcel.writeString(saturday)
        parcel.writeString(weekday)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<StaffsStylingSalonBusinessHours> {
            override fun createFromParcel(parcel: Parcel) = StaffsStylingSalonBusinessHours(parcel)
            override fun newArray(size: Int): Array<StaffsStylingSalonBusinessHours?> {
                return arrayOfNulls(size)
            }
        }
    }
}
