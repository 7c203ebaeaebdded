/*
 * Models the recommended-item screen as one of three parcelable variants (loading, standard or
 * error), each carrying the same response, favorite ids and pending snackbar result; declaring
 * these on the sealed parent lets callers read them without checking the variant.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.item

import android.os.Parcelable
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteItemResult
import kotlinx.parcelize.Parcelize
import app.recommenditem.RecommendItemResponse

sealed class RecommendItemState : Parcelable {

    /**
     * Null while no response is held, as in the initial state.
     */
    abstract val recommendsItemResponse: RecommendItemResponse?

    abstract val favoriteIds: List<String>

    /**
     * Null means no snackbar result is pending; every variant defaults it to null.
     */
    abstract val favoriteItemSnackBarDisplayStatus: FavoriteItemResult?

    /**
     * スナックバーの表示状態をクリアしたコピーを返す
     */
    abstract fun clearSnackBarStatus(): RecommendItemState

    /**
     * ローディング表示
     */
    @Parcelize
    data class Loading(
        override val recommendsItemResponse: RecommendItemResponse?,
        override val favoriteIds: List<String> = emptyList(),
        override val favoriteItemSnackBarDisplayStatus: FavoriteItemResult? = null,
    ) : RecommendItemState() {
        /**
         * The copy keeps this variant and its other fields; only the snackbar result changes.
         */
        override fun clearSnackBarStatus() = copy(favoriteItemSnackBarDisplayStatus = null)
    }

    /**
     * 通常表示。ローディングではない。
     */
    @Parcelize
    data class Standard(
        override val recommendsItemResponse: RecommendItemResponse?,
        override val favoriteIds: List<String> = emptyList(),
        override val favoriteItemSnackBarDisplayStatus: FavoriteItemResult? = null,
    ) : RecommendItemState() {
        override fun clearSnackBarStatus() = copy(favoriteItemSnackBarDisplayStatus = null)
    }

    /**
     * エラー表示
     */
    @Parcelize
    data class Error(
        override val recommendsItemResponse: RecommendItemResponse?,
        override val favoriteIds: List<String> = emptyList(),
        override val favoriteItemSnackBarDisplayStatus: FavoriteItemResult? = null,
        val error: Throwable?,
    ) : RecommendItemState() {
        /**
         * The error is kept, so clearing the snackbar stays on the error variant.
         */
        override fun clearSnackBarStatus() = copy(favoriteItemSnackBarDisplayStatus = null)
    }

    companion object {
        /**
         * The starting state is Standard, not Loading, with no response and no favorites.
         */
        fun initial() = Standard(
            recommendsItemResponse = null,
            favoriteIds = emptyList(),
            favoriteItemSnackBarDisplayStatus = null
        )
    }
}
