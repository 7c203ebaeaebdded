/*
 * Immutable state of a paged answer-history list that derives paging and error display from its
 * fields and survives process death through Parcelable, writing and reading fields in one fixed
 * order.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.answer

import android.os.Parcel
import android.os.Parcelable
import app.qa.answer.QaPostHistoryAnswerDpo

data class QaPostHistoryAnswerState(
    val isLoading: Boolean = false,
    val answers: List<QaPostHistoryAnswerDpo> = emptyList(),
    val totalAnswerCount: Long? = null,
    val currentPage: Long = 1L,
    val error: Throwable? = null,
) : Parcelable {

  /**
   * A null total counts as zero, so there is no next page until a count arrives; with total 25 and
   * 20 answers loaded this is true.
   */
  val hasNextPage: Boolean get() = (totalAnswerCount ?: 0L) > answers.size

  val nextPage: Long? get() = if (!hasNextPage) null else currentPage + 1

  /**
   * An error is exposed only while some answers are shown; with an empty list this yields null.
   */
  val visibleError: Throwable? get() = if (error != null && answers.isNotEmpty()) error else null

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeInt(if (isLoading) 1 else 0)
    writeInt(answers.size)
    answers.forEach { it.writeToParcel(parcel, flags) }
    // A 0 flag marks a null count, and a 1 flag is followed by the long; createFromParcel reads
    // the same layout back.
    totalAnswerCount.let {
      if (it == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeLong(it)
      }
    }
    writeLong(currentPage)
    writeSerializable(error)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<QaPostHistoryAnswerState> {
      override fun createFromParcel(parcel: Parcel): QaPostHistoryAnswerState {
        val isLoading = parcel.readInt() != 0
        // The size written first tells how many answers to read back.
        val answers = mutableListOf<QaPostHistoryAnswerDpo>().apply {
          repeat(parcel.readInt()) {
            add(QaPostHistoryAnswerDpo.CREATOR.createFromParcel(parcel))
          }
        }
        val totalAnswerCount = (if (parcel.readInt() == 0) null else parcel.readLong())
        val currentPage = parcel.readLong()
        return QaPostHistoryAnswerState(
            isLoading,
            answers,
            totalAnswerCount,
            currentPage,
            parcel.readSerializable() as Throwable?
        )
      }

      override fun newArray(size: Int): Array<QaPostHistoryAnswerState?> = arrayOfNulls(size)
    }

    val empty: QaPostHistoryAnswerState get() = QaPostHistoryAnswerState()
  }
}
