/*
 * Holds a titled section of StylingMenuDetailContent items from JSON; it is parcelled as the item
 * count, each item, then the title, and read back in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StylingMenuDetailSection(
    @SerializedName("menuDetailContent")
    val menuDetailContent: List<StylingMenuDetailContent>,
    @SerializedName("title")
    val title: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.menuDetailContent.size)
        this.menuDetailContent.forEach { it.writeToParcel(out, flags) }
        out.writeString(this.title)
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StylingMenuDetailSection> = StylingMenuDetailSectionCreator()
    }

    class StylingMenuDetailSectionCreator : Parcelable.Creator<StylingMenuDetailSection> {
        /**
         * The count read first sets how many times StylingMenuDetailContent.CREATOR runs; for a
         * count of 3 it reads three items before the title, and an empty list writes 0 and reads
         * none.
         */
        override fun createFromParcel(parcel: Parcel): StylingMenuDetailSection =
            StylingMenuDetailSection(
                menuDetailContent = List(parcel.readInt()) { StylingMenuDetailContent.CREATOR.createFromParcel(parcel) },
                title = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<StylingMenuDetailSection?> = arrayOfNulls(size)
    }
}
