/*
 * Holds a list of SKU details and a quick-pick availability flag from a response, parsed by Gson
 * and also passable through a Parcel, where the SKU list is written and read first and the flag
 * second.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QuickPickItemAvailabilityResponse(
    @SerializedName("skus") private val skus: List<QuickPickItemSkuDetail>,
    @SerializedName("isAvailableQuickPick") val availableQuickPick: Boolean
) : Parcelable {
    override fun toString(): String {
        return "QuickPickItemAvailabilityResponse(skus=$skus, isAvailableQuickPick=$availableQuickPick)"
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The SKU list goes out as a count followed by each element's own record, which
     * createFromParcel relies on to know how many QuickPickItemSkuDetail entries to read back.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(skus.size)
        skus.forEach {
            it.writeToParcel(parcel, p1)
        }
        // The boolean is stored as an int, and the reader treats any non-zero value as true.
        parcel.writeInt(if (availableQuickPick) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<QuickPickItemAvailabilityResponse> {
        override fun createFromParcel(parcel: Parcel): QuickPickItemAvailabilityResponse {
            return QuickPickItemAvailabilityResponse(
                List(parcel.readInt()) { QuickPickItemSkuDetail.CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QuickPickItemAvailabilityResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as QuickPickItemAvailabilityResponse

        if (skus != other.skus) return false
        if (availableQuickPick != other.availableQuickPick) return false

        return true
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so an empty skus list (hash 1) with
     * availability true yields 31 * 1 + 1231 = 1262.
     */
    override fun hashCode(): Int {
        var result = skus.hashCode()
        result = 31 * result + availableQuickPick.hashCode()
        return result
    }
}
