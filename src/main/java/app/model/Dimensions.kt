/*
 * Carries a size text plus an optional weight and height, read from JSON by Gson and passed as a
 * Parcelable. writeToParcel and createFromParcel must keep the same field order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Dimensions(
    @SerializedName("size")
    val size: String?,
    @SerializedName("weight")
    val weight: Long?,
    @SerializedName("height")
    val height: Long?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Model(size=$size, weight=$weight, height=$height)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(size)
        // writeString already copes with null, but a Long has no null form in a Parcel, so each
        // nullable number gets a 0/1 flag first. With weight null and height 170, the writes are
        // 0, 1, 170.
        if (weight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(weight)
        }
        if (height == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(height)
        }
    }

    companion object CREATOR : Parcelable.Creator<Dimensions> {
        override fun createFromParcel(parcel: Parcel): Dimensions {
            val size = parcel.readString()
            val weight = if (parcel.readInt() == 0) null else parcel.readLong()
            val height = if (parcel.readInt() == 0) null else parcel.readLong()
            return Dimensions(
                size,
                weight,
                height
            )
        }

        override fun newArray(size: Int): Array<Dimensions?> {
            return arrayOfNulls(size)
        }
    }
}
