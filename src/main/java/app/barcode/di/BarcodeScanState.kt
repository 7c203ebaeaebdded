/*
 * Holds the barcode scan screen's state and flattens it to and from a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: brand count then brands,
 * loading flag, JAN codes, history count then histories, favorite codes, a presence flag then the
 * snack bar status, then the error. toScanItemList joins each scan history with the brand list and
 * its favorite status for display.
 */
package app.barcode.di

import android.os.Parcel
import android.os.Parcelable
import app.dpo.FavoriteItemSnackBarDpo
import app.history.BarcodeScanHistory
import app.model.MasterBrand

data class BarcodeScanState(
    val masterBrands: List<MasterBrand>,
    val isLoading: Boolean = false,
    val janCodes: List<String> = emptyList(),
    val scanHistories: List<BarcodeScanHistory> = emptyList(),
    val favoriteJanCodeList: List<String> = emptyList(),
    val favoriteItemSnackBarDisplayStatus: FavoriteItemSnackBarDpo? = null,
    val error: Throwable? = null,
) : Parcelable {

    /**
     * Keeps the history order, one item per history; the flag is true when the history's janCode
     * is in favoriteJanCodeList, so "4901" with favorites ["4901"] gives true.
     */
    fun toScanItemList(): List<BarcodeScanHistoryDpo> {
        return scanHistories.map {
            BarcodeScanHistoryDpo(
                it,
                masterBrands,
                favoriteJanCodeList.contains(it.janCode),
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many brands to read back before the
        // loading flag.
        dest.writeInt(masterBrands.size)
        masterBrands.forEach { dest.writeParcelable(it, flags) }
        // Stored as 1 or 0; the reader treats any non-zero value as true.
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeStringList(janCodes)
        dest.writeInt(scanHistories.size)
        // Each history writes itself with no type header, so the reader must call
        // BarcodeScanHistory.CREATOR directly.
        scanHistories.forEach { it.writeToParcel(dest, flags) }
        dest.writeStringList(favoriteJanCodeList)
        // A presence flag precedes the optional snack bar status
        if (favoriteItemSnackBarDisplayStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            favoriteItemSnackBarDisplayStatus.writeToParcel(dest, flags)
        }
        // Throwable is Serializable, so a null or non-null error both round-trip here.
        dest.writeSerializable(error)
    }

    class Creator : Parcelable.Creator<BarcodeScanState> {
        override fun createFromParcel(src: Parcel): BarcodeScanState {
            // Every read below mirrors a write above in the same order; changing one side alone
            // shifts every later field.
            val masterBrandsSize = src.readInt()
            val masterBrands = mutableListOf<MasterBrand?>()
            for (i in 0 until masterBrandsSize) {
                masterBrands.add(src.readParcelable<MasterBrand>(BarcodeScanState::class.java.classLoader))
            }
            val isLoading = (src.readInt() != 0)
            // The list was written from a non-null value, so reading it back yields a list.
            val janCodes = src.createStringArrayList()!!
            val scanItemsSize = src.readInt()
            val scanHistories = mutableListOf<BarcodeScanHistory>()
            for (i in 0 until scanItemsSize) {
                val scanHistory = BarcodeScanHistory.CREATOR.createFromParcel(src)
                scanHistory.let { scanHistories.add(it) }
            }
            val favoriteJanCodeList = src.createStringArrayList()!!
            val favoriteItemSnackBarDisplayStatus =
                if (src.readInt() == 0) null else FavoriteItemSnackBarDpo.CREATOR.createFromParcel(src)
            val error = src.readSerializable()
            return BarcodeScanState(
                masterBrands = masterBrands as List<MasterBrand>,
                isLoading = isLoading,
                janCodes = janCodes,
                scanHistories = scanHistories,
                favoriteJanCodeList = favoriteJanCodeList,
                favoriteItemSnackBarDisplayStatus = favoriteItemSnackBarDisplayStatus,
                error = error as Throwable?,
            )
        }

        override fun newArray(size: Int): Array<BarcodeScanState?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeScanState> = Creator()
    }
}
