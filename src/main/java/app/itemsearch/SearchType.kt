/*
 * Models the kinds of search as a sealed class. Each subtype is its own Parcelable with its own
 * CREATOR. The key is passed to the superclass ("B" or "A") but is never written to the parcel.
 * RetailSearch parcels its config string. ItemSearch is a single object that parcels one
 * placeholder int.
 */
package app.itemsearch

import android.os.Parcel
import android.os.Parcelable

/**
 * 検索タイプ
 */
sealed class SearchType(
    private val key: String
) : Parcelable {

    data class RetailSearch(
        val config: String,
    ) : SearchType("B") {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(config)
        }

        companion object CREATOR : Parcelable.Creator<RetailSearch> {
            /**
             * The !! holds because writeToParcel always writes the non-null config.
             */
            override fun createFromParcel(parcel: Parcel) = RetailSearch(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<RetailSearch>(size)
        }
    }

    data object ItemSearch : SearchType("A") {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1) // 保持する値はないため, ダミーの値を書き込む
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ItemSearch> = ItemSearchCreator()

        class ItemSearchCreator : Parcelable.Creator<ItemSearch> {
            override fun createFromParcel(parcel: Parcel): ItemSearch {
                // Consumes the placeholder int written in writeToParcel so the parcel position
                // stays matched, then returns the single ItemSearch instance.
                parcel.readInt()
                return ItemSearch
            }

            override fun newArray(size: Int): Array<ItemSearch?> = arrayOfNulls(size)
        }
    }
}
