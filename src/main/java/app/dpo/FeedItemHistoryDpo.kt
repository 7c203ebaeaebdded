/*
 * Pairs an item history with a favorite flag and writes both into one parcel: the history's own
 * fields first, then the flag as 1 or 0.
 */
package app.dpo

import android.os.Parcel
import android.os.Parcelable
import app.history2.ItemHistory
import kotlinx.parcelize.parcelableCreator

data class FeedItemHistoryDpo(
    val itemHistory: ItemHistory,
    val isFavorite: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FeedItemHistoryDpo> {
        override fun createFromParcel(parcel: Parcel): FeedItemHistoryDpo {
            // ItemHistory's generated creator consumes its fields from this parcel before the flag
            // int is read, so this order must match writeToParcel.
            return FeedItemHistoryDpo(
                parcelableCreator<ItemHistory>().createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FeedItemHistoryDpo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the history inline with no null marker or class name, so the reader must call the
        // creator directly.
        itemHistory.writeToParcel(parcel, flags)
        parcel.writeInt(if (isFavorite) 1 else 0)
    }
}
