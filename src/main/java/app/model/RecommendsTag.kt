/*
 * Holds a tag with its name, id and list of image strings, parsed by Gson and parceled as the
 * string list followed by name and id.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendsTag(
    @SerializedName("images") val images: List<String>,
    @SerializedName("name") val name: String,
    @SerializedName("id") val id: String
) : Parcelable {
    /**
     * createStringArrayList reads the list that writeStringList wrote, and !! throws if null was
     * stored for any of the three values.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(images)
        parcel.writeString(name)
        parcel.writeString(id)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendsTag> {
            override fun createFromParcel(parcel: Parcel) = RecommendsTag(parcel)
            override fun newArray(size: Int) = arrayOfNulls<RecommendsTag>(size)
        }
    }
}
