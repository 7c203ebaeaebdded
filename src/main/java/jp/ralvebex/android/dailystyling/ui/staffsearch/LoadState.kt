package jp.ralvebex.android.dailystyling.ui.staffsearch

import flux.Action
import app.model.Staff

/**
 * 検索結果取得の状態を表す。
 */
sealed class LoadState : Action {
    /**
     * エラーをクリアする。
     */
    data class ClearError(override val viewId: Int) : LoadState()

    /**
     * 検索結果の取得が開始された状態。
     * @property query 検索文字列
     * @property page 取得ページ数
     */
    data class LoadingStart(override val viewId: Int, val query: String, val page: Long) : LoadState()

    /**
     * 検索結果の取得が成功した状態。
     * @property staffs 取得されたスタッフ一覧
     * @property count 検索ヒット件数
     * @property page 現在ロードされているページ番号
     */
    data class LoadingComplete(
        override val viewId: Int,
        val staffs: List<Staff>,
        val count: Long,
        val page: Long
    ) : LoadState()

    /**
     * 検索結果の取得が失敗状態。
     * @property error 取得失敗時に発生したエラーが入る
     */
    data class LoadingFailed(override val viewId: Int, val error: Throwable) : LoadState()
}
