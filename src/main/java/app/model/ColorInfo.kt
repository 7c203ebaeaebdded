/*
 * Holds a code, name and value that Gson parses from JSON. The object round-trips through a Parcel
 * as three strings, in that order, on both the write and the read side.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ColorInfo(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String
) : Parcelable {

    /**
     * Replaces the data class default text with a "Color(" label, so logs show this label rather
     * than ColorInfo.
     */
    override fun toString(): String {
        return "Color(" +
                "code=$code, " +
                "name=$name, " +
                "value=$value)"
    }

    /**
     * The three reads must follow writeToParcel's order. The !! throws on a null string instead of
     * storing null in a non-null field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColorInfo> {
        override fun createFromParcel(parcel: Parcel): ColorInfo {
            return ColorInfo(parcel)
        }

        override fun newArray(size: Int): Array<ColorInfo?> {
            return arrayOfNulls(size)
        }
    }
}
