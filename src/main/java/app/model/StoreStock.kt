/*
 * Describes one store's stock entry: store name and code, stock status, an optional businessHours
 * text, a quick-pick flag and a nested Brand, all mapped by Gson. It is Parcelable, writing its
 * own fields and the Brand's fields into one flat parcel, and CREATOR reads them back in the same
 * order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class StoreStock(
    @SerializedName("businessHours")
    val businessHours: String?,
    @SerializedName("isQuickPickAvailable")
    val isQuickPickAvailable: Boolean,
    @SerializedName("stockStatus")
    val stockStatus: String,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("brand")
    val brand: Brand,
    @SerializedName("storeCode")
    val storeCode: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(businessHours)
        // The Boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        dest.writeInt(if (isQuickPickAvailable) 1 else 0)
        dest.writeString(stockStatus)
        dest.writeString(storeName)
        // Brand writes its fields inline with no null marker, so brand must be non-null and the
        // reader must call Brand.CREATOR at exactly this position.
        brand.writeToParcel(dest, flags)
        dest.writeString(storeCode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreStock) return false

        if (businessHours != other.businessHours) return false
        if (isQuickPickAvailable != other.isQuickPickAvailable) return false
        if (stockStatus != other.stockStatus) return false
        if (storeName != other.storeName) return false
        if (brand != other.brand) return false
        if (storeCode != other.storeCode) return false

        return true
    }

    override fun hashCode(): Int {
        // businessHours is the only nullable field, so a null seeds the result with 0 before the
        // rest are folded in.
        var result = businessHours?.hashCode() ?: 0
        result = 31 * result + isQuickPickAvailable.hashCode()
        result = 31 * result + stockStatus.hashCode()
        result = 31 * result + storeName.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + storeCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "StoreStock(businessHours=$businessHours, isQuickPickAvailable=$isQuickPickAvailable, stockStatus=$stockStatus, storeName=$storeName, brand=$brand, storeCode=$storeCode)"
    }

    companion object CREATOR : Parcelable.Creator<StoreStock> {
        override fun createFromParcel(parcel: Parcel): StoreStock {
            // businessHours is read without !!, so a null comes back as null, while the other
            // strings throw on null.
            return StoreStock(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                Brand.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StoreStock?> {
            return arrayOfNulls(size)
        }
    }

}
