/*
 * Carries one brand product record that Gson fills from the JSON keys named in @SerializedName,
 * and flattens it into an Android Parcel so it can pass between components. A Parcel holds no
 * field names, so writeToParcel and Creator.createFromParcel must handle the same fields in the
 * same order. Each nullable Long is written after an Int flag that says whether a value follows.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrandItem(
    @SerializedName("discountRate") val discountRate: Long?,
    @SerializedName("brandName") val brandName: String?,
    @SerializedName("code") val code: String,
    @SerializedName("price") val price: Long?,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("name") val name: String,
    @SerializedName("colorChips") val colorChips: List<String>,
    @SerializedName("rankingNo") val rankingNo: Long?,
    @SerializedName("brandCode") val brandCode: String?
): Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel has no nullable long, so a flag of 0 means null and 1 means a long follows. For
        // example, price = 1200 writes 1 then 1200, while a null price writes only 0.
        if (discountRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(discountRate)
        }
        out.writeString(brandName)
        out.writeString(code)
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(price)
        }
        out.writeString(imageUrl)
        out.writeString(name)
        // writeStringList stores the list size and then each string; createStringArrayList
        // rebuilds it as an ArrayList.
        out.writeStringList(colorChips)
        if (rankingNo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(rankingNo)
        }
        out.writeString(brandCode)
    }
    class Creator : Parcelable.Creator<BrandItem> {
        override fun createFromParcel(parcel: Parcel): BrandItem {
            // Arguments are read in exactly the write order. The !! reads rely on code, imageUrl,
            // name and colorChips having been written non-null, which their non-null types ensure.
            return BrandItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<BrandItem?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandItem> = Creator()
    }
}
