/*
 * Parcels a master body shape as its code and name strings, written and read back in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A body shape of the master (bodyShapes).
 */
data class BodyShape(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String
) : Parcelable {

    /**
     * Reads code before name, mirroring writeToParcel; a null in either slot throws at !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    /**
     * A companion named CREATOR becomes the static CREATOR field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<BodyShape> {
        override fun createFromParcel(parcel: Parcel): BodyShape = BodyShape(parcel)

        override fun newArray(size: Int): Array<BodyShape?> = arrayOfNulls(size)
    }
}
