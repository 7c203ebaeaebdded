/*
 * Makes a Gson-mapped size choice Parcelable: writeToParcel stores code then name, and CREATOR
 * hands the parcel to the secondary constructor, which reads them in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A size that the staff styling search offers (searchSizes).
 */
data class SearchSize(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String
) : Parcelable {

    /**
     * Must stay in step with writeToParcel below; the !! cannot fail for values this class wrote.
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

    companion object CREATOR : Parcelable.Creator<SearchSize> {
        override fun createFromParcel(parcel: Parcel): SearchSize = SearchSize(parcel)

        override fun newArray(size: Int): Array<SearchSize?> = arrayOfNulls(size)
    }
}
