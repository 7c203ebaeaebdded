/*
 * Holds a set of review filter criteria and flattens it into a Parcel by hand. writeToParcel
 * writes every field in a fixed order, and ConditionCreator reads them back in exactly that order,
 * so any change to field order or encoding must be made in both places. Each list is written as
 * its size followed by its elements. The nullable hasImage uses a presence flag before its value.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable
import app.model.Foot
import app.model.HeightRange
import app.model.QaMasterAge
import app.model.QaMasterWeight

data class Condition(
    val height: HeightRange? = null,
    val weight: List<QaMasterWeight> = listOf(),
    val foot: List<Foot> = listOf(),
    val sizeName: String? = null,
    val colorName: String? = null,
    val ages: List<QaMasterAge> = listOf(),
    val fits: List<Int> = listOf(),
    val hasImage: Boolean? = null,
    val stars: List<Int> = listOf(),
    val reviewCategoryIds: List<String> = listOf()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Condition> = ConditionCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeParcelable(height, flags)
            // For example, two weights write the int 2 and then two parcelables; an empty list
            // writes only 0.
            weight.apply {
                writeInt(size)
                forEach { writeParcelable(it, flags) }
            }
            foot.apply {
                writeInt(size)
                forEach { writeParcelable(it, flags) }
            }
            writeString(sizeName)
            writeString(colorName)
            ages.apply {
                writeInt(size)
                forEach { writeParcelable(it, flags) }
            }
            fits.apply {
                writeInt(size)
                forEach { writeInt(it) }
            }
            // Presence flag first, then the value itself when present
            if (hasImage == null) {
                writeInt(0b0)
            } else {
                writeInt(0b1)
                writeInt(if (hasImage) 0b1 else 0b0)
            }
            stars.apply {
                writeInt(size)
                forEach { writeInt(it) }
            }
            // Read back by createStringArrayList, not by the size-prefixed loop used for the other
            // lists.
            writeStringList(reviewCategoryIds)
        }
    }

    @Suppress("deprecation")
    override fun describeContents() = 0

    class ConditionCreator : Parcelable.Creator<Condition> {

        override fun createFromParcel(parcel: Parcel): Condition {
            // The nested model classes are read through this loader by readParcelable.
            val loader: ClassLoader = Condition::class.java.classLoader
            @Suppress("UNCHECKED_CAST")
            return Condition(
                height = parcel.readParcelable(loader),
                weight = (1..parcel.readInt()).map { parcel.readParcelable<QaMasterWeight>(loader)!! },
                foot = (1..parcel.readInt()).map { parcel.readParcelable<Foot>(loader)!! },
                sizeName = parcel.readString(),
                colorName = parcel.readString(),
                ages = (1..parcel.readInt()).map { parcel.readParcelable<QaMasterAge>(loader)!! },
                fits = (1..parcel.readInt()).map { parcel.readInt() },
                hasImage = if (parcel.readInt() == 0b0) null else parcel.readInt() != 0b0,
                stars = (1..parcel.readInt()).map { parcel.readInt() },
                reviewCategoryIds = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<Condition?> {
            return arrayOfNulls(size)
        }

    }

}
