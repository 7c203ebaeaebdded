/*
 * Holds a Gson-mapped response with a redirect URL and an item count, and lets it pass between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay in
 * step: a string, then a long, read back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AddCartResponse(
    @SerializedName("redirectUrl")
    val redirectUrl: String,
    @SerializedName("itemCount")
    val itemCount: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order here is the parcel layout, and the CREATOR reads by position, so reordering these
     * writes without changing the reader mixes up values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(redirectUrl)
        dest.writeLong(itemCount)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddCartResponse) return false

        if (redirectUrl != other.redirectUrl) return false
        if (itemCount != other.itemCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = redirectUrl.hashCode()
        result = 31 * result + itemCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddCartResponse(redirectUrl=$redirectUrl, itemCount=$itemCount)"
    }

    companion object CREATOR : Parcelable.Creator<AddCartResponse> {
        override fun createFromParcel(parcel: Parcel): AddCartResponse {
            // readString()!! throws NullPointerException if the parcel held a null string, since
            // redirectUrl is non-null.
            return AddCartResponse(
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AddCartResponse?> {
            return arrayOfNulls(size)
        }
    }

}
