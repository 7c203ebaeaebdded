/*
 * Wraps the unread count from the "unreadCount" JSON key and parcels it as one Long.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NoticesCountResponse(
    @SerializedName("unreadCount")
    val unreadCount: Long
) : Parcelable{
    /**
     * This must read exactly the single Long that writeToParcel writes. A new field has to be
     * added to both, in the same order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(unreadCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoticesCountResponse> {
            override fun createFromParcel(parcel: Parcel): NoticesCountResponse {
                return NoticesCountResponse(parcel)
            }

            override fun newArray(size: Int): Array<NoticesCountResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
