/*
 * Holds a Gson-mapped styling summary and makes it Parcelable by hand, along with equals, hashCode
 * and toString over all eleven properties. Booleans travel as ints 0 or 1, the nullable height as
 * a presence flag followed by a long, and the image list as a string list; createFromParcel reads
 * every value in the exact order writeToParcel writes it.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class StylingSummary(
    @field:SerializedName("isHallOfFame") val isHallOfFame: Boolean,
    @field:SerializedName("staffImageUrl") val staffImageUrl: String?,
    @field:SerializedName("isExternal") val isExternal: Boolean,
    @field:SerializedName("staffHeight") private val staffHeight: Long?,
    @field:SerializedName("stylingImages") val stylingImages: List<String>,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("staffName") val staffName: String,
    @field:SerializedName("id") val id: String,
    @field:SerializedName("labelName") val labelName: String,
    @field:SerializedName("staffId") val staffId: String,
    @field:SerializedName("labelCode") val labelCode: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StylingSummary> =
            object : Parcelable.Creator<StylingSummary> {
                override fun createFromParcel(parcel: Parcel): StylingSummary {
                    // Reads mirror writeToParcel: a height of 170 arrives as flag 1 then 170 and
                    // becomes 170, while flag 0 yields null with no long read; staffImageUrl is
                    // read without !! because it may be null.
                    return StylingSummary(
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.createStringArrayList()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<StylingSummary?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0
    /**
     * Any change of order here must be made in createFromParcel too, since the parcel carries no
     * field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isHallOfFame) 1 else 0)
        dest.writeString(staffImageUrl)
        dest.writeInt(if (isExternal) 1 else 0)
        // The flag lets the reader tell a missing height from any real long value, including 0.
        if (staffHeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(staffHeight)
        }
        dest.writeStringList(stylingImages)
        dest.writeString(name)
        dest.writeString(staffName)
        dest.writeString(id)
        dest.writeString(labelName)
        dest.writeString(staffId)
        dest.writeString(labelCode)
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 before adding each, with null
     * fields adding 0; it covers the same fields as equals, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = isHallOfFame.hashCode()
        result = 31 * result + (staffImageUrl?.hashCode() ?: 0)
        result = 31 * result + isExternal.hashCode()
        result = 31 * result + (staffHeight?.hashCode() ?: 0)
        result = 31 * result + stylingImages.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + staffName.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + labelName.hashCode()
        result = 31 * result + staffId.hashCode()
        result = 31 * result + labelCode.hashCode()
        return result
    }

    /**
     * Compares all eleven properties; stylingImages compares as lists, so the same URLs in another
     * order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylingSummary) return false
        val that: StylingSummary = other
        if (isHallOfFame != that.isHallOfFame) return false
        if (staffImageUrl != that.staffImageUrl) return false
        if (isExternal != that.isExternal) return false
        if (staffHeight != that.staffHeight) return false
        if (stylingImages != that.stylingImages) return false
        if (name != that.name) return false
        if (staffName != that.staffName) return false
        if (id != that.id) return false
        if (labelName != that.labelName) return false
        if (staffId != that.staffId) return false
        if (labelCode != that.labelCode) return false
        return true
    }

    /**
     * Lists every property, private staffHeight included.
     */
    override fun toString(): String {
        return "StylingSummary(" +
                "isHallOfFame=" + isHallOfFame +
                ", staffImageUrl=" + staffImageUrl +
                ", isExternal=" + isExternal +
                ", staffHeight=" + staffHeight +
                ", stylingImages=" + stylingImages +
                ", name=" + name +
                ", staffName=" + staffName +
                ", id=" + id +
                ", labelName=" + labelName +
                ", staffId=" + staffId +
                ", labelCode=" + labelCode +
                ')'
    }
}
