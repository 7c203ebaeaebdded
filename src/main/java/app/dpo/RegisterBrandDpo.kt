/*
 * Holds whether a brand is followed, plus the brand record, and answers genre questions about it.
 * The parcel holds the flag as an int, then the brand via writeParcelable.
 */
package app.dpo

import android.os.Parcel
import android.os.Parcelable
import app.model.MasterBrand

data class RegisterBrandDpo(
    val isFollowing: Boolean,
    val masterBrand: MasterBrand?
) : Parcelable {

    /**
     * Each genre check compares a genre's code exactly, such as "001005", and gives false when
     * masterBrand is null.
     */
    fun hasGenre1005(): Boolean = masterBrand?.genres?.any { it.code == "001005" } ?: false

    fun hasGenre1003(): Boolean = masterBrand?.genres?.any { it.code == "001003" } ?: false

    fun hasGenre1002(): Boolean = masterBrand?.genres?.any { it.code == "001002" } ?: false

    fun hasGenre1001(): Boolean = masterBrand?.genres?.any { it.code == "001001" } ?: false

    companion object CREATOR : Parcelable.Creator<RegisterBrandDpo> {
        override fun createFromParcel(parcel: Parcel): RegisterBrandDpo {
            // Uses this class's loader to rebuild the brand. A null brand written by
            // writeParcelable comes back as null.
            return RegisterBrandDpo(
                parcel.readInt() != 0,
                parcel.readParcelable(RegisterBrandDpo::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<RegisterBrandDpo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isFollowing) 1 else 0)
        parcel.writeParcelable(masterBrand, flags)
    }
}
