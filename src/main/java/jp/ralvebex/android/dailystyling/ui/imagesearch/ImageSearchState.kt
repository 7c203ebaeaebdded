/*
 * Describes the image search screen as one of four immutable states: default, loading, standard
 * and error. Every variant exposes the same four properties, so callers can read category,
 * response, favorites and snackbar status without first checking which state they hold. Only
 * StandardState requires a category code and carries no defaults for response or favorites, and
 * only ErrorState adds a Throwable.
 */
package jp.ralvebex.android.dailystyling.ui.imagesearch

import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteItemResult
import app.model.ImageSearchResponse

sealed class ImageSearchState {

    /**
     * Nullable here but narrowed to non-null String in StandardState, so a StandardState always
     * has a category while the other states may not.
     */
    abstract val currentCategoryCode: String?
    abstract val response: ImageSearchResponse?
    abstract val favoriteIds: List<*>
    /**
     * Every variant defaults this to null, so building a new state without passing it leaves no
     * snackbar status.
     */
    abstract val favoriteItemSnackBarDisplayStatus: FavoriteItemResult?

    /**
     * 初期状態
     */
    data class DefaultState(
        override val currentCategoryCode: String? = null,
        override val response: ImageSearchResponse? = null,
        override val favoriteIds: List<*> = listOf<Any>(),
        override val favoriteItemSnackBarDisplayStatus: FavoriteItemResult? = null
    ) : ImageSearchState()

    /**
     * 標準状態
     */
    data class StandardState(
        override val currentCategoryCode: String,
        override val response: ImageSearchResponse?,
        override val favoriteIds: List<*>,
        override val favoriteItemSnackBarDisplayStatus: FavoriteItemResult? = null
    ) : ImageSearchState()

    /**
     * Loading状態
     */
    data class LoadingState(
        override val currentCategoryCode: String? = null,
        override val response: ImageSearchResponse? = null,
        override val favoriteIds: List<*> = listOf<Any>(),
        override val favoriteItemSnackBarDisplayStatus: FavoriteItemResult? = null
    ) : ImageSearchState()

    /**
     * Error状態
     */
    data class ErrorState(
        val error: Throwable,
        override val currentCategoryCode: String? = null,
        override val response: ImageSearchResponse? = null,
        override val favoriteIds: List<*> = listOf<Any>(),
        override val favoriteItemSnackBarDisplayStatus: FavoriteItemResult? = null
    ) : ImageSearchState()
}
