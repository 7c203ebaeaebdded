/*
 * Holds the immutable list state for question post history and derives paging and error visibility
 * from it. The store replaces the state through copy. The state is saved and restored as a
 * Parcelable, so writeToParcel and StateCreator must handle the same fields in the same order.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.question

import android.os.Parcel
import android.os.Parcelable
import app.qa.answer.QaPostHistoryQuestionDpo

data class QaPostHistoryQuestionState(
    val isLoading: Boolean = false,
    val questions: List<QaPostHistoryQuestionDpo> = emptyList(),
    val totalAnswerCount: Long? = null,
    val currentPage: Long = 1L,
    val error: Throwable? = null
) : Parcelable {

    /**
     * True while fewer questions are loaded than the total. A null total counts as 0, so no next
     * page is reported before the first success. For example, a total of 25 with 20 questions
     * gives true.
     */
    val hasNextPage: Boolean
        get() = (totalAnswerCount ?: 0L) > questions.size

    /**
     * The page after currentPage, or null when nothing is left. For example, currentPage 2 with a
     * next page gives 3.
     */
    val nextPage: Long?
        get() = (currentPage + 1L).takeIf { hasNextPage }

    // The error is only surfaced once some questions are already listed.
    val visibleError: Throwable?
        get() = error?.takeIf { !questions.isEmpty() }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isLoading) 1 else 0)
        // The size is written first so that createFromParcel knows how many question entries to
        // read.
        out.writeInt(questions.size)
        questions.forEach {
            it.writeToParcel(out, flags)
        }
        // A flag int comes before the long so that a null total can be told apart from zero when
        // the state is read back.
        if (totalAnswerCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(totalAnswerCount)
        }
        out.writeLong(currentPage)
        out.writeSerializable(error)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QaPostHistoryQuestionState> = StateCreator()

        fun empty(): QaPostHistoryQuestionState {
            return QaPostHistoryQuestionState()
        }
    }

    class StateCreator : Parcelable.Creator<QaPostHistoryQuestionState> {

        override fun createFromParcel(parcel: Parcel): QaPostHistoryQuestionState {
            val isLoading = parcel.readInt() != 0
            val questions = (0 until parcel.readInt()).map {
                QaPostHistoryQuestionDpo.CREATOR.createFromParcel(parcel)
            }
            val totalAnswerCount = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }
            val currentPage = parcel.readLong()
            val error = parcel.readSerializable() as Throwable?
            return QaPostHistoryQuestionState(
                isLoading,
                questions,
                totalAnswerCount,
                currentPage,
                error
            )
        }

        override fun newArray(size: Int): Array<QaPostHistoryQuestionState?> {
            return arrayOfNulls(size)
        }
    }
}
