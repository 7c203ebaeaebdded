/*
 * Holds one record of seventeen Gson-parsed fields, mostly strings plus a cancel flag, and copies
 * them into and out of a Parcel. writeToParcel and the Parcel constructor walk the fields in the
 * same declared order, so the Nth write is read by the Nth read. Inserting or reordering a field
 * means changing both in step. Only tryonDate and itemImageUrl may be null, and every other string
 * read is forced non-null.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TryonItem(
        @SerializedName("colorName") val colorName: String,
        @SerializedName("tryonStoreName") val tryonStoreName: String,
        @SerializedName("itemCode") val itemCode: String,
        @SerializedName("orderedStoreName") val orderedStoreName: String,
        @SerializedName("statusMessage") val statusMessage: String,
        @SerializedName("itemName") val itemName: String,
        @SerializedName("sizeName") val sizeName: String,
        @SerializedName("colorCode") val colorCode: String,
        @SerializedName("sizeCode") val sizeCode: String,
        @SerializedName("tryonDate") val tryonDate: String?,
        @SerializedName("isCancelable") val isCancelable: Boolean,
        @SerializedName("reservationSlipNo") val reservationSlipNo: String,
        @SerializedName("labelCode") val labelCode: String,
        @SerializedName("itemImageUrl") val itemImageUrl: String?,
        @SerializedName("tryonStoreCode") val tryonStoreCode: String,
        @SerializedName("applicationDate") val applicationDate: String,
        @SerializedName("statusCode") val statusCode: String
) : Parcelable {

    /**
     * Lists every field as the data class default would, but under the label "Tryon(" rather than
     * the class name.
     */
    override fun toString(): String {
        return "Tryon(" +
                "colorName=$colorName, " +
                "tryonStoreName=$tryonStoreName, " +
                "itemCode=$itemCode, " +
                "orderedStoreName=$orderedStoreName, " +
                "statusMessage=$statusMessage, " +
                "itemName=$itemName, " +
                "sizeName=$sizeName, " +
                "colorCode=$colorCode, " +
                "sizeCode=$sizeCode, " +
                "tryonDate=$tryonDate, " +
                "isCancelable=$isCancelable, " +
                "reservationSlipNo=$reservationSlipNo, " +
                "labelCode=$labelCode, " +
                "itemImageUrl=$itemImageUrl, " +
                "tryonStoreCode=$tryonStoreCode, " +
                "applicationDate=$applicationDate, " +
                "statusCode=$statusCode)"
    }

    /**
     * The positional reads map onto the primary constructor's parameter order, and a slip here
     * would silently swap values between string fields. The tenth and fourteenth reads, tryonDate
     * and itemImageUrl, skip !! so a written null comes back as null. Any nonzero int becomes true
     * for isCancelable.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colorName)
        parcel.writeString(tryonStoreName)
        parcel.writeString(itemCode)
        parcel.writeString(orderedStoreName)
        parcel.writeString(statusMessage)
        parcel.writeString(itemName)
        parcel.writeString(sizeName)
        parcel.writeString(colorCode)
        parcel.writeString(sizeCode)
        // writeString accepts null, which is how tryonDate, and later itemImageUrl, carry a
        // missing value.
        parcel.writeString(tryonDate)
        // The flag is stored as an int, 1 for true and 0 for false, which the constructor reads
        // back with != 0.
        parcel.writeInt(if (isCancelable) 1 else 0)
        parcel.writeString(reservationSlipNo)
        parcel.writeString(labelCode)
        parcel.writeString(itemImageUrl)
        parcel.writeString(tryonStoreCode)
        parcel.writeString(applicationDate)
        parcel.writeString(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel delegates to the Parcel constructor. newArray returns an array of nulls of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<TryonItem> {
        override fun createFromParcel(parcel: Parcel): TryonItem {
            return TryonItem(parcel)
        }

        override fun newArray(size: Int): Array<TryonItem?> {
            return arrayOfNulls(size)
        }
    }
}
