/*
 * Holds one immutable snapshot of the favorite-shop screen: the load flags, the shop list and
 * count, the error, and the pending snackbar or delete. It also derives visibility flags and can
 * be written to and read from a Parcel. writeToParcel and ParcelCreator.createFromParcel must
 * handle the fields in the same order, or restored values land in the wrong fields.
 */
package app.favorite.di

import android.os.Parcel
import android.os.Parcelable
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteStoreResult

data class FavoriteShopState(
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val count: Long = -1,
    val shops: List<FavoriteShop> = emptyList(),
    val error: Throwable? = null,
    val snackBarStatus: FavoriteStoreResult = FavoriteStoreResult.NONE,
    val fromShopDetail: Boolean = false,
    val deleteShopCode: String? = null
) : Parcelable {

    // Logged in, finished loading and without error
    val isContentVisible: Boolean
        get() = isLoggedIn && !isLoading && error == null

    // Logged in and not loading: the list's swipe refresh is enabled
    val isLoggedInAndIdle: Boolean
        get() = isLoggedIn && !isLoading

    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0 ints; the shops are written as a size followed by each shop,
     * which createFromParcel reads back as List(size).
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(if (isLoggedIn) 1 else 0)
        writeInt(if (isLoading) 1 else 0)
        writeInt(if (isRefreshing) 1 else 0)
        writeLong(count)
        writeInt(shops.size)
        shops.forEach {
            it.writeToParcel(this, flags)
        }
        // The error is written with writeSerializable, so a null error comes back as null.
        writeSerializable(error)
        // The enum is stored by name and restored with valueOf, which throws for a name that no
        // longer exists.
        writeString(snackBarStatus.name)
        writeInt(if (fromShopDetail) 1 else 0)
        // writeString accepts null, so a missing deleteShopCode comes back as null.
        writeString(deleteShopCode)
    }

    class ParcelCreator : Parcelable.Creator<FavoriteShopState> {
        override fun createFromParcel(src: Parcel): FavoriteShopState {
            return FavoriteShopState(
                src.readInt() != 0,
                src.readInt() != 0,
                src.readInt() != 0,
                src.readLong(),
                List(src.readInt()) { FavoriteShop.CREATOR.createFromParcel(src) },
                src.readSerializable() as Throwable?,
                FavoriteStoreResult.valueOf(src.readString()!!),
                src.readInt() != 0,
                src.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FavoriteShopState>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable mechanism
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteShopState> = ParcelCreator()
    }
}
