package jp.ralvebex.android.dailystyling.ui.common.favorite.legacy

import flux.Action

sealed class FavoriteItemAction : Action {

    abstract class FavoriteItemActionBase : FavoriteItemAction()

    /**
     * Private fields still take part in the data class equals, hashCode and toString.
     */
    data class FavoriteItemStartAction(
        val source: Any?,
        private val itemCode: String,
        val sku: String?,
        /** true: 追加 false: 削除 */
        private val isAfterFavoriteState: Boolean) : FavoriteItemAction()

    /**
     * isAfterFavoriteState is the requested result. The error action instead carries
     * isBeforeFavoriteState, the state before the request.
     */
    data class FavoriteItemCompleteAction(
        val source: Any?,
        val itemCode: String,
        val sku: String?,
        /** true: 追加 false: 削除 */
        val isAfterFavoriteState: Boolean) : FavoriteItemAction()

    data class FavoriteItemErrorAction(
        val source: Any?,
        private val itemCode: String,
        val sku: String?,
        val isBeforeFavoriteState: Boolean,
        val error: Throwable) : FavoriteItemAction()

    data class FavoriteItemClearAction(val source: Any?) : FavoriteItemAction()
}
