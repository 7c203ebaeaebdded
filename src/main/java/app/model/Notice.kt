/*
 * Models one notice entry: read status, brand, push title and text, URLs, icon details, dates and
 * a numeric id, all filled from JSON and copied through a Parcel. writeToParcel and
 * createFromParcel walk the thirteen fields in the same fixed order. The parcel layout is defined
 * only by that shared sequence.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Notice(
    @SerializedName("readStatus")
    val readStatus: String,
    @SerializedName("brandName")
    val brandName: String,
    @SerializedName("iconText")
    val iconText: String?,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("rId")
    val rId: String,
    @SerializedName("pushType")
    val pushType: String,
    @SerializedName("pushTitle")
    val pushTitle: String,
    @SerializedName("pushURL")
    val pushURL: String,
    @SerializedName("iconColor")
    val iconColor: String?,
    @SerializedName("id")
    val id: Long,
    @SerializedName("pushText")
    val pushText: String?,
    @SerializedName("deliveryDate")
    val deliveryDate: String,
    @SerializedName("pushImgURL")
    val pushImgURL: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Twelve strings and one long go out in constructor order. iconText, iconColor and pushText
     * may be null, and writeString carries that null through.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(readStatus)
        parcel.writeString(brandName)
        parcel.writeString(iconText)
        parcel.writeString(endDate)
        parcel.writeString(rId)
        parcel.writeString(pushType)
        parcel.writeString(pushTitle)
        parcel.writeString(pushURL)
        parcel.writeString(iconColor)
        // The id is the only non-string value. It must be read with readLong at exactly this tenth
        // position, or every later field shifts.
        parcel.writeLong(id)
        parcel.writeString(pushText)
        parcel.writeString(deliveryDate)
        parcel.writeString(pushImgURL)
    }

    class NoticeCreator : Parcelable.Creator<Notice> {

        override fun createFromParcel(parcel: Parcel): Notice {
            // Non-null fields use !!, so a parcel with null in any of those slots throws instead
            // of building a Notice that hides a null.
            val readStatus = parcel.readString()!!
            val brandName = parcel.readString()!!
            val iconText = parcel.readString()
            val endDate = parcel.readString()!!
            val rId = parcel.readString()!!
            val pushType = parcel.readString()!!
            val pushTitle = parcel.readString()!!
            val pushURL = parcel.readString()!!
            val iconColor = parcel.readString()
            val id = parcel.readLong()
            val pushText = parcel.readString()
            val deliveryDate = parcel.readString()!!
            val pushImgURL = parcel.readString()!!
            return Notice(
                readStatus,
                brandName,
                iconText,
                endDate,
                rId,
                pushType,
                pushTitle,
                pushURL,
                iconColor,
                id,
                pushText,
                deliveryDate,
                pushImgURL
            )
        }

        /**
         * Gives the framework an empty typed array to fill when it reads an array of notices.
         */
        override fun newArray(size: Int): Array<Notice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notice> = NoticeCreator()
    }
}
