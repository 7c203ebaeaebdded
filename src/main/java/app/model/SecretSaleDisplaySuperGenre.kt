/*
 * Pairs a super-genre code with its list of genre codes, mapped from JSON by Gson and copied
 * through a Parcel as a string list followed by a string.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SecretSaleDisplaySuperGenre(
    @SerializedName("genreCodes")
    val genreCodes: List<String>,
    @SerializedName("code")
    val code: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(genreCodes)
        out.writeString(code)
    }
    class SecretSaleDisplaySuperGenreCreator : Parcelable.Creator<SecretSaleDisplaySuperGenre> {
        override fun createFromParcel(parcel: Parcel): SecretSaleDisplaySuperGenre {
            // createStringArrayList reads the list that writeStringList wrote, length first. The
            // !! throws only on a null-list marker, which this writer never emits because
            // genreCodes is non-null.
            val genreCodes = parcel.createStringArrayList()!!
            val code = parcel.readString()!!
            return SecretSaleDisplaySuperGenre(genreCodes, code)
        }

        override fun newArray(size: Int): Array<SecretSaleDisplaySuperGenre?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR : Parcelable.Creator<SecretSaleDisplaySuperGenre> = SecretSaleDisplaySuperGenreCreator()
    }

}
