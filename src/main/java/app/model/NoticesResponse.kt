/*
 * Carries a list of notices with two unread counters, mapped from JSON by Gson and copied through
 * a Parcel. writeToParcel and NoticesResponseCreator follow one order: an optional notice list,
 * then forYouUnreadCount, then newsUnreadCount. Each Notice is written and read by its own parcel
 * code.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NoticesResponse(
    @SerializedName("notices")
    val notices: List<Notice>?,
    @SerializedName("forYouUnreadCount")
    val forYouUnreadCount: Long,
    @SerializedName("newsUnreadCount")
    val newsUnreadCount: Long): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val noticeList = notices
        // A flag keeps null apart from empty. Null writes only 0, while an empty list writes 1 and
        // size 0 and reads back as an empty list. For example, two notices write 1, then 2, then
        // both records.
        if (noticeList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(noticeList.size)
            for (notice in noticeList) {
                notice.writeToParcel(out, flags)
            }
        }
        out.writeLong(forYouUnreadCount)
        out.writeLong(newsUnreadCount)
    }
    class NoticesResponseCreator : Parcelable.Creator<NoticesResponse> {
        override fun createFromParcel(parcel: Parcel): NoticesResponse {
            val notices = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<app.model.Notice>(size)
                repeat(size) { _ ->
                    kotlin.run {
                        // Each Notice consumes its own slots in sequence, so the size read above
                        // must equal the number of records written.
                        list.add(Notice.CREATOR.createFromParcel(parcel))
                    }
                }
                list
            }
            val forYouUnreadCount = parcel.readLong()
            val newsUnreadCount = parcel.readLong()
            return app.model.NoticesResponse(notices, forYouUnreadCount, newsUnreadCount)
        }

        override fun newArray(size: Int): Array<NoticesResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR : Parcelable.Creator<NoticesResponse> = NoticesResponseCreator()
    }

}
