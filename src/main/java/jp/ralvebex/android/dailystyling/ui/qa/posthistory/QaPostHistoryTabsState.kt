/*
 * Immutable UI state for the post-history tabs, replaced by copies in the store; hasError is
 * derived from error in every constructed instance, including copies and unparcelled ones, so it
 * is not written to the parcel.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.qa.answer.QaPostHistoryTabsDpo

@Parcelize
data class QaPostHistoryTabsState(
    val isLoading: Boolean = false,
    val dpo: QaPostHistoryTabsDpo? = null,
    val helpfulCount: Int = 0,
    val error: String? = null,
    val retryButtonMessage: String? = null
) : Parcelable {

    @IgnoredOnParcel
    val hasError: Boolean = error != null

    companion object {
        fun initialState() = QaPostHistoryTabsState()
    }
}
