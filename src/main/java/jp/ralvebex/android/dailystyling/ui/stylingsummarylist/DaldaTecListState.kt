package jp.ralvebex.android.dailystyling.ui.stylingsummarylist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.model.DaldaTec

/**
 * Every state carries the list, total count and page, so a Loading or Error state can keep what
 * was already loaded.
 */
sealed class DaldaTecListState : Parcelable {

    /**
     * null means nothing loaded yet, while an empty list means loaded with no results and is shown
     * as an Empty item.
     */
    abstract val stylingSummaries: List<DaldaTec>?
    abstract val count: Long
    abstract val currentPage: Int

    /**
     * ロード中のコーデ
     */
    @Parcelize
    data class Loading(
            override val stylingSummaries: List<DaldaTec>?,
            override val count: Long,
            override val currentPage: Int
    ) : DaldaTecListState(), Parcelable

    /**
     * ロードしたコーデ
     */
    @Parcelize
    data class Standard(
            override val stylingSummaries: List<DaldaTec>? = null,
            override val count: Long = 0,
            override val currentPage: Int = 1
    ) : DaldaTecListState(), Parcelable

    /**
     * エラーコーデ
     */
    @Parcelize
    data class Error(
            override val stylingSummaries: List<DaldaTec>? = null,
            override val count: Long = 0,
            override val currentPage: Int = 1,
            val error: Throwable
    ) : DaldaTecListState(), Parcelable

}
