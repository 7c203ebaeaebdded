/*
 * Holds the header data for the post-history tabs: nickname, an attributes line, an avatar URL and
 * the helpful count already turned into text. Factory.create derives these from an Account and a
 * Master. Parceling writes and reads the four strings in a fixed order.
 */
package app.qa.answer

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.master2.Master
import app.model.Account

data class QaPostHistoryTabsDpo internal constructor(
    val userNickName: String,
    val userAttributes: String,
    val avatarImageUrl: String?,
    val helpfulCount: String
) : Parcelable {

    companion object Factory {
        /**
         * Arguments are positional, so resolve()'s result fills userAttributes, not the avatar. A
         * null nickname becomes "". A helpfulCount of 12 becomes "12".
         */
        fun create(
            context: Context,
            accountResponse: Account,
            helpfulCount: Long,
            master: Master
        ) = QaPostHistoryTabsDpo(
            accountResponse.nickname.orEmpty(),
            AvatarImageResolver(context, accountResponse, master).resolve(),
            accountResponse.avatarImageUrl,
            helpfulCount.toString()
        )

        @JvmField
        val CREATOR: Parcelable.Creator<QaPostHistoryTabsDpo> = object : Parcelable.Creator<QaPostHistoryTabsDpo> {
            override fun createFromParcel(parcel: Parcel) = QaPostHistoryTabsDpo(parcel)
            override fun newArray(size: Int) = arrayOfNulls<QaPostHistoryTabsDpo>(size)
        }
    }

    /**
     * avatarImageUrl is the only field that may be null when read back.
     */
    private constructor(parcel: Parcel) : this(
        userNickName = parcel.readString()!!,
        userAttributes = parcel.readString()!!,
        avatarImageUrl = parcel.readString(),
        helpfulCount = parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userNickName)
        parcel.writeString(userAttributes)
        parcel.writeString(avatarImageUrl)
        parcel.writeString(helpfulCount)
    }

}
