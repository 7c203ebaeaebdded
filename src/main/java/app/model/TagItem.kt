/*
 * Makes a Gson-mapped item tag Parcelable; id is written before name and read back in the same
 * order by the Parcel constructor that CREATOR calls.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A tag of an item; tapping it searches by its id.
 */
data class TagItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
) : Parcelable {

    /**
     * Reads that fall out of step would exchange id and name without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TagItem> {
        override fun createFromParcel(parcel: Parcel): TagItem = TagItem(parcel)

        override fun newArray(size: Int): Array<TagItem?> = arrayOfNulls(size)
    }
}
