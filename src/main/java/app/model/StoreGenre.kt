/*
 * Gives a Gson-mapped store genre a Parcelable form holding only its name string, written and read
 * back by the members below.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A genre that a store carries; lists show its name.
 */
data class StoreGenre(
    @SerializedName("name")
    val name: String
) : Parcelable {

    /**
     * A non-null name is always written, so the !! here holds for parcels made by this class.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StoreGenre> {
        override fun createFromParcel(parcel: Parcel): StoreGenre = StoreGenre(parcel)

        override fun newArray(size: Int): Array<StoreGenre?> = arrayOfNulls(size)
    }
}
