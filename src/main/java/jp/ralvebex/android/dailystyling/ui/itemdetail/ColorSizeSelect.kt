/*
 * Holds the color and size picker's state and writes it to and from a Parcel by hand.
 * writeToParcel and createFromParcel must handle the fields in the same order, since a Parcel
 * stores no field names; each list or set is preceded by its size, and the flag is stored as an
 * int. initial() supplies the LOADING state with an empty name and color list.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import android.os.Parcel
import android.os.Parcelable
import app.itemcolor.ItemColor

data class ColorSizeSelect(
    val state: State,
    val itemName: String,
    val colors: List<ItemColor>,
    val error: Throwable? = null,
    val snackBarError: Throwable? = null,
    val infoMessage: String? = null,
    val addedSkuSet: Set<String> = emptySet(),
    val disabledSkuSet: Set<String> = emptySet(),
    val isAvailableQuickPick: Boolean = false,
) : Parcelable {

    enum class State {
        NONE,
        LOADING,
        ADDED,
        ADD_ERROR,
        RESERVE_ERROR,
        NOTIFICATION_SUBSCRIBED,
        NOTIFICATION_ERROR,
        COMMON_ERROR,
        WEB_CART,
        WEB_RESERVATION,
        LOGIN_ERROR,
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Stored by enum name, so valueOf in createFromParcel throws if the stored name matches no
        // constant.
        out.writeString(state.name)
        out.writeString(itemName)

        // The count tells the reader how many ItemColor entries follow; three colors write 3, then
        // three entries.
        out.writeInt(colors.size)
        colors.forEach { color -> color.writeToParcel(out, flags) }

        out.writeSerializable(error)
        out.writeSerializable(snackBarError)
        out.writeString(infoMessage)

        // Read back into a LinkedHashSet, so the write order of SKUs is kept.
        out.writeInt(addedSkuSet.size)
        addedSkuSet.forEach { sku -> out.writeString(sku) }

        out.writeInt(disabledSkuSet.size)
        disabledSkuSet.forEach { sku -> out.writeString(sku) }

        out.writeInt(if (isAvailableQuickPick) 1 else 0)
    }

    /**
     * Named CREATOR so the Parcelable framework finds it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<ColorSizeSelect> {
        fun initial() = ColorSizeSelect(
            state = State.LOADING,
            itemName = "",
            colors = emptyList(),
        )

        /**
         * Field order must mirror writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = ColorSizeSelect(
            state = State.valueOf(requireNotNull(parcel.readString())),
            itemName = requireNotNull(parcel.readString()),
            colors = (0 until parcel.readInt()).map {
                ItemColor.CREATOR.createFromParcel(parcel)
            },
            error = parcel.readSerializable() as Throwable?,
            snackBarError = parcel.readSerializable() as Throwable?,
            infoMessage = parcel.readString(),
            addedSkuSet = (0 until parcel.readInt()).map {
                requireNotNull(parcel.readString())
            }.toCollection(LinkedHashSet()),
            disabledSkuSet = (0 until parcel.readInt()).map {
                requireNotNull(parcel.readString())
            }.toCollection(LinkedHashSet()),
            isAvailableQuickPick = parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<ColorSizeSelect>(size)
    }
}
