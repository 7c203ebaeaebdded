/*
 * Defines the events that PostHistoryReviewStore reacts to. Each event carries a nullable viewId,
 * which the store compares with its extraTag to decide whether the event is meant for it.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.review

import flux.Action
import app.model.UserReviewsResponse

/**
 * The class is sealed, so these six subtypes are the only review actions. LoadComplete's page is
 * the page just fetched, and the store stores page + 1 as the next page.
 */
sealed class ReviewAction : Action {

    /**
     * コンテンツの取得を開始する
     */
    data class LoadStart(override val viewId: Int?,
                         val page: Long) : ReviewAction()

    /**
     * コンテンツの取得が完了した
     */
    data class LoadComplete(override val viewId: Int?,
                            val response: UserReviewsResponse,
                            val page: Long) : ReviewAction()

    /**
     * コンテンツを刷新する
     */
    data class RefreshReview(override val viewId: Int?,
                             val response: UserReviewsResponse) : ReviewAction()

    /**
     * コンテンツ取得にエラーが発生した
     */
    data class LoadError(override val viewId: Int?,
                         val error: Throwable) : ReviewAction()

    /**
     * レビューの削除を正常に完了した
     */
    data class CompleteDeleteReview(override val viewId: Int?,
                                    val reviewId: String,
                                    val message: String) : ReviewAction()

    /**
     * レビューの削除でエラーが発生した
     */
    data class ErrorDeleteReview(override val viewId: Int?,
                                 val message: String) : ReviewAction()
}
