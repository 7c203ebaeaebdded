/*
 * Wraps a single Gson-mapped date string in a Parcelable, so it can be passed between screens; the
 * parcel holds just that one string.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A date open for a try-on booking, as a yyyyMMdd string.
 */
data class ScheduledItem(
    @SerializedName("date")
    val date: String
) : Parcelable {

    /**
     * The !! holds because writeToParcel only ever writes the non-null date.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScheduledItem> {
        override fun createFromParcel(parcel: Parcel): ScheduledItem = ScheduledItem(parcel)

        override fun newArray(size: Int): Array<ScheduledItem?> = arrayOfNulls(size)
    }
}
