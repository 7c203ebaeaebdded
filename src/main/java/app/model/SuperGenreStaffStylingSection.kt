/*
 * Holds a titled section of StaffBoardStyling entries with an optional viewAllTagId from JSON,
 * parcelled as the entry count, each entry, the tag id and the title.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SuperGenreStaffStylingSection(
    @SerializedName("stylings")
    val stylings: List<StaffBoardStyling>,
    @SerializedName("viewAllTagId")
    val viewAllTagId: String?,
    @SerializedName("title")
    val title: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing the size before the entries lets the reader rebuild the list; each
        // StaffBoardStyling writes its own fields in between.
        out.writeInt(this.stylings.size)
        this.stylings.forEach { it.writeToParcel(out, flags) }
        out.writeString(this.viewAllTagId)
        out.writeString(this.title)
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperGenreStaffStylingSection> = SuperGenreStaffStylingSectionCreator()
    }

    class SuperGenreStaffStylingSectionCreator : Parcelable.Creator<SuperGenreStaffStylingSection> {
        /**
         * viewAllTagId may read back as null, while title uses !! and throws if null is read.
         */
        override fun createFromParcel(parcel: Parcel): SuperGenreStaffStylingSection =
            SuperGenreStaffStylingSection(
                stylings = List(parcel.readInt()) { StaffBoardStyling.CREATOR.createFromParcel(parcel) },
                viewAllTagId = parcel.readString(),
                title = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<SuperGenreStaffStylingSection?> = arrayOfNulls(size)
    }
}
