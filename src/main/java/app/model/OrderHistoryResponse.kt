/*
 * Wraps a list of CompareItem orders that Gson decodes under the key orders. It makes the list
 * Parcelable by writing the list size followed by each element, then reading that count back and
 * rebuilding the elements.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

class OrderHistoryResponse(
    @SerializedName("orders")
    val orders: List<CompareItem>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OrderHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryResponse {
            return OrderHistoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<OrderHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        orders = kotlin.run {
            val result = ArrayList<CompareItem>()
            for (index in 0 until parcel.readInt()) {
                // parcelableCreator from kotlinx.parcelize looks up CompareItem's
                // Parcelable.Creator. Each call reads one element in the order writeToParcel wrote
                // them, and a stored count of 0 gives an empty list.
                result += parcelableCreator<CompareItem>().createFromParcel(parcel)
            }
            result
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(orders.size)
        for (item in orders) {
            item.writeToParcel(out, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderHistoryResponse) return false

        if (this.orders != other.orders) return false

        return true
    }

    override fun hashCode(): Int {
        // With a single field, the list's element-by-element hash is the whole hash, matching
        // equals.
        return this.orders.hashCode()
    }

    override fun toString(): String {
        return "OrderHistoriesSizeResponse" +
                "(" +
                this::orders.name + "=" + this.orders +
                ")"
    }
}
