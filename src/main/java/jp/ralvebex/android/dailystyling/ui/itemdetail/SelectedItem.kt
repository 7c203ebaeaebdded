/*
 * Holds a chosen item's display text, stock details, codes and the action allowed for it, and
 * makes it Parcelable. writeToParcel writes every field as a string in a fixed order, and
 * ParcelCreator reads them back in that same order.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import android.os.Parcel
import android.os.Parcelable

class SelectedItem(
    val name: String,
    val code: String,
    val stockMessage: String,
    val stockMark: String,
    val state: ActionState,
    val itemCd: String,
    val sku: String
) : Parcelable {

    enum class ActionState {
        ADD_CART, ADD_CART_DISABLED, RESERVE, NOTIFICATION
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(code)
        out.writeString(stockMessage)
        out.writeString(stockMark)
        // The enum is written by its name so that ActionState.valueOf can rebuild it; a name that
        // matches no constant makes valueOf throw IllegalArgumentException.
        out.writeString(state.name)
        out.writeString(itemCd)
        out.writeString(sku)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedItem> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SelectedItem> {
        /**
         * Reads the fields in the order writeToParcel wrote them, and each !! throws
         * NullPointerException if a string comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = SelectedItem(
            name = parcel.readString()!!,
            code = parcel.readString()!!,
            stockMessage = parcel.readString()!!,
            stockMark = parcel.readString()!!,
            state = ActionState.valueOf(parcel.readString()!!),
            itemCd = parcel.readString()!!,
            sku = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SelectedItem?> = arrayOfNulls(size)

    }

}
