/*
 * Parcelable wrapper of a StaffItem and its favorite flag, with two Long ids taken from the item's
 * discountRate and price. Fields are read back in the order writeToParcel writes them: the flag as
 * an int, then the item.
 */
package staff

import android.os.Parcel
import android.os.Parcelable
import app.model.StaffItem

data class StaffItemDpo(
    val isFavorite: Boolean,
    val staffItem: StaffItem
) : Parcelable
{
    // If discountRate is fractional, toLong truncates toward zero, so 12.9 gives 12.
    fun getPrimaryId(): Long = staffItem.discountRate.toLong()

    fun getSecondaryId(): Long = staffItem.price.toLong()

    @Suppress("UNCHECKED_CAST", "ImplicitNullableNothingType")
    constructor(source: Parcel) : this(
        source.readInt() != 0,
        source.readParcelable<StaffItem>(StaffItemDpo::class.java.classLoader)!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (isFavorite) 1 else 0).toInt())
        writeParcelable(staffItem, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaffItemDpo> = object : Parcelable.Creator<StaffItemDpo> {

            override fun createFromParcel(source: Parcel): StaffItemDpo = StaffItemDpo(source)

            override fun newArray(size: Int): Array<StaffItemDpo?> = arrayOfNulls(size)
        }
    }
}
