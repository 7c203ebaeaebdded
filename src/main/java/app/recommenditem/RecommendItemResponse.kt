/*
 * Pairs a recommended-items response with its prices and a favorite flag, and makes the pair
 * Parcelable so it can pass between Android components.
 */
package app.recommenditem

import android.os.Parcel
import android.os.Parcelable
import app.model.ItemsPricesResponse
import app.model.RecommendsItemsResponse

data class RecommendItemResponse(
    val response: RecommendsItemsResponse,
    val price: ItemsPricesResponse,
    val isFavorite: Boolean = false
) : Parcelable {
    /**
     * Both nested objects are read with this class's class loader; the non-null assertion throws
     * if a parcel holds null in either slot. The favorite flag is read last, as 0 or not 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(RecommendItemResponse::class.java.classLoader)!!,
        parcel.readParcelable(RecommendItemResponse::class.java.classLoader)!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(response, flags)
        parcel.writeParcelable(price, flags)
        // Stored as 1 for true and 0 for false, which matches the readInt() != 0 test in the
        // constructor.
        parcel.writeInt(if (isFavorite) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendItemResponse> {
        override fun createFromParcel(parcel: Parcel): RecommendItemResponse {
            return RecommendItemResponse(parcel)
        }

        override fun newArray(size: Int): Array<RecommendItemResponse?> {
            return arrayOfNulls(size)
        }
    }
}
