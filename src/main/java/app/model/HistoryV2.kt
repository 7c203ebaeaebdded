/*
 * Holds one history entry of a given type that may carry a coupon, an order, both or neither. It
 * parcels itself by nesting each present child's own parcel data inline. A 0/1 flag before each
 * child tells createFromParcel whether to call that child's CREATOR, so the write and read orders
 * must stay identical.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HistoryV2(
    @SerializedName("coupon") val coupon: Coupon?,
    @SerializedName("type") val type: String,
    @SerializedName("order") val order: OrderV2?
): Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (coupon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The child writes its fields straight into this same Parcel, so Coupon.CREATOR must
            // consume exactly what this call wrote before type is read.
            coupon.writeToParcel(out, flags)
        }
        out.writeString(type)
        if (order == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            order.writeToParcel(out, flags)
        }
    }
    class Creator : Parcelable.Creator<HistoryV2> {
        override fun createFromParcel(parcel: Parcel): HistoryV2 {
            return HistoryV2(
                if (parcel.readInt() == 0) null else Coupon.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else OrderV2.CREATOR.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<HistoryV2?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryV2> = Creator()
    }
}
