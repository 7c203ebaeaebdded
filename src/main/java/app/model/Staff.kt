/*
 * Models a staff member and their stylings, parsed by Gson and passed between Android components
 * as a Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, and CREATOR only delegates to that constructor. Nested StaffsStyling items are written
 * through their own writeToParcel and read back with StaffsStyling.CREATOR, so this layout depends
 * on that class keeping its own read and write in step.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Staff(

    @SerializedName("ageRange")
    val ageRange: String?,

    @SerializedName("isExternal")
    val isExternal: Boolean,

    @SerializedName("profile")
    val profile: String,

    @SerializedName("shopName")
    val shopName: String,

    @SerializedName("isHallOfFame")
    val isHallOfFame: Boolean,

    @SerializedName("stylings")
    val stylings: MutableList<StaffsStyling>,

    @SerializedName("genderCode")
    val genderCode: String,

    @SerializedName("imageUrl")
    val imageUrl: String,

    @SerializedName("isStoreAccount")
    val isStoreAccount: Boolean,

    @SerializedName("hasChild")
    val hasChild: Boolean,

    @SerializedName("name")
    val name: String,

    @SerializedName("labelName")
    val labelName: String,

    @SerializedName("staffId")
    val staffId: String,

    @SerializedName("height")
    val height: Long?,

    @SerializedName("bodyShape")
    val bodyShape: String?) : Parcelable {

    /**
     * ageRange and bodyShape are read without !!, so a null survives the round trip. Every other
     * string slot is forced non-null and throws NullPointerException if it holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt().let { size ->
            ArrayList<StaffsStyling>(size).apply {
                var remaining = size
                // The post-decrement compares before decreasing. With size 2 the loop runs for
                // remaining 2 and 1, then stops when it reads 0.
                while (remaining-- != 0) {
                    add(StaffsStyling.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.run {
            // A leading int marks whether height is present. A 0 means null and no long follows;
            // any other value means a long is read next.
            if (readInt() == 0) null else readLong()
        },
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(ageRange)
        writeInt(if (isExternal) 1 else 0)
        writeString(profile)
        writeString(shopName)
        writeInt(if (isHallOfFame) 1 else 0)
        writeInt(stylings.size)
        stylings.forEach { it.writeToParcel(dest, flags) }
        writeString(genderCode)
        writeString(imageUrl)
        writeInt(if (isStoreAccount) 1 else 0)
        writeInt(if (hasChild) 1 else 0)
        writeString(name)
        writeString(labelName)
        writeString(staffId)
        
        // The presence flag is written before the value so the constructor knows whether to read a
        // long. A null height writes only the 0.
        height.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(it)
            }
        }
        // bodyShape is written last because the constructor reads it last. Adding a field means
        // inserting it at the same position on both sides.
        writeString(bodyShape)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Staff> {
        override fun createFromParcel(parcel: Parcel): Staff {
            return Staff(parcel)
        }

        override fun newArray(size: Int): Array<Staff?> {
            return arrayOfNulls(size)
        }
    }
}
