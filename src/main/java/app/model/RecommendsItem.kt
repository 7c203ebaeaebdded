/*
 * Describes a recommended item, mapped from JSON by Gson, with a nullable discount rate and price,
 * and copies it through an Android Parcel. Each nullable Long carries an Int flag ahead of it, so
 * the Parcel constructor reads the same sequence writeToParcel writes: color codes, flag and
 * discountRate, code, analyticsUrl, flag and price, imageUrl, name, brandCode.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendsItem(
    @SerializedName("colorCodes") val colorCodes: List<String>,
    @SerializedName("discountRate") val discountRate: Long?,
    @SerializedName("code") val code: String,
    @SerializedName("analyticsUrl") val analyticsUrl: String,
    @SerializedName("price") val price: Long?,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("name") val name: String,
    @SerializedName("brandCode") val brandCode: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(colorCodes)
        // Nullable longs are written as a presence flag followed by the value only when present
        if (discountRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(discountRate)
        }
        parcel.writeString(code)
        parcel.writeString(analyticsUrl)
        // A null price stores only the 0, so the next string read is imageUrl.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(price)
        }
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(brandCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendsItem> {
        override fun createFromParcel(parcel: Parcel): RecommendsItem {
            return RecommendsItem(parcel)
        }

        override fun newArray(size: Int): Array<RecommendsItem?> {
            return arrayOfNulls(size)
        }
    }
}
