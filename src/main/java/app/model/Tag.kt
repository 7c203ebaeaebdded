/*
 * Makes a Gson-mapped tag with one text string Parcelable, writing and reading just that string.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A tag of a staff member's favorite thing; the profile shows its text.
 */
data class Tag(
    @SerializedName("text")
    val text: String
) : Parcelable {

    /**
     * Reads the single string writeToParcel stored; it is never null there, so the !! holds.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag = Tag(parcel)

        override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
    }
}
