/*
 * Pairs a color code with a quick-pick availability flag, read from JSON via Gson. As a Parcelable
 * it writes the flag as an int and then the code as a string, and reads them back in that same
 * order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuickPickItemSkuDetail(
    @SerializedName("isAvailableQuickPick")
    val isAvailableQuickPick: Boolean,
    @SerializedName("colorCode")
    val colorCode: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isAvailableQuickPick) 1 else 0)
        dest.writeString(colorCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuickPickItemSkuDetail> = object : Parcelable.Creator<QuickPickItemSkuDetail> {
            override fun createFromParcel(source: Parcel): QuickPickItemSkuDetail {
                // Any non-zero int reads as true, and the color code is asserted non-null.
                val isAvailableQuickPick = source.readInt() != 0
                val colorCode = source.readString()!!
                return QuickPickItemSkuDetail(
                    isAvailableQuickPick,
                    colorCode,
                )
            }

            override fun newArray(size: Int): Array<QuickPickItemSkuDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

}
