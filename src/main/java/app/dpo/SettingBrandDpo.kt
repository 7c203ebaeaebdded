/*
 * Describes one brand or sub-brand row in settings: flags, codes, display name and the genre codes
 * it belongs to. Genre checks scan genreCodes for exact matches. Every field goes into the parcel
 * in declaration order, with booleans as 1 or 0 ints.
 */
package app.dpo

import android.os.Parcel
import android.os.Parcelable

data class SettingBrandDpo(
    val isClickable: Boolean = false,
    val isFollowing: Boolean = false,
    val logoImage: String? = null,
    val brandCode: String? = null,
    val subBrandCode: String? = null,
    val name: String,
    val isSubBrand: Boolean = false,
    val genreCodes: List<String> = emptyList()
) : Parcelable {

    /**
     * Exact string match, so an empty genreCodes list always gives false.
     */
    fun hasGenre1005(): Boolean = genreCodes.any { it == "001005" }

    fun hasGenre1003(): Boolean = genreCodes.any { it == "001003" }

    fun hasGenre1002(): Boolean = genreCodes.any { it == "001002" }

    fun hasGenre1001(): Boolean = genreCodes.any { it == "001001" }

    companion object CREATOR : Parcelable.Creator<SettingBrandDpo> {
        override fun createFromParcel(parcel: Parcel): SettingBrandDpo {
            // Reads in write order: clickable, following, logo, brand code, sub-brand code, name,
            // sub-brand flag, genres. The name and the genre list use non-null assertions, so a
            // parcel missing them throws.
            return SettingBrandDpo(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<SettingBrandDpo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isClickable) 1 else 0)
        parcel.writeInt(if (isFollowing) 1 else 0)
        parcel.writeString(logoImage)
        parcel.writeString(brandCode)
        parcel.writeString(subBrandCode)
        parcel.writeString(name)
        parcel.writeInt(if (isSubBrand) 1 else 0)
        // An empty list is written with a zero count and reads back as an empty list.
        parcel.writeStringList(genreCodes)
    }
}
