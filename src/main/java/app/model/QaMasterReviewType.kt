/*
 * Pairs a category code with a review type that Gson maps from APPAREL, SHOES or OTHER, carried
 * through Parcels as two strings.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QaMasterReviewType(
    @SerializedName("reviewType")
    val reviewType: ReviewType,
    @SerializedName("categoryCode")
    val categoryCode: String
) : Parcelable {
    enum class ReviewType {
        @SerializedName("APPAREL")
        APPAREL,
        @SerializedName("SHOES")
        SHOES,
        @SerializedName("OTHER")
        OTHER;
    }

    /**
     * valueOf throws IllegalArgumentException for a name that matches no constant, and !! throws
     * on a null string.
     */
    constructor(parcel: Parcel) : this(
        ReviewType.valueOf(parcel.readString()!!),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the name rather than the ordinal lets the constants be reordered without
        // changing what valueOf reads back.
        parcel.writeString(reviewType.name)
        parcel.writeString(categoryCode)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<QaMasterReviewType> {
            override fun createFromParcel(parcel: Parcel) = QaMasterReviewType(parcel)
            override fun newArray(size: Int): Array<QaMasterReviewType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
