/*
 * Holds the immutable state of the favorite item list: login, paging, progress flags, the server's
 * total count, the loaded items, the last error, the delete result and an item response. Small
 * helpers derive the next page number, whether another page may be requested and whether the list
 * is shown. writeToParcel writes the fields in a fixed order and FavoriteItemStateCreator reads
 * them back in exactly that order, so the two must change together.
 */
package app.favorite2

import android.os.Parcel
import android.os.Parcelable
import app.model.ItemV2Response
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteItemDeleteResult
import jp.ralvebex.android.dailystyling.ui.favorite.item.FavoriteItem

/**
 * count starts at -1, so canLoadMore stays false until a real count arrives, because -1 never
 * exceeds a list size; with count 45 and 30 items it becomes true.
 */
data class FavoriteItemState(
        val isLoggedIn: Boolean = false,
        val page: Int = 0,
        val isLoading: Boolean = false,
        val isRefreshing: Boolean = false,
        val isDeleting: Boolean = false,
        val count: Long = -1,
        val items: List<FavoriteItem> = emptyList(),
        val error: Throwable? = null,
        val deleteState: FavoriteItemDeleteResult = FavoriteItemDeleteResult.NONE,
        val fromDetail: Boolean = false,
        val itemResponse: ItemV2Response? = null
) : Parcelable {

    /**
     * Example: page 2 gives 3.
     */
    fun nextPage(): Int = page + 1

    // More items exist on the server than are loaded and nothing is in progress
    fun canLoadMore(): Boolean = isLoggedIn && !isLoading && !isRefreshing && count > items.size

    /**
     * Any non-null error hides the list even if items are loaded.
     */
    fun isListVisible(): Boolean = isLoggedIn && !isLoading && error == null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as 1 or 0 and read back as nonzero checks.
        dest.writeInt(if (isLoggedIn) 1 else 0)
        dest.writeInt(page)
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeInt(if (isRefreshing) 1 else 0)
        dest.writeInt(if (isDeleting) 1 else 0)
        dest.writeLong(count)
        // The item count precedes the items so the reader knows how many to read back.
        dest.writeInt(items.size)
        items.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeSerializable(error)
        // The delete result is stored by name; valueOf throws if the name is unknown when read
        // back.
        dest.writeString(deleteState.name)
        dest.writeInt(if (fromDetail) 1 else 0)
        dest.writeParcelable(itemResponse, flags)
    }

    class FavoriteItemStateCreator : Parcelable.Creator<FavoriteItemState> {
        override fun createFromParcel(source: Parcel): FavoriteItemState {
            val isLoggedIn = source.readInt() != 0
            val page = source.readInt()
            val isLoading = source.readInt() != 0
            val isRefreshing = source.readInt() != 0
            val isDeleting = source.readInt() != 0
            val count = source.readLong()
            val size = source.readInt()
            // The list is presized to the written count and filled by FavoriteItem.CREATOR in the
            // same order.
            val items = ArrayList<FavoriteItem>(size)
            repeat(size) {
                items.add(FavoriteItem.CREATOR.createFromParcel(source))
            }
            val error = source.readSerializable() as Throwable?
            val deleteState = FavoriteItemDeleteResult.valueOf(source.readString()!!)
            val fromDetail = source.readInt() != 0
            val itemResponse = source.readParcelable<ItemV2Response>(FavoriteItemState::class.java.classLoader)
            return FavoriteItemState(
                    isLoggedIn,
                    page,
                    isLoading,
                    isRefreshing,
                    isDeleting,
                    count,
                    items,
                    error,
                    deleteState,
                    fromDetail,
                    itemResponse
            )
        }

        override fun newArray(size: Int): Array<FavoriteItemState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteItemState> = FavoriteItemStateCreator()
    }
}
