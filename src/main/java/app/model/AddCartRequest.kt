package app.model

import android.os.Parcel
import android.os.Parcelable
import oc.c_2

data class AddCartRequest(
    @field:c_2("stylingCode") val stylingCode: String?,
    @field:c_2("quantity") val quantity: Long,
    @field:c_2("reserve") val reserve: Boolean,
    @field:c_2("sku") val sku: String,
    @field:c_2("storeCode") val storeCode: String?
) : Parcelable {
    /**
     * stylingCode and storeCode may come back null; sku throws through `!!` if null was stored.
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
        // Stored as an int, 1 for true and 0 for false; the reader treats any nonzero value as
        // true, so the two sides must stay in step.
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
