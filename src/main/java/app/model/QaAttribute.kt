/*
 * Pairs an image link with an optional brand, mapped from JSON by Gson and passed as a Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QaAttribute(
    @SerializedName("imageLink")
    val imageLink: String,
    @SerializedName("brand")
    val brand: QaBrand?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageLink)
        // A 0/1 flag marks whether a brand follows, so the reader calls QaBrand.CREATOR only when
        // it reads 1. A null brand costs a single int.
        if (brand == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            brand.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<QaAttribute> {
        override fun createFromParcel(parcel: Parcel): QaAttribute {
            val imageLink = parcel.readString()
            val brand = if (parcel.readInt() == 0) null else QaBrand.CREATOR.createFromParcel(parcel)
            // The !! throws if imageLink was read back as null.
            return QaAttribute(imageLink!!, brand)
        }

        override fun newArray(size: Int): Array<QaAttribute?> {
            return arrayOfNulls(size)
        }
    }
}
