package app.qa.answer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import jp.ralvebex.android.dailystyling.gateways.enums.QaSortOption

/**
 * The sort row of the Q&A lists: the answer/question count, the sort order shown on its button,
 * and the official-answer filter switch (shown only where visible is set).
 */
data class FilterUiModel(
    val count: Long,
    val sortType: QaSortOption,
    val isChecked: Boolean = false,
    val isVisible: Boolean = false,
) : Parcelable {

    /** The label of the current sort order, shown on the button that opens the sort popup. */
    @get:StringRes
    val action: Int get() = sortType.label

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(count)
        out.writeString(sortType.name)
        out.writeInt(if (isChecked) 1 else 0)
        out.writeInt(if (isVisible) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        /** The sort order at a position of the sort popup, which lists QaSortOption in order. */
        fun fromPosition(position: Int): QaSortOption = QaSortOption.values()[position]

        @JvmField
        val CREATOR: Parcelable.Creator<FilterUiModel> = object : Parcelable.Creator<FilterUiModel> {
            override fun createFromParcel(parcel: Parcel) = FilterUiModel(
                parcel.readLong(),
                QaSortOption.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<FilterUiModel?> = arrayOfNulls(size)
        }
    }
}
