/*
 * Makes one size measurement Parcelable by writing label then value as strings and reading them
 * back in the same order through CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One measurement of a compared item's size: its label (e.g. 着丈) and its value.
 */
data class CompareMeasure(
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: String
) : Parcelable {

    /**
     * Swapping these two reads would silently swap label and value, since both are strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }

    /**
     * No file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CompareMeasure> {
        override fun createFromParcel(parcel: Parcel): CompareMeasure = CompareMeasure(parcel)

        override fun newArray(size: Int): Array<CompareMeasure?> = arrayOfNulls(size)
    }
}
