/*
 * Holds a brand code with its genre codes, mapped from JSON by Gson, and copies it through an
 * Android Parcel as the genre code list followed by the code.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SecretSaleDisplayBrand(
    @SerializedName("genreCodes") val genreCodes: List<String>,
    @SerializedName("code") val code: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(genreCodes)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecretSaleDisplayBrand> {
        override fun createFromParcel(parcel: Parcel): SecretSaleDisplayBrand {
            return SecretSaleDisplayBrand(parcel)
        }

        override fun newArray(size: Int): Array<SecretSaleDisplayBrand?> {
            return arrayOfNulls(size)
        }
    }
}
