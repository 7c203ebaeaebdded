/*
 * Carries the fields needed to add a SKU to a cart, mapped to JSON keys through Gson's
 * SerializedName and flattened into an Android Parcel so it can pass between components. The
 * Parcel holds no field names, so writeToParcel and the private constructor must handle the five
 * fields in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddCartRequest(
    @field:SerializedName("stylingCode") val stylingCode: String?,
    @field:SerializedName("quantity") val quantity: Long,
    @field:SerializedName("reserve") val reserve: Boolean,
    @field:SerializedName("sku") val sku: String,
    @field:SerializedName("storeCode") val storeCode: String?
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order; sku is non-null, so a null string at that position
     * throws at the !! assertion.
     */
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readLong(),
        source.readInt() != 0,
        source.readString()!!,
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stylingCode)
        dest.writeLong(quantity)
        // reserve is stored as an int, 1 for true and 0 for false; the constructor treats any
        // nonzero value as true.
        dest.writeInt((if (reserve) 1 else 0))
        dest.writeString(sku)
        dest.writeString(storeCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddCartRequest> = object : Parcelable.Creator<AddCartRequest> {
            override fun createFromParcel(source: Parcel): AddCartRequest {
                return AddCartRequest(source)
            }

            override fun newArray(size: Int): Array<AddCartRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
