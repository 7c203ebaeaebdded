/*
 * Carries a min and a max Long with an id and a weightRange string. Gson reads these from JSON,
 * and they are parcelled so Android can pass them between components.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QaMasterWeight(
    @SerializedName("min")
    val min: Long,
    @SerializedName("max")
    val max: Long,
    @SerializedName("id")
    val id: String,
    @SerializedName("weightRange")
    val weightRange: String
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: min, max, id, weightRange. Each !! throws if
     * the parcel holds a null string in that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(min)
        parcel.writeLong(max)
        parcel.writeString(id)
        parcel.writeString(weightRange)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QaMasterWeight> {
        override fun createFromParcel(parcel: Parcel): QaMasterWeight {
            return QaMasterWeight(parcel)
        }

        override fun newArray(size: Int): Array<QaMasterWeight?> {
            return arrayOfNulls(size)
        }
    }
}
