/*
 * Describes one tagged section of a super genre page: an optional subtitle, a tag id, an ordering
 * value, a title, a tag name and a list of SuperGenreItem entries. The parcel layout is five
 * strings, then the item count, then each item's own payload in list order. createFromParcel must
 * read in exactly that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SuperGenreTagSection(
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("tagId")
    val tagId: String,
    @SerializedName("orderBy")
    val orderBy: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("tagName")
    val tagName: String,
    @SerializedName("items")
    val items: List<SuperGenreItem>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subTitle)
        parcel.writeString(tagId)
        parcel.writeString(orderBy)
        parcel.writeString(title)
        parcel.writeString(tagName)
        // Writing the count first lets the reader size its list and know when to stop. An empty
        // list writes 0 and no payloads.
        parcel.writeInt(items.size)
        items.forEach { superGenreItem ->
            superGenreItem.writeToParcel(parcel, flags)
        }
    }

    class SuperGenreTagSectionCreator : Parcelable.Creator<SuperGenreTagSection> {

        override fun createFromParcel(parcel: Parcel): SuperGenreTagSection {
            val subTitle = parcel.readString()
            val tagId = parcel.readString()!!
            val orderBy = parcel.readString()!!
            val title = parcel.readString()!!
            val tagName = parcel.readString()!!
            val itemsSize = parcel.readInt()
            // The list capacity is taken from the count. Each SuperGenreItem.CREATOR call must
            // consume exactly what that item's writeToParcel wrote, or the items after it are
            // misread.
            val items = ArrayList<SuperGenreItem>(itemsSize)
            for (i in 0 until itemsSize) {
                items.add(SuperGenreItem.CREATOR.createFromParcel(parcel))
            }
            return SuperGenreTagSection(
                subTitle,
                tagId,
                orderBy,
                title,
                tagName,
                items
            )
        }

        override fun newArray(size: Int): Array<SuperGenreTagSection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperGenreTagSection> = SuperGenreTagSectionCreator()
    }
}
