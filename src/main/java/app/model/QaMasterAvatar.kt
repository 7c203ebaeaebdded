/*
 * Holds one avatar's id, url and default flag, mapped from JSON by Gson and copied through a
 * Parcel. QaMasterAvatarCreator reads the int and the two strings in the order writeToParcel
 * writes them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QaMasterAvatar(
    @SerializedName("isDefault")
    val isDefault: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("url")
    val url: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean goes as an int, 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (isDefault) 1 else 0)
        out.writeString(id)
        out.writeString(url)
    }
    class QaMasterAvatarCreator : Parcelable.Creator<QaMasterAvatar> {
        override fun createFromParcel(parcel: Parcel): QaMasterAvatar {
            val isDefault = parcel.readInt() != 0
            val id = parcel.readString()!!
            val url = parcel.readString()!!
            return QaMasterAvatar(isDefault, id, url)
        }

        override fun newArray(size: Int): Array<QaMasterAvatar?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<QaMasterAvatar> = QaMasterAvatarCreator()
    }
}
