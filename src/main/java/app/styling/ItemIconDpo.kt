/*
 * Makes the icon size and icon list parcelable by hand. The size is written as its enum name, then
 * the list length, then each icon as a Parcelable. CREATOR reads them back in that same order, so
 * writer and reader must change together.
 */
package app.styling

import android.os.Parcel
import android.os.Parcelable
import app.model.ItemIcon
import jp.ralvebex.android.dailystyling.ui.common.ItemIconView

data class ItemIconDpo(
    val size: ItemIconView.Size,
    val itemIcons: List<ItemIcon>,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(size.name)
        out.writeInt(itemIcons.size)
        itemIcons.forEach {
            out.writeParcelable(it, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemIconDpo> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ItemIconDpo {
                // The name must match a Size constant, or valueOf throws IllegalArgumentException.
                // The !! throws on a null string.
                val size = ItemIconView.Size.valueOf(parcel.readString()!!)
                val itemIconsSize = parcel.readInt()
                val itemIcons = ArrayList<Parcelable?>(itemIconsSize)
                // entries are kept as read, including null ones
                (0 until itemIconsSize).forEach { _ ->
                    itemIcons.add(parcel.readParcelable(ItemIconDpo::class.java.classLoader))
                }
                // The unchecked cast lets any null entries through into the List<ItemIcon>.
                return ItemIconDpo(size, itemIcons as List<ItemIcon>)
            }

            override fun newArray(size: Int): Array<ItemIconDpo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
