/*
 * Bundles loading state, items typed as Any, index labels, an optional error and a
 * favourite-result status. By default these are NONE, empty or null.
 */
package ui.subbrand

import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteItemResult

data class SubBrandState(
    val loadingState: LoadingState = LoadingState.NONE,
    val items: List<Any> = emptyList(),
    val indexItems: List<SubBrandIndexItem> = emptyList(),
    val error: Throwable? = null,
    val favoriteItemSnackBarDisplayStatus: FavoriteItemResult = FavoriteItemResult.NONE
)
