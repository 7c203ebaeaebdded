/*
 * Carries three optional point amounts: pointUpOnly, discountOnly and discountAndPointUp. Gson
 * reads them from JSON, and the object can be passed between Android components as a Parcelable.
 * Each nullable Long is parcelled as an int flag, followed by the value only when the flag is 1.
 * createFromParcel reads the three fields in the order they are written. equals and hashCode treat
 * null as a value of its own.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SecretSalePoint(
    @field:SerializedName("pointUpOnly") val pointUpOnly: Long?,
    @field:SerializedName("discountOnly") val discountOnly: Long?,
    @field:SerializedName("discountAndPointUp") val discountAndPointUp: Long?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecretSalePoint> =
            object : Parcelable.Creator<SecretSalePoint> {
                override fun createFromParcel(parcel: Parcel): SecretSalePoint {
                    // Arguments are evaluated left to right, so each flag is read just before its
                    // own value. A flag of 0 yields null without reading a long. For example,
                    // flags 1, 0, 1 read two longs, and the middle field stays null.
                    return SecretSalePoint(
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<SecretSalePoint?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null field writes only 0, so the reader skips the value. A value of 5 writes 1 and
        // then 5. The two later fields repeat this pattern, in the same order createFromParcel
        // reads them.
        if (pointUpOnly == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(pointUpOnly)
        }

        if (discountOnly == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(discountOnly)
        }

        if (discountAndPointUp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(discountAndPointUp)
        }
    }

    override fun hashCode(): Int {
        // Each null field contributes 0 before mixing with multiplier 31, so an instance with all
        // three fields null hashes to 0.
        var result = pointUpOnly?.hashCode() ?: 0
        result = 31 * result + (discountOnly?.hashCode() ?: 0)
        result = 31 * result + (discountAndPointUp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecretSalePoint) return false
        val that: SecretSalePoint = other
        if (pointUpOnly != that.pointUpOnly) return false
        if (discountOnly != that.discountOnly) return false
        if (discountAndPointUp != that.discountAndPointUp) return false
        return true
    }

    override fun toString(): String {
        return "SecretSalePoint(" +
                "pointUpOnly=" + pointUpOnly +
                ", discountOnly=" + discountOnly +
                ", discountAndPointUp=" + discountAndPointUp +
                ')'
    }
}
