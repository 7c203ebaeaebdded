/*
 * Wraps one scan history entry with two list flags, store-stock visibility and favorite, and makes
 * the pair Parcelable. It writes the entity, then each flag as an int, and reads them back in the
 * same order.
 */
package app.barcode.di

import android.os.Parcel
import android.os.Parcelable
import app.history.BarcodeScanHistory
import app.model.MasterBrand

data class BarcodeScanHistoryDpo(
    val entity: BarcodeScanHistory,
    val isStoreStockVisible: Boolean,
    val isFavorite: Boolean
) : Parcelable {

    /**
     * Takes the visibility flag from the first brand whose code equals the entity's brandCode. For
     * example, with brands A and B and an entity brandCode of C, no brand matches and the flag is
     * false.
     */
    constructor(entity: BarcodeScanHistory, brands: List<MasterBrand>, isFavorite: Boolean)
            : this(entity, brands.find { entity.brandCode == it.code }?.isStoreStockVisible ?: false, isFavorite)

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel exactly, or the flags would be read from the
     * wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        entity.writeToParcel(out, flags)
        out.writeInt(if (isStoreStockVisible) 1 else 0)
        out.writeInt(if (isFavorite) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BarcodeScanHistoryDpo> = Creator()
    }

    class Creator : Parcelable.Creator<BarcodeScanHistoryDpo> {
        override fun createFromParcel(parcel: Parcel): BarcodeScanHistoryDpo {
            return BarcodeScanHistoryDpo(
                BarcodeScanHistory.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BarcodeScanHistoryDpo?> {
            return arrayOfNulls(size)
        }
    }
}
