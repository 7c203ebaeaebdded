/*
 * Describes a category by code and name along with a count of its items, parcelled as two strings
 * followed by a long.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaffItemCategory (
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("itemCount")
    val itemCount: Long
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
        // The count is written as a long, so the reader must use readLong. Reading it with readInt
        // would consume only part of the value and throw off anything read after it.
        out.writeLong(itemCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaffItemCategory> =
            object : Parcelable.Creator<StaffItemCategory> {
                override fun createFromParcel(parcel: Parcel): StaffItemCategory {
                    // The reads follow the write order of code, name, then count, and a null
                    // string throws at the !!.
                    return StaffItemCategory(
                        code = parcel.readString()!!,
                        name = parcel.readString()!!,
                        itemCount = parcel.readLong()
                    )
                }
                override fun newArray(size: Int): Array<StaffItemCategory?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
