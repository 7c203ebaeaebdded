/*
 * Holds one color option of an item (name, code, thumbnail URL, regular and sale price, and its
 * sizes) and flattens it to and from an Android Parcel. writeToParcel and CREATOR must use the
 * same field order: three strings, two longs, a size count, then each size written by SelectedItem
 * itself.
 */
package app.itemcolor

import android.os.Parcel
import android.os.Parcelable
import jp.ralvebex.android.dailystyling.ui.itemdetail.SelectedItem

class ItemColor(
    val name: String,
    val code: String,
    val thumbnailUrl: String,
    val price: Long,
    val salePrice: Long,
    val sizes: List<SelectedItem>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemColor> {
            // Each readString result is forced non-null with !!, so a null in any of the three
            // string slots throws while reading.
            override fun createFromParcel(source: Parcel): ItemColor = ItemColor(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readLong(),
                source.readLong(),
                mutableListOf<SelectedItem>().apply {
                    // The count written before the sizes tells how many SelectedItem entries
                    // follow; a count of 0 gives an empty list.
                    source.readInt().let { size ->
                        repeat(size) {
                            add(SelectedItem.CREATOR.createFromParcel(source))
                        }
                    }
                }
            )

            override fun newArray(size: Int): Array<ItemColor?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
        dest.writeString(thumbnailUrl)
        dest.writeLong(price)
        dest.writeLong(salePrice)
        dest.writeInt(sizes.size)
        sizes.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
