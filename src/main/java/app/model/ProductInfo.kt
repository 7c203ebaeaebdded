/*
 * Holds one Gson-mapped search category and makes it Parcelable, so it can travel in a Bundle or
 * Intent; writeToParcel and the Parcel constructor must handle id, code and name in one shared
 * order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A category that the image search found in the picture.
 */
data class ProductInfo(
    @SerializedName("id")
    val id: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String
) : Parcelable {

    /**
     * Reads back in write order; the !! holds because every written field is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductInfo> {
        override fun createFromParcel(parcel: Parcel): ProductInfo = ProductInfo(parcel)

        override fun newArray(size: Int): Array<ProductInfo?> = arrayOfNulls(size)
    }
}
