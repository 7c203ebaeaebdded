/*
 * Groups a title with a list of StylingTypeContent entries parsed by Gson, and parcels both for
 * Android. The list is written as a count, then each entry's own writeToParcel output. When
 * rebuilding, CREATOR's readTypeContent reads the list back with StylingTypeContent.CREATOR before
 * the title is read.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StylingTypeSection(
    @SerializedName("typeContent")
    val typeContent: List<StylingTypeContent>,
    @SerializedName("title")
    val title: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        readTypeContent(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size followed by each item, without per-item null markers
        parcel.writeInt(typeContent.size)
        for (content in typeContent) {
            content.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StylingTypeSection> {
        private fun readTypeContent(parcel: Parcel): List<StylingTypeContent> {
            // size must be the count that writeToParcel wrote. For example, a size of 2 makes the
            // loop call createFromParcel twice, and a negative value makes the ArrayList
            // constructor throw.
            val size = parcel.readInt()
            val list = ArrayList<StylingTypeContent>(size)
            var index = 0
            while (index != size) {
                list.add(StylingTypeContent.CREATOR.createFromParcel(parcel))
                index++
            }
            return list
        }

        override fun createFromParcel(parcel: Parcel): StylingTypeSection {
            return StylingTypeSection(parcel)
        }

        override fun newArray(size: Int): Array<StylingTypeSection?> {
            return arrayOfNulls(size)
        }
    }
}
