/*
 * Makes a Gson-mapped colour choice Parcelable; CREATOR rebuilds it through the Parcel
 * constructor, which reads code and name in the order writeToParcel writes them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A color that the staff styling search offers (searchColors).
 */
data class SearchColor(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String
) : Parcelable {

    /**
     * Both values are strings, so a reordered read would not fail but would swap code and name.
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

    companion object CREATOR : Parcelable.Creator<SearchColor> {
        override fun createFromParcel(parcel: Parcel): SearchColor = SearchColor(parcel)

        override fun newArray(size: Int): Array<SearchColor?> = arrayOfNulls(size)
    }
}
