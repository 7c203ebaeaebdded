/*
 * Holds one row of try-on history ready for display and parcels it so it can travel in a Bundle,
 * such as the data of a confirm dialog. fromTryOn builds it from a TryonItem, taking brand code
 * and name from the first MasterBrand whose labelCode matches the item's, and using empty strings
 * when none does. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order and with the same types, or every later field is read from the wrong slot.
 */
package jp.ralvebex.android.dailystyling.ui.tryon.history

import android.os.Parcel
import android.os.Parcelable
import app.styling.BoxSkuDpo
import app.ext.parseLocalDate
import app.model.MasterBrand
import app.model.TryonItem
import java.time.LocalDate
import kotlinx.parcelize.parcelableCreator

data class TryOnHistoryDpo(
    val boxSkuDpo: BoxSkuDpo,
    val applicationDate: LocalDate,
    val tryOnStoreCode: String,
    val tryOnStoreName: String,
    val tryOnDate: LocalDate?,
    val orderedStoreName: String,
    val statusMessage: String,
    val reservationSlipNo: String,
    val isCancelable: Boolean,
    val isBackorder: Boolean
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<TryOnHistoryDpo> {
            // Reads BoxSkuDpo first through its own creator, to match writeToParcel, then reads
            // the dates as serialized LocalDate values. tryOnDate may come back null. Each
            // readString is forced non-null, so a parcel holding a null string throws here.
            override fun createFromParcel(parcel: Parcel) =
                TryOnHistoryDpo(
                    parcelableCreator<BoxSkuDpo>().createFromParcel(parcel),
                    parcel.readSerializable() as LocalDate,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as LocalDate?,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int) = arrayOfNulls<TryOnHistoryDpo>(size)
        }

        // Backordered items are never cancelable, whatever the try-on says.
        fun fromTryOn(tryOn: TryonItem, brandMaster: List<MasterBrand>, isBackorder:  Boolean = false) = TryOnHistoryDpo(
            boxSkuDpo = BoxSkuDpo(
                itemCode = tryOn.itemCode,
                itemName = tryOn.itemName,
                imageUrl = tryOn.itemImageUrl,
                brandCode = brandMaster.find { it.labelCode == tryOn.labelCode }?.code ?: "",
                brandName = brandMaster.find { it.labelCode == tryOn.labelCode }?.name ?: "",
                sizeCode = tryOn.sizeCode,
                sizeName = tryOn.sizeName,
                colorCode = tryOn.colorCode,
                colorName = tryOn.colorName
            ),
            applicationDate = tryOn.applicationDate.parseLocalDate(),
            tryOnStoreCode = tryOn.tryonStoreCode,
            tryOnStoreName = tryOn.tryonStoreName,
            tryOnDate = tryOn.tryonDate?.parseLocalDate(),
            orderedStoreName = tryOn.orderedStoreName,
            statusMessage = tryOn.statusMessage,
            reservationSlipNo = tryOn.reservationSlipNo,
            isCancelable = tryOn.isCancelable && !isBackorder,
            isBackorder = isBackorder
        )
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        boxSkuDpo.writeToParcel(out, flags)
        out.writeSerializable(applicationDate)
        out.writeString(tryOnStoreCode)
        out.writeString(tryOnStoreName)
        // A null tryOnDate is still written, so its slot keeps its place and reads back as null.
        out.writeSerializable(tryOnDate)
        out.writeString(orderedStoreName)
        out.writeString(statusMessage)
        out.writeString(reservationSlipNo)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (isCancelable) 1 else 0)
        out.writeInt(if (isBackorder) 1 else 0)
    }
}
