/*
 * Holds a news entry from JSON, with start and end dates kept as strings, and parcels its seven
 * fields in one fixed order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class News(
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("id")
    val id: Long,
    @SerializedName("text")
    val text: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("brandCode")
    val brandCode: String?
) : Parcelable {
    /**
     * The id is written as a long between strings, so the reader must call readLong at the same
     * position or every later field shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.endDate)
        out.writeString(this.imageUrl)
        out.writeLong(this.id)
        out.writeString(this.text)
        out.writeString(this.title)
        out.writeString(this.startDate)
        out.writeString(this.brandCode)
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<News> = NewsCreator()
    }

    class NewsCreator : Parcelable.Creator<News> {
        /**
         * imageUrl and brandCode are read without !! because they are nullable and writeString
         * accepts null; the other strings throw on null.
         */
        override fun createFromParcel(parcel: Parcel): News =
            News(
                endDate = parcel.readString()!!,
                imageUrl = parcel.readString(),
                id = parcel.readLong(),
                text = parcel.readString()!!,
                title = parcel.readString()!!,
                startDate = parcel.readString()!!,
                brandCode = parcel.readString()
            )

        override fun newArray(size: Int): Array<News?> = arrayOfNulls(size)
    }
}
