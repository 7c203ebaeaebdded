/*
 * Wraps a single OrderV2 under the JSON key "order" and makes it Parcelable by handing all Parcel
 * work to the order itself. Equality and hash come straight from the wrapped order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OrderHistory(
    @SerializedName("order")
    val order: OrderV2
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderHistory) return false
        if (order != other.order) return false
        return true
    }

    override fun toString(): String {
        return "OrderHistoryV2(" +
            "order=$order)"
    }

    override fun hashCode(): Int {
        return order.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The wrapper adds nothing to the Parcel, so its layout is exactly OrderV2's layout.
        order.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderHistory> {
        override fun createFromParcel(parcel: Parcel): OrderHistory {
            // Reads back exactly what OrderV2 wrote, since the wrapper wrote nothing of its own.
            val order = OrderV2.CREATOR.createFromParcel(parcel)
            return OrderHistory(order)
        }

        override fun newArray(size: Int): Array<OrderHistory?> {
            return arrayOfNulls(size)
        }
    }
}
