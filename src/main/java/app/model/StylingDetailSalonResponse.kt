/*
 * Pairs an optional stylist with an optional salon, read by Gson from JSON and passed between
 * Android components as a Parcelable. Each nested object is parcelled as an int presence flag,
 * followed by its own parcel data only when the flag is set. The stylist always comes before the
 * salon. equals and hashCode compare both fields, and two nulls count as equal.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class StylingDetailSalonResponse(
    @field:SerializedName("stylist") val stylist: Stylist?,
    @field:SerializedName("salon") val salon: StylingSalon?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StylingDetailSalonResponse> =
            object : Parcelable.Creator<StylingDetailSalonResponse> {
                override fun createFromParcel(parcel: Parcel): StylingDetailSalonResponse {
                    // takeIf runs its predicate first, so the flag is always read. On 0 it returns
                    // null, the safe call skips createFromParcel, and no nested data is read. The
                    // stylist's flag and data are read in full before the salon's flag.
                    return StylingDetailSalonResponse(
                        Stylist.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel),
                        StylingSalon.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<StylingDetailSalonResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag tells the reader whether stylist data follows. Stylist.CREATOR must read
        // exactly what writeToParcel writes here, or the salon flag would be read from the wrong
        // position.
        if (stylist == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            stylist.writeToParcel(dest, flags)
        }

        if (salon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            salon.writeToParcel(dest, flags)
        }
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so an instance with neither a stylist nor a salon hashes to
        // 0.
        var result = stylist?.hashCode() ?: 0
        result = 31 * result + (salon?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylingDetailSalonResponse) return false
        val that: StylingDetailSalonResponse = other
        if (stylist != that.stylist) return false
        if (salon != that.salon) return false
        return true
    }

    override fun toString(): String {
        return "StaffsStylingDetailSalonResponse(" +
                "stylist=" + stylist +
                ", salon=" + salon +
                ')'
    }
}
