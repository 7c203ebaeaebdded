/*
 * Turns a server answer, an Answer or a QaAnswer, into one parcelable row whose kind follows the
 * respondent. Both factories pass the same fields to create, which gives GeneralAnswer when there
 * is no staff id, StoreAnswer when the staff type is STORE in any letter case, and StaffAnswer
 * otherwise. An answer is helpful when the server says so or its id is in helpfulIds, and the
 * author is followed when the store code or staff id is in the matching set. The base class adds
 * aliases, followability and date formatting for all three kinds.
 */
package app.qa.answer

import android.content.Context
import android.os.Parcelable
import app.ext.DateUtils
import app.ext.StringResources
import app.model.Answer
import app.model.QaAnswer
import app.model.QaImage
import app.model.Respondent
import app.model.Staff
import jp.ralvebex.android.dailystyling.R
import kotlinx.parcelize.Parcelize

/**
 * One answer row of the Q&A lists. The author decides the kind: a staff member, a store account
 * (both can be followed), or a general user.
 */
sealed class AnswerItem : Parcelable {
    abstract val id: Long
    abstract val title: String
    abstract val userImageUrl: String
    abstract val shortName: String
    abstract val longName: String
    abstract val postedAt: String
    /**
     * The server's useful count, passed on unchanged even when helpfulIds marks the answer.
     */
    abstract val count: Long
    abstract val answerImages: List<QaImage>

    /** Whether the current user marked this answer helpful. */
    abstract val isHelpful: Boolean

    /** Whether the current user follows the author; general answers have no author to follow. */
    abstract val isFollowingAuthor: Boolean

    val isFlagged: Boolean get() = isHelpful
    val isFollowingUser: Boolean get() = isFollowingAuthor
    /**
     * Staff and store answers are followable whether or not the user follows the author yet.
     */
    val isFollowable: Boolean get() = this !is GeneralAnswer

    fun hasAnswerImages(): Boolean = answerImages.isNotEmpty()

    /**
     * postedAt is read as a date only and written in the com_format_date pattern from resources.
     */
    fun formatPostedAt(context: Context): String = DateUtils.format2(
        DateUtils.parseDateOnly(postedAt),
        StringResources.getString(R.string.com_format_date, context)
    )

    /**
     * Here staffName repeats the respondent's name, the same value as shortName, and longName
     * joins the label and store names.
     */
    @Parcelize
    data class StaffAnswer(
        override val id: Long,
        override val title: String,
        override val userImageUrl: String,
        override val shortName: String,
        override val longName: String,
        override val postedAt: String,
        override val count: Long,
        override val answerImages: List<QaImage>,
        override val isHelpful: Boolean,
        override val isFollowingAuthor: Boolean,
        val profile: Staff,
        val staffName: String,
    ) : AnswerItem()

    /**
     * Here longName is the store name, and storeId is the respondent's core store code, the key
     * looked up in followStoreIds.
     */
    @Parcelize
    data class StoreAnswer(
        override val id: Long,
        override val title: String,
        override val userImageUrl: String,
        override val shortName: String,
        override val longName: String,
        override val postedAt: String,
        override val count: Long,
        override val answerImages: List<QaImage>,
        override val isHelpful: Boolean,
        override val isFollowingAuthor: Boolean,
        val storeProfile: Staff,
        val storeId: String,
    ) : AnswerItem()

    /**
     * Here longName is the poster's attribute line from AvatarImageResolver, and following is
     * always false.
     */
    @Parcelize
    data class GeneralAnswer(
        override val id: Long,
        override val title: String,
        override val userImageUrl: String,
        override val shortName: String,
        override val longName: String,
        override val postedAt: String,
        override val count: Long,
        override val answerImages: List<QaImage>,
        override val isHelpful: Boolean,
    ) : AnswerItem() {
        override val isFollowingAuthor: Boolean get() = false
    }

    companion object {
        /**
         * A null isUseful is read as false. For example, isUseful false with the id in helpfulIds
         * still gives a helpful answer.
         */
        fun fromAnswer(
            answer: Answer,
            favoriteStaffIds: Set<String>,
            followStoreIds: Set<String>,
            helpfulIds: Set<Long>,
            defaultAvatarImage: String,
        ): AnswerItem = create(
            answer.answerId, answer.text, answer.respondent, answer.createdAt, answer.usefulCount, answer.images,
            answer.isUseful == true || answer.answerId in helpfulIds, favoriteStaffIds, followStoreIds, defaultAvatarImage,
        )

        fun fromQaAnswer(
            qaAnswer: QaAnswer,
            favoriteStaffIds: Set<String>,
            followStoreIds: Set<String>,
            helpfulIds: Set<Long>,
            defaultAvatarImage: String,
        ): AnswerItem = create(
            qaAnswer.answerId, qaAnswer.text, qaAnswer.respondent, qaAnswer.createdAt, qaAnswer.usefulCount, qaAnswer.images,
            qaAnswer.isUseful == true || qaAnswer.answerId in helpfulIds, favoriteStaffIds, followStoreIds, defaultAvatarImage,
        )

        @Suppress("LongParameterList")
        private fun create(
            id: Long,
            text: String,
            respondent: Respondent,
            createdAt: String,
            usefulCount: Long,
            images: List<QaImage>,
            isHelpful: Boolean,
            favoriteStaffIds: Set<String>,
            followStoreIds: Set<String>,
            defaultAvatarImage: String,
        ): AnswerItem {
            // Respondents without an avatar get defaultAvatarImage, for every kind of answer.
            val imageUrl = respondent.avatarImageUrl ?: defaultAvatarImage
            val staffId = respondent.staffId
            // Answers from users who are no staff carry the poster's attributes as the long name.
            if (staffId == null) {
                return GeneralAnswer(
                    id, text, imageUrl, respondent.name, AvatarImageResolver(respondent).resolve(),
                    createdAt, usefulCount, images, isHelpful,
                )
            }
            // A missing store name becomes empty, both in the profile's shop name and as a store
            // answer's long name.
            val storeName = respondent.storeName.orEmpty()
            val profile = Staff(
                ageRange = respondent.ageRange,
                isExternal = false,
                profile = "",
                shopName = storeName,
                isHallOfFame = false,
                stylings = mutableListOf(),
                genderCode = respondent.gender.orEmpty(),
                imageUrl = imageUrl,
                isStoreAccount = respondent.staffType.equals("STORE", ignoreCase = true),
                hasChild = false,
                name = respondent.name,
                labelName = respondent.labelName.orEmpty(),
                staffId = staffId,
                height = respondent.height?.toLongOrNull(),
                bodyShape = null,
            )
            // STORE in any letter case, such as store, makes a store answer; a null staffType does
            // not.
            return if (profile.isStoreAccount) {
                val storeId = respondent.coreStoreCode.orEmpty()
                StoreAnswer(
                    id, text, imageUrl, respondent.name, storeName, createdAt, usefulCount, images, isHelpful,
                    storeId in followStoreIds, profile, storeId,
                )
            } else {
                // Missing or empty parts are dropped before joining, so a label name alone shows
                // with no separator.
                StaffAnswer(
                    id, text, imageUrl, respondent.name, listOf(respondent.labelName, storeName).filter { !it.isNullOrEmpty() }.joinToString(" / "),
                    createdAt, usefulCount, images, isHelpful, staffId in favoriteStaffIds, profile, respondent.name,
                )
            }
        }
    }
}
