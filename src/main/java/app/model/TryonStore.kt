/*
 * Describes a store with an availability flag, core and child store codes, a name, optional
 * business hours and a nested Brand. Fields are parceled in declaration order, with the Brand
 * written last through its own writeToParcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TryonStore(
    @SerializedName("isAvailable")
    val isAvailable: Boolean,
    @SerializedName("coreStoreCode")
    val coreStoreCode: String,
    @SerializedName("businessHours")
    val businessHours: String?,
    @SerializedName("childCoreStoreCode")
    val childCoreStoreCode: String,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("brand")
    val brand: Brand
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(this.isAvailable.let { if (it) 1 else 0 })
        parcel.writeString(this.coreStoreCode)
        parcel.writeString(this.businessHours)
        parcel.writeString(this.childCoreStoreCode)
        parcel.writeString(this.storeName)
        // Brand is written last and Brand.CREATOR reads it last, after the four strings. Both
        // sides of Brand must therefore handle the same fields in the same order.
        this.brand.writeToParcel(parcel, flags)
    }



    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TryonStore> {
            override fun createFromParcel(parcel: Parcel): TryonStore {
                return TryonStore(
                    parcel.readInt().let { if (it != 0) true else false },
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Brand.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<TryonStore?> {
                return arrayOfNulls(size)
            }
        }
    }
}
