package app.model

import android.os.Parcel
import android.os.Parcelable
import oc.c_2

data class News(
    @c_2("endDate")
    val endDate: String,
    @c_2("imageUrl")
    val imageUrl: String?,
    @c_2("id")
    val id: Long,
    @c_2("text")
    val text: String,
    @c_2("title")
    val title: String,
    @c_2("startDate")
    val startDate: String,
    @c_2("brandCode")
    val brandCode: String?
) : Parcelable {
    /**
     * Seven fields in declaration order. The Long id sits between strings, so createFromParcel
     * must follow this exact sequence or every later field is misread.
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
         * imageUrl and brandCode are nullable and read without !!. The other strings throw if null
         * was written. Dates stay as raw strings.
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
