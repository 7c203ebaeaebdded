/*
 * Links a styling id to its image URL, mapped from JSON by Gson and copied through a Parcel as two
 * strings. StaffsStylingCreator reads them in the order writeToParcel writes them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaffsStyling(
    @SerializedName("stylingId")
    val stylingId: String,
    @SerializedName("imageUrl")
    val imageUrl: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stylingId)
        out.writeString(imageUrl)
    }
    class StaffsStylingCreator : Parcelable.Creator<StaffsStyling> {
        override fun createFromParcel(parcel: Parcel): StaffsStyling {
            // Both properties are non-null, so the writer never stores null and the !! calls do
            // not throw for parcels this class writes.
            val stylingId = parcel.readString()!!
            val imageUrl = parcel.readString()!!
            return StaffsStyling(stylingId, imageUrl)
        }

        override fun newArray(size: Int): Array<StaffsStyling?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR : Parcelable.Creator<StaffsStyling> = StaffsStylingCreator()
    }

}
