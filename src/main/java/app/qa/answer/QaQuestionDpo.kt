/*
 * Holds one question as shown in a Q&A list, built from either a QaQuestion or a QuestionAsItem.
 * Both secondary constructors fall back to a supplied default avatar and fill userAttributes
 * through AvatarImageResolver. The date stays raw until formatCreatedAt is called with a Context.
 * The companion serves as the Parcel creator, and reads mirror writeToParcel's order.
 */
package app.qa.answer

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.ext.DateUtils
import app.ext.StringResources
import app.model.QaQuestion
import app.model.QuestionAsItem
import jp.ralvebex.android.dailystyling.R

data class QaQuestionDpo(
    val id: Long,
    val userImage: String?,
    val userName: String,
    val userAttributes: String,
    val category: String?,
    val comment: String?,
    val createAt: String,
    val answerCount: Long = 0,
    val buttonVisible: Boolean = false
) : Parcelable {

    /**
     * True for any non-null category, including an empty string.
     */
    val categorySet: Boolean = category != null

    /**
     * Derived once from answerCount at construction, so it is true only for counts above zero.
     */
    val answered: Boolean = answerCount > 0

    /**
     * answerCount and buttonVisible keep their defaults here, so answered is false and the button
     * is hidden.
     */
    constructor(qaQuestion: QaQuestion, defaultAvatarImage: String) : this(
        id = qaQuestion.questionId,
        userImage = qaQuestion.questioner.avatarImageUrl ?: defaultAvatarImage,
        userName = qaQuestion.questioner.name,
        userAttributes = AvatarImageResolver(qaQuestion.questioner).resolve(),
        category = qaQuestion.category?.name,
        comment = qaQuestion.text,
        createAt = qaQuestion.createdAt
    )

    /**
     * Unlike the QaQuestion path, this one carries the real answer count and the caller's button
     * choice.
     */
    constructor(questionAsItem: QuestionAsItem, buttonVisible: Boolean, defaultAvatarImage: String) : this(
        id = questionAsItem.questionId,
        userImage = questionAsItem.questioner.avatarImageUrl ?: defaultAvatarImage,
        userName = questionAsItem.questioner.name,
        userAttributes = AvatarImageResolver(questionAsItem.questioner).resolve(),
        category = questionAsItem.category?.name,
        comment = questionAsItem.text,
        createAt = questionAsItem.createdAt,
        answerCount = questionAsItem.answerCount,
        buttonVisible = buttonVisible
    )

    /**
     * A companion object named CREATOR becomes the static CREATOR field that Android's Parcelable
     * lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<QaQuestionDpo> {
        override fun createFromParcel(parcel: Parcel): QaQuestionDpo = QaQuestionDpo(parcel)
        override fun newArray(size: Int) = arrayOfNulls<QaQuestionDpo>(size)
    }

    /**
     * Reads in writeToParcel's order. userImage, category and comment may come back null.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        userImage = parcel.readString(),
        userName = parcel.readString()!!,
        userAttributes = parcel.readString()!!,
        category = parcel.readString(),
        comment = parcel.readString(),
        createAt = parcel.readString()!!,
        answerCount = parcel.readLong(),
        buttonVisible = parcel.readInt() != 0
    )

    /**
     * Formatting needs a Context for the date pattern, so it happens on demand rather than at
     * construction.
     */
    fun formatCreatedAt(context: Context): String = DateUtils.format2(
        DateUtils.parseDateOnly(createAt),
        StringResources.getString(R.string.com_format_date, context)
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(userImage)
        parcel.writeString(userName)
        parcel.writeString(userAttributes)
        parcel.writeString(category)
        parcel.writeString(comment)
        parcel.writeString(createAt)
        parcel.writeLong(answerCount)
        // buttonVisible is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (buttonVisible) 1 else 0)
    }

}
