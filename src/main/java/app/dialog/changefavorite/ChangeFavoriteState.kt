/*
 * Holds an immutable snapshot of a favorite-change screen's state and turns it into a Parcel and
 * back. writeToParcel writes the fields in one fixed order and ChangeFavoriteStateCreator reads
 * them back in that same order, so any field added or moved must be changed in both places.
 */
package app.dialog.changefavorite

import android.os.Parcel
import android.os.Parcelable
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteItemResult
import jp.ralvebex.android.dailystyling.ui.dialog.FavoriteItem

data class ChangeFavoriteState(
    val brandCode: String? = null,
    val itemName: String = "",
    private val isLoading: Boolean = false,
    val items: List<FavoriteItem> = listOf(),
    val isChanged: Boolean = false,
    val favoriteItemSnackBarDisplayStatus: FavoriteItemResult = FavoriteItemResult.NONE,
    private val error: Throwable? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeFavoriteState> = ChangeFavoriteStateCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(brandCode)
        out.writeString(itemName)
        out.writeInt(if (isLoading) 1 else 0)
        // The item count goes before the items so the reader knows how many FavoriteItem records
        // follow; an empty list writes only 0.
        out.writeInt(items.size)
        items.forEach { it.writeToParcel(out, flags) }
        out.writeInt(if (isChanged) 1 else 0)
        // The enum is stored by its constant name, so reading fails with valueOf's exception if
        // that name no longer exists.
        out.writeString(favoriteItemSnackBarDisplayStatus.name)
        out.writeSerializable(error)
    }

    class ChangeFavoriteStateCreator : Parcelable.Creator<ChangeFavoriteState> {
        override fun createFromParcel(parcel: Parcel): ChangeFavoriteState =
            ChangeFavoriteState(
                brandCode = parcel.readString(),
                itemName = parcel.readString()!!,
                isLoading = parcel.readInt() != 0,
                items = mutableListOf<FavoriteItem>().apply {
                    // The count read here sets how many FavoriteItem records are consumed; with a
                    // count of 2, two records are read before isChanged.
                    repeat(parcel.readInt()) {
                        add(FavoriteItem.CREATOR.createFromParcel(parcel))
                    }
                },
                isChanged = parcel.readInt() != 0,
                favoriteItemSnackBarDisplayStatus = FavoriteItemResult.valueOf(parcel.readString()!!),
                error = parcel.readSerializable() as Throwable?,
            )

        override fun newArray(size: Int): Array<ChangeFavoriteState?> = arrayOfNulls(size)
    }
}
