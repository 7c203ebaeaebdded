/*
 * Holds a set of filter selections and makes them Parcelable by hand. writeToParcel writes every
 * field in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Each nullable price is preceded by a 0/1 presence flag. The additional-filter
 * map is written as an entry count, then each key, its set size and its values.
 */
package app.filter.model

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap
import java.util.LinkedHashSet

data class FilterItem(
    val genreCode: String?,
    val brandCodes: List<String>,
    val categoryCode: String?,
    val subCategoryCodes: List<String>,
    val colorCode: String?,
    val sizeCode: String?,
    val lowPrice: Long?,
    val highPrice: Long?,
    val typeCodes: List<String>,
    val campaignTypeCodes: List<String>,
    val optionCodes: List<String>,
    val isStocked: Boolean,
    val selectedAdditionalFilters: Map<String, Set<String>>
) : Parcelable {
    /**
     * Every read must line up with the matching write in writeToParcel. Reordering either side
     * shifts all later fields. The lists are never written as null, so the !! holds for parcels
     * made by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0,
        parcel.run {
            val size: Int = readInt()
            // Keys and values are taken as read, without null checks
            @Suppress("UNCHECKED_CAST")
            (LinkedHashMap<String?, Set<String?>>(size).apply {
                repeat(size) {
                    val key = readString()
                    val valueSize: Int = readInt()
                    put(key, LinkedHashSet<String?>(valueSize).apply {
                        repeat(valueSize) {
                            add(readString())
                        }
                    })

                }
            } as Map<String, Set<String>>)
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(genreCode)
            writeStringList(brandCodes)
            writeString(categoryCode)
            writeStringList(subCategoryCodes)
            writeString(colorCode)
            writeString(sizeCode)
            // The flag is written before the long. The constructor reads the flag first and reads
            // the long only when the flag is non-zero.
            if (lowPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(lowPrice)
            }
            if (highPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(highPrice)
            }
            writeStringList(typeCodes)
            writeStringList(campaignTypeCodes)
            writeStringList(optionCodes)
            // The Boolean is stored as 1 or 0. The constructor turns any non-zero value back into
            // true.
            writeInt(if (isStocked) 1 else 0)
            // The count comes first so the constructor knows how many key/set entries to read
            // before it stops.
            writeInt(selectedAdditionalFilters.size)
            selectedAdditionalFilters.forEach {
                writeString(it.key)
                writeInt(it.value.size)
                it.value.forEach { v ->
                    writeString(v)
                }
            }
        }
    }

    /**
     * Android finds this companion by the CREATOR name when it rebuilds FilterItem instances from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FilterItem> {
        override fun createFromParcel(parcel: Parcel): FilterItem {
            return FilterItem(parcel)
        }

        override fun newArray(size: Int): Array<FilterItem?> {
            return arrayOfNulls(size)
        }
    }
}
