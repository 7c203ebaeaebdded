/*
 * Parcels a brand genre as its single code string, which CREATOR reads back through the Parcel
 * constructor.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A genre of a master brand, given by its code.
 */
data class Genre2(
    @SerializedName("code")
    val code: String
) : Parcelable {

    /**
     * !! throws NullPointerException when the parcel holds a null code.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    /**
     * No file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Genre2> {
        override fun createFromParcel(parcel: Parcel): Genre2 = Genre2(parcel)

        override fun newArray(size: Int): Array<Genre2?> = arrayOfNulls(size)
    }
}
