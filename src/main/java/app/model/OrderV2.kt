/*
 * Holds one order parsed by Gson: its OrderSkuV2 line items, price, points, and store, delivery
 * and status details. It also travels between Android components as a Parcelable. The private
 * Parcel constructor rebuilds the order by reading values back in exactly the sequence
 * writeToParcel emits them. Adding, removing or reordering a field therefore means changing both
 * places in step. Nested skus are written through each element's own writeToParcel and read back
 * through OrderSkuV2.CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderV2(
    @field:SerializedName("orderType") val orderType: String,
    @field:SerializedName("coreStoreName") val coreStoreName: String?,
    @field:SerializedName("code") val code: String,
    @field:SerializedName("skus") val skus: List<OrderSkuV2>,
    @field:SerializedName("deliveryExpectedDate") val deliveryExpectedDate: String?,
    @field:SerializedName("coreStoreBrandCode") val coreStoreBrandCode: String?,
    @field:SerializedName("coreStoreCode") val coreStoreCode: String?,
    @field:SerializedName("cryptCode") val cryptCode: String,
    @field:SerializedName("point") val point: Long,
    @field:SerializedName("orderedAt") val orderedAt: String,
    @field:SerializedName("deliveryStatusName") val deliveryStatusName: String?,
    @field:SerializedName("orderStatusName") val orderStatusName: String,
    @field:SerializedName("price") val price: Long,
    @field:SerializedName("receiptNo") val receiptNo: String?,
    @field:SerializedName("receivableDate") val receivableDate: String?,
    @field:SerializedName("orderStatusCode") val orderStatusCode: String,
    @field:SerializedName("storeName") val storeName: String?,
    @field:SerializedName("brandCode") val brandCode: String?,
    @field:SerializedName("waybillNo") val waybillNo: String?
) : Parcelable {
    /**
     * Each !! marks a non-null field: orderType, code, cryptCode, orderedAt, orderStatusName or
     * orderStatusCode. A null read at one of those positions throws NullPointerException rather
     * than building an order with a missing value.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString(),
        source.readString()!!,
        MutableList<OrderSkuV2>(source.readInt()) {
            // Runs once per counted sku, so each OrderSkuV2 is consumed in turn from the same parcel
            // position.
            OrderSkuV2.CREATOR.createFromParcel(source)
        },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()!!,
        source.readLong(),
        source.readString()!!,
        source.readString(),
        source.readString()!!,
        source.readLong(),
        source.readString(),
        source.readString(),
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderType)
        dest.writeString(coreStoreName)
        dest.writeString(code)
        // The count goes before the elements so the reader knows how many OrderSkuV2 records to
        // pull. For an empty list only the 0 is written, and the reader builds an empty list.
        dest.writeInt(skus.size)
        skus.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(deliveryExpectedDate)
        dest.writeString(coreStoreBrandCode)
        dest.writeString(coreStoreCode)
        dest.writeString(cryptCode)
        // point and price are 64-bit longs, so each takes a long slot that the constructor reads
        // with readLong at the same position.
        dest.writeLong(point)
        dest.writeString(orderedAt)
        dest.writeString(deliveryStatusName)
        dest.writeString(orderStatusName)
        dest.writeLong(price)
        dest.writeString(receiptNo)
        dest.writeString(receivableDate)
        dest.writeString(orderStatusCode)
        dest.writeString(storeName)
        dest.writeString(brandCode)
        dest.writeString(waybillNo)
    }

    /**
     * 0 tells Android that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderV2> = object : Parcelable.Creator<OrderV2> {
            override fun createFromParcel(source: Parcel): OrderV2 {
                return OrderV2(source)
            }

            override fun newArray(size: Int): Array<OrderV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
