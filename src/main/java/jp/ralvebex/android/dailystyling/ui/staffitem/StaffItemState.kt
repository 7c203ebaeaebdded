/*
 * Holds the state of a staff member's item list as a sealed class with four variants. All four
 * carry the same staff id, category code, favorite ids, snackbar status and response, so callers
 * can read these from the base type without checking which variant they have.
 */
package jp.ralvebex.android.dailystyling.ui.staffitem

import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteItemResult
import app.model.StaffItemResponse

sealed class StaffItemState {
    abstract val staffId: String
    abstract val currentCategoryCode: String?
    abstract val favoriteIds: List<String>
    /**
     * Every variant defaults this to null.
     */
    abstract val favoriteItemSnackBarDisplayStatus: FavoriteItemResult?
    abstract val staffItemResponse: StaffItemResponse?
    data class Default(
        override val staffId: String,
        override val currentCategoryCode: String? = null,
        override val favoriteIds: List<String> = emptyList(),
        override val favoriteItemSnackBarDisplayStatus: FavoriteItemResult? = null,
        override val staffItemResponse: StaffItemResponse? = null
    ) : StaffItemState()
    data class Loading(
        override val staffId: String,
        override val currentCategoryCode: String? = null,
        override val favoriteIds: List<String> = emptyList(),
        override val favoriteItemSnackBarDisplayStatus: FavoriteItemResult? = null,
        override val staffItemResponse: StaffItemResponse? = null
    ) : StaffItemState()
    /**
     * Unlike Default and Loading, this variant has no defaults for category code, favorite ids or
     * response, so callers must pass each one.
     */
    data class Standard(
        override val staffId: String,
        override val currentCategoryCode: String?,
        override val favoriteIds: List<String>,
        override val favoriteItemSnackBarDisplayStatus: FavoriteItemResult? = null,
        override val staffItemResponse: StaffItemResponse?
    ) : StaffItemState()
    /**
     * Favorite ids and the throwable are required here. The response comes before the snackbar
     * status in this constructor, so positional arguments would not line up with the other
     * variants.
     */
    data class Error(
        override val staffId: String,
        override val currentCategoryCode: String? = null,
        override val favoriteIds: List<String>,
        override val staffItemResponse: StaffItemResponse? = null,
        override val favoriteItemSnackBarDisplayStatus: FavoriteItemResult? = null,
        val throwable: Throwable
    ) : StaffItemState()
}
