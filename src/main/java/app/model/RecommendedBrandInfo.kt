/*
 * Holds a brand code with its logo and brand image URLs from JSON and parcels the three strings in
 * a fixed order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendedBrandInfo(
    @SerializedName("brandLogoImageUrl")
    val brandLogoImageUrl: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("brandImageUrl")
    val brandImageUrl: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.brandLogoImageUrl)
        out.writeString(this.code)
        out.writeString(this.brandImageUrl)
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendedBrandInfo> = RecommendedBrandInfoCreator()
    }

    class RecommendedBrandInfoCreator : Parcelable.Creator<RecommendedBrandInfo> {
        /**
         * Reads logo URL, code, then image URL, matching writeToParcel; !! throws if any comes
         * back null.
         */
        override fun createFromParcel(parcel: Parcel): RecommendedBrandInfo =
            RecommendedBrandInfo(
                brandLogoImageUrl = parcel.readString()!!,
                code = parcel.readString()!!,
                brandImageUrl = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<RecommendedBrandInfo?> = arrayOfNulls(size)
    }
}
