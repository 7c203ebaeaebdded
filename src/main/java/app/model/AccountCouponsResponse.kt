/*
 * Holds the coupons Gson parses from the "coupons" key. It lets them travel in an Android Parcel
 * as a count followed by each coupon, and the Parcel constructor reads them back in the same
 * order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountCouponsResponse(
    @SerializedName("coupons")
    val coupons: List<Coupon>
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { count ->
            ArrayList<Coupon>(count).also { list ->
                for(i in 0 until count) {
                    // Each coupon's creator must consume exactly what that coupon's writeToParcel
                    // wrote, or the next coupon is read from the wrong position.
                    list += Coupon.CREATOR.createFromParcel(parcel)
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(coupons.size)
        for (coupon in coupons) coupon.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountCouponsResponse> {
        override fun createFromParcel(parcel: Parcel): AccountCouponsResponse {
            return AccountCouponsResponse(parcel)
        }

        override fun newArray(size: Int): Array<AccountCouponsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
