package app.model

import android.os.Parcel
import android.os.Parcelable
import oc.c_2

data class OrderV2(
    @field:c_2("orderType") val orderType: String,
    @field:c_2("coreStoreName") val coreStoreName: String?,
    @field:c_2("code") val code: String,
    @field:c_2("skus") val skus: List<OrderSku>,
    @field:c_2("deliveryExpectedDate") val deliveryExpectedDate: String?,
    @field:c_2("coreStoreBrandCode") val coreStoreBrandCode: String?,
    @field:c_2("coreStoreCode") val coreStoreCode: String?,
    @field:c_2("cryptCode") val cryptCode: String,
    @field:c_2("point") val point: Long,
    @field:c_2("orderedAt") val orderedAt: String,
    @field:c_2("deliveryStatusName") val deliveryStatusName: String?,
    @field:c_2("orderStatusName") val orderStatusName: String,
    @field:c_2("price") val price: Long,
    @field:c_2("receiptNo") val receiptNo: String?,
    @field:c_2("receivableDate") val receivableDate: String?,
    @field:c_2("orderStatusCode") val orderStatusCode: String,
    @field:c_2("storeName") val storeName: String?,
    @field:c_2("brandCode") val brandCode: String?,
    @field:c_2("waybillNo") val waybillNo: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; moving any read or write shifts
     * every later field. Each `!!` marks a non-null property and throws if the parcel holds null
     * at that slot.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString(),
        source.readString()!!,
        MutableList<OrderSku>(source.readInt()) {
            // Runs once per counted sku, so each OrderSku is consumed in turn from the same parcel
            // position.
            OrderSku.CREATOR.createFromParcel(source)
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
        // The count goes first so the reader can size the list; an empty list writes 0 and reads
        // back empty. Skus are written inline with no null marker.
        dest.writeInt(skus.size)
        skus.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(deliveryExpectedDate)
        dest.writeString(coreStoreBrandCode)
        dest.writeString(coreStoreCode)
        dest.writeString(cryptCode)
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
     * 0 because no field holds a file descriptor.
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
