/*
 * Holds one favorite shop's fields and writes its Parcelable form by hand. writeToParcel and
 * createFromParcel must keep the same field order: code, brandName, the two flags as ints,
 * storeName, then the genre list.
 */
package app.favorite.di

import android.os.Parcel
import android.os.Parcelable

data class FavoriteShop(
    val code: String,
    val brandName: String,
    val isNew: Boolean,
    val isEventInProgress: Boolean,
    val storeName: String,
    val storeGenres: List<String>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(brandName)
        // Booleans are written as 1 or 0, and createFromParcel reads any nonzero int back as true.
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeInt(if (isEventInProgress) 1 else 0)
        parcel.writeString(storeName)
        parcel.writeStringList(storeGenres)
    }

    companion object CREATOR : Parcelable.Creator<FavoriteShop> {
        override fun createFromParcel(parcel: Parcel): FavoriteShop {
            // Reads the fields back in the exact order they were written; each !! throws if the
            // parcel holds null at that slot.
            return FavoriteShop(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<FavoriteShop?> {
            return arrayOfNulls(size)
        }
    }
}
