/*
 * Describes one age entry made of a label, min and max Longs, and an id, all filled by Gson and
 * parcelled field by field.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QaMasterAge(
    @SerializedName("ageRange")
    val ageRange: String,
    @SerializedName("min")
    val min: Long,
    @SerializedName("max")
    val max: Long,
    @SerializedName("id")
    val id: String
) : Parcelable{
    /** The age master's id, as the filter screens and queries name it. */
    val masterId: String get() = id

    /**
     * Reads in write order: ageRange, min, max, id. Swapping the two Longs would not fail; it
     * would silently exchange min and max.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ageRange)
        parcel.writeLong(min)
        parcel.writeLong(max)
        parcel.writeString(id)
    }

    /**
     * Returning 0 means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QaMasterAge> {
            override fun createFromParcel(parcel: Parcel): QaMasterAge {
                return QaMasterAge(parcel)
            }

            // Android uses this to size arrays of this type, and every slot starts as null.
            override fun newArray(size: Int): Array<QaMasterAge?> {
                return arrayOfNulls(size)
            }
        }
    }
}
