/*
 * Parcels a master height range as code, genreCode, name, min and max; its CREATOR is an anonymous
 * object published as a static field.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A height range of the master. genreCode "000000" marks the ranges common to all genres.
 */
data class HeightRange(
    @SerializedName("code")
    val code: String,
    @SerializedName("genreCode")
    val genreCode: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("min")
    val min: Long = 0L,
    @SerializedName("max")
    val max: Long = 0L
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(genreCode)
        out.writeString(name)
        out.writeLong(min)
        out.writeLong(max)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeightRange> = object : Parcelable.Creator<HeightRange> {
            // Reads in writeToParcel's order; genreCode is read without !!, so a written null
            // comes back null, while a null code or name throws.
            override fun createFromParcel(parcel: Parcel): HeightRange =
                HeightRange(parcel.readString()!!, parcel.readString(), parcel.readString()!!, parcel.readLong(), parcel.readLong())

            override fun newArray(size: Int): Array<HeightRange?> = arrayOfNulls(size)
        }
    }
}
