/*
 * Describes one selectable styling value with an optional image URL, a selection flag and a value
 * string. Gson decodes it, and it is parceled in the order imageUrl, isSelected, value.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class StylingTypeValue(
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("isSelected")
    val isSelected: Boolean,
    @SerializedName("value")
    val value: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<StylingTypeValue> {
        override fun createFromParcel(parcel: Parcel): StylingTypeValue {
            return StylingTypeValue(parcel)
        }

        override fun newArray(size: Int): Array<StylingTypeValue?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        imageUrl = parcel.readString(),
        isSelected = parcel.readInt() != 0,
        value = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeString(value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylingTypeValue) return false

        if (this.imageUrl != other.imageUrl) return false
        if (this.isSelected != other.isSelected) return false
        if (this.value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // A null imageUrl contributes 0. For example, with imageUrl null, isSelected true (Boolean
        // hash 1231) and value "a" (hash 97), the result is 0*31+1231 = 1231, then 1231*31+97 =
        // 38258.
        var result = if (imageUrl == null) {
            0
        } else {
            this.imageUrl.hashCode()
        }
        result = result * 31 + this.isSelected.hashCode()
        result = result * 31 + this.value.hashCode()
        return result
    }

    override fun toString(): String {
        return "StylingTypeValue" +
                "(" +
                this::imageUrl.name + "=" + this.imageUrl + ", " +
                this::isSelected.name + "=" + this.isSelected + ", " +
                this::value.name + "=" + this.value +
                ")"
    }
}
