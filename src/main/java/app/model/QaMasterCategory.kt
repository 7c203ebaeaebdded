/*
 * Holds a name, id and placeholder parsed by Gson. The object is parceled as three strings,
 * written and read in the order name, id, placeholder.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QaMasterCategory (
    @SerializedName("name") val name: String,
    @SerializedName("id") val id: String,
    @SerializedName("placeholder") val placeholder: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(placeholder)
    }

    companion object CREATOR : Parcelable.Creator<QaMasterCategory> {
        override fun createFromParcel(parcel: Parcel): QaMasterCategory {
            return QaMasterCategory(parcel)
        }

        override fun newArray(size: Int): Array<QaMasterCategory?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Private, so Parcel input reaches it only through CREATOR. The named reads follow
     * writeToParcel's order, and !! throws if a null string is read.
     */
    private constructor(parcel: Parcel): this(
        name = parcel.readString()!!,
        id = parcel.readString()!!,
        placeholder = parcel.readString()!!
    )
}
