/*
 * Pairs a label name with a label code, both non-null, for Gson parsing and for parcelling as two
 * strings.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QaBrand(
    @SerializedName("labelName")
    val labelName: String,
    @SerializedName("labelCode")
    val labelCode: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(labelName)
        dest.writeString(labelCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QaBrand> = object : Parcelable.Creator<QaBrand> {
            override fun createFromParcel(parcel: Parcel): QaBrand {
                // The read order must match the write order, name then code, or the two values
                // swap; a null makes !! throw.
                val labelName = parcel.readString()!!
                val labelCode = parcel.readString()!!
                return QaBrand(labelName, labelCode)
            }

            override fun newArray(size: Int): Array<QaBrand?> = arrayOfNulls(size)
        }
    }
}
