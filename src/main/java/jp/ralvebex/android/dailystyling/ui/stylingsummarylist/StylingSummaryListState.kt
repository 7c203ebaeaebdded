/*
 * Models the paged list of styling summaries as one of three immutable states that a store swaps
 * as a whole. All three carry the same list, total count and page, so a reader can take the rows
 * from any of them. Loading keeps the rows shown so far, and Error also holds the failure.
 */
package jp.ralvebex.android.dailystyling.ui.stylingsummarylist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.model.StylingSummary

sealed class StylingSummaryListState : Parcelable {

    /**
     * Null until a page has loaded; the list view model shows nothing for null but an
     * empty-message row for an empty list.
     */
    abstract val stylingSummaries: List<StylingSummary>?
    abstract val count: Long
    /**
     * The last page that loaded; it starts at 1 in Standard and Error.
     */
    abstract val currentPage: Int

    /**
     * ロード中のコーデ
     */
    @Parcelize
    data class Loading(
            override val stylingSummaries: List<StylingSummary>?,
            override val count: Long,
            override val currentPage: Int
    ) : StylingSummaryListState(), Parcelable

    /**
     * ロードしたコーデ
     */
    @Parcelize
    data class Standard(
            override val stylingSummaries: List<StylingSummary>? = null,
            override val count: Long = 0,
            override val currentPage: Int = 1
    ) : StylingSummaryListState(), Parcelable

    /**
     * エラーコーデ
     */
    @Parcelize
    data class Error(
            override val stylingSummaries: List<StylingSummary>? = null,
            override val count: Long = 0,
            override val currentPage: Int = 1,
            val error: Throwable
    ) : StylingSummaryListState(), Parcelable

}
