/*
 * Models the rows of the area picker as a sealed Parcelable type, with AreaType for an area and
 * PrefectureType for a prefecture inside an area. Both carry the area code and a display name, and
 * the dialog indents PrefectureType rows. Each subclass writes its fields by hand, and its CREATOR
 * reads them back in the same order: areaCode, prefectureCode, name. The write and read code must
 * therefore change together.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.os.Parcel
import android.os.Parcelable
import app.model.Area
import app.model.Prefecture

sealed class AreaSelectType : Parcelable {
    abstract val name: String

    abstract val areaCode: String

    /**
     * Null for an AreaType built from an Area, and always set for PrefectureType.
     */
    abstract val prefectureCode: String?

    data class AreaType(override val areaCode: String,
                        override val prefectureCode: String? = null,
                        override val name: String) : AreaSelectType() {
        // Builds a top-level area row, leaving the prefecture code null.
        constructor(area: Area) : this(area.code, null, area.name)

        override fun writeToParcel(out: Parcel, flag: Int) {
            out.writeString(areaCode)
            out.writeString(prefectureCode)
            out.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AreaType> {
                override fun createFromParcel(parcel: Parcel): AreaType {
                    // Only prefectureCode may come back null; a null areaCode or name throws at
                    // the !!.
                    return AreaType(parcel.readString()!!,
                                    parcel.readString(),
                                    parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<AreaType?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class PrefectureType(override val areaCode: String,
                              override val prefectureCode: String,
                              override val name: String) : AreaSelectType() {
        /**
         * Takes the area code from the parent area but the code and name from the prefecture, so
         * the row shows the prefecture's name.
         */
        constructor(area: Area, prefecture: Prefecture) : this(area.code, prefecture.code, prefecture.name)

        override fun writeToParcel(out: Parcel, flag: Int) {
            out.writeString(areaCode)
            out.writeString(prefectureCode)
            out.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PrefectureType> {
                // Unlike in AreaType, prefectureCode is non-null here, so all three reads must
                // return strings.
                override fun createFromParcel(parcel: Parcel): PrefectureType {
                    return PrefectureType(parcel.readString()!!,
                                          parcel.readString()!!,
                                          parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<PrefectureType?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
