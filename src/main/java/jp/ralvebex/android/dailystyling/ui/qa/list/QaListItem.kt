/*
 * Defines the rows of a Q&A list as one sealed hierarchy, in which each row does its own
 * Parcelable serialization so a list of rows can be written to a Parcel and rebuilt. For every
 * subtype, writeToParcel writes fields in a fixed order and the matching CREATOR reads them back
 * in that same order, so the two must be changed together. identifier() gives each row a string
 * key built from the wrapped model's id where one exists and from the class name otherwise.
 * Several subtypes also have secondary constructors that turn app.model data into the display
 * objects they wrap.
 */
package jp.ralvebex.android.dailystyling.ui.qa.list

import android.os.Parcel
import android.os.Parcelable
import app.model.Answer as AnswerAsUserAndQuestion
import app.model.QaAnswer
import app.model.QaQuestion
import app.model.QuestionAsItem
import app.qa.answer.AnswerItem
import app.qa.answer.FilterUiModel
import app.qa.answer.QaQuestionDpo
import app.styling.BoxItemDpo
import jp.ralvebex.android.dailystyling.gateways.enums.QaSortOption
import kotlinx.parcelize.parcelableCreator

sealed class QaListItem : Parcelable {
    object Separator : QaListItem() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Separator has no state but writes a placeholder int; createFromParcel reads it and
            // throws it away so the parcel's read position stays in step, then returns the single
            // instance.
            out.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Separator> = object : Parcelable.Creator<Separator> {
            override fun createFromParcel(parcel: Parcel) = parcel.let {
                it.readInt()
                Separator
            }

            override fun newArray(size: Int): Array<Separator?> = arrayOfNulls(size)
        }
    }

    companion object;

    /**
     * Question and Answer rows are keyed by their dpo id, so a row whose content changes keeps its
     * key. ShowAllAnswer appends its questionId, so question 42 gives "ShowAllAnswer42". Every
     * other subtype returns only its class name, so two Page rows or two Error rows get the same
     * identifier.
     */
    fun identifier(): String {
        return when (this) {
            is Question -> dpo.id.toString()
            is Answer -> dpo.id.toString()
            is ShowAllAnswer -> javaClass.simpleName + questionId
            else -> javaClass.simpleName
        }
    }

    data class Error(val error: Throwable) : QaListItem() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeSerializable needs the Throwable, including any cause it holds, to be
            // Serializable. The reader casts the result back to Throwable.
            out.writeSerializable(error)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel) = parcel.let {
                    Error(it.readSerializable() as Throwable)
                }

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Page is a plain class, not a data class, so two Page rows with the same number are equal
     * only if they are the same object. The same holds for Index.
     */
    class Page(val page: Int) : QaListItem() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(page)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Page> = object : Parcelable.Creator<Page> {
                override fun createFromParcel(parcel: Parcel) = parcel.let {
                    Page(it.readInt())
                }

                override fun newArray(size: Int): Array<Page?> = arrayOfNulls(size)
            }
        }
    }

    data class ItemInfo(val dpo: BoxItemDpo) : QaListItem() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The dpo writes its own fields with no class-name header. The reader therefore uses
            // parcelableCreator<BoxItemDpo>() to read those fields back directly instead of
            // calling readParcelable.
            dpo.writeToParcel(out, flags)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ItemInfo> = object : Parcelable.Creator<ItemInfo> {
                override fun createFromParcel(parcel: Parcel) = parcel.let {
                    ItemInfo(parcelableCreator<BoxItemDpo>().createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<ItemInfo?> = arrayOfNulls(size)
            }
        }
    }

    data class Question(val dpo: QaQuestionDpo) : QaListItem() {
        /**
         * isListItem has a default, but defaultAvatarImage after it does not, so a caller that
         * skips isListItem must pass defaultAvatarImage by name.
         */
        constructor(
            questionAsItem: QuestionAsItem,
            isListItem: Boolean = false,
            defaultAvatarImage: String,
        ) : this(QaQuestionDpo(questionAsItem, isListItem, defaultAvatarImage))

        constructor(qaQuestion: QaQuestion, defaultAvatarImage: String) : this(
            QaQuestionDpo(
                qaQuestion,
                defaultAvatarImage
            )
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            dpo.writeToParcel(out, flags)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Question> = object : Parcelable.Creator<Question> {
                override fun createFromParcel(parcel: Parcel) = parcel.let {
                    // This matches writeToParcel, which writes the QaQuestionDpo fields with no
                    // header, so its CREATOR reads them directly.
                    Question(QaQuestionDpo.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
            }
        }
    }

    data class Answer(val dpo: AnswerItem) : QaListItem() {
        /**
         * Both constructors pass the three id sets and the avatar unchanged to an AnswerItem
         * factory. This one takes the user-and-question Answer model; the next one takes a
         * QaAnswer.
         */
        constructor(
            answer: AnswerAsUserAndQuestion,
            favoriteStaffIds: Set<String>,
            followStoreIds: Set<String>,
            helpfulAnswerIds: Set<Long>,
            defaultAvatarImage: String
        ) : this(
            AnswerItem.fromAnswer(
                answer,
                favoriteStaffIds,
                followStoreIds,
                helpfulAnswerIds,
                defaultAvatarImage
            )
        )

        constructor(
            answer: QaAnswer,
            favoriteStaffIds: Set<String>,
            followedStoreIds: Set<String>,
            helpfulAnswerLinks: Set<Long>,
            defaultAvatarImage: String
        ) : this(
            AnswerItem.fromQaAnswer(
                answer,
                favoriteStaffIds,
                followedStoreIds,
                helpfulAnswerLinks,
                defaultAvatarImage
            )
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Unlike the other wrappers, this writes the AnswerItem with writeParcelable, which
            // puts a class-name header first. The reader must therefore use readParcelable with a
            // class loader; the !! throws if null comes back.
            out.writeParcelable(dpo, flags)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Answer> = object : Parcelable.Creator<Answer> {
                override fun createFromParcel(parcel: Parcel) = parcel.let {
                    Answer(parcel.readParcelable<AnswerItem>(AnswerItem::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<Answer?> = arrayOfNulls(size)
            }
        }
    }

    data class Note(val text: String?) : QaListItem() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeString accepts null and readString gives null back, so a Note with null text
            // survives the round trip.
            out.writeString(text)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Note> = object : Parcelable.Creator<Note> {
                override fun createFromParcel(parcel: Parcel) = parcel.let {
                    Note(it.readString())
                }

                override fun newArray(size: Int): Array<Note?> = arrayOfNulls(size)
            }
        }
    }

    class Index(val index: Int) : QaListItem() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(index)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Index> = object : Parcelable.Creator<Index> {
                override fun createFromParcel(parcel: Parcel) = parcel.let {
                    Index(it.readInt())
                }

                override fun newArray(size: Int): Array<Index?> = arrayOfNulls(size)
            }
        }
    }

    data class ShowAllAnswer(val questionId: Long, val answerCount: Long) : QaListItem() {

        companion object {
            fun create(questionId: Long, answerCount: Long): ShowAllAnswer? {
                // A ShowAllAnswer row exists only when there are more answers than the 2 shown
                // inline. With answerCount 3 you get a row; with 2 you get null, and no link is
                // added.
                val shownAnswerCount = 2
                return ShowAllAnswer(questionId, answerCount).takeIf { answerCount > shownAnswerCount }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ShowAllAnswer> = object : Parcelable.Creator<ShowAllAnswer> {
                // run makes the parcel the receiver, so the bare readLong calls read from it. They
                // read questionId first and answerCount second, the order writeToParcel writes
                // them.
                override fun createFromParcel(parcel: Parcel) = parcel.run {
                    ShowAllAnswer(readLong(), readLong())
                }

                override fun newArray(size: Int) = arrayOfNulls<ShowAllAnswer>(size)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(questionId)
            out.writeLong(answerCount)
        }

        override fun describeContents() = 0
    }

    data class SortMenu(val dpo: FilterUiModel) : QaListItem() {
        /**
         * This builds the FilterUiModel from the sort settings. isOfficialFilter and isVisible
         * default to false when the caller leaves them out.
         */
        constructor(
            totalCount: Long,
            sortType: QaSortOption,
            isOfficialFilter: Boolean = false,
            isVisible: Boolean = false
        ) : this(FilterUiModel(totalCount, sortType, isOfficialFilter, isVisible))

        override fun writeToParcel(out: Parcel, flags: Int) {
            dpo.writeToParcel(out, flags)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SortMenu> = object : Parcelable.Creator<SortMenu> {
                override fun createFromParcel(parcel: Parcel) = parcel.let {
                    // FilterUiModel fields are written with no header, so they are read back
                    // through its CREATOR directly, the same way as Question and ItemInfo.
                    SortMenu(FilterUiModel.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<SortMenu?> = arrayOfNulls(size)
            }
        }
    }
}
