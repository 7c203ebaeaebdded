/*
 * Carries the four utm tracking parameters of a cart URL. Gson maps them from their snake_case
 * JSON names, and the class passes them between components as a Parcelable.
 */
package app.campaign

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartUrlGaQuery(
    @SerializedName("utm_source") val utmSource: String?,
    @SerializedName("utm_medium") val utmMedium: String?,
    @SerializedName("utm_campaign") val utmCampaign: String?,
    @SerializedName("utm_content") val utmContent: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each string may be null. The four are written in a fixed order that createFromParcel
        // must match.
        dest.writeString(utmSource)
        dest.writeString(utmMedium)
        dest.writeString(utmCampaign)
        dest.writeString(utmContent)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartUrlGaQuery> = object : Parcelable.Creator<CartUrlGaQuery> {
            override fun createFromParcel(source: Parcel): CartUrlGaQuery {
                // The arguments are read in the order they were written: source, medium, campaign,
                // content.
                return CartUrlGaQuery(source.readString(), source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<CartUrlGaQuery?> {
                return arrayOfNulls(size)
            }
        }
    }
}
