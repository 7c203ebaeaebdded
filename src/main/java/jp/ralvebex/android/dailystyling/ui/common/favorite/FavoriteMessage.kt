package jp.ralvebex.android.dailystyling.ui.common.favorite

import favorite.FavoriteType

/**
 * メッセージ
 */
internal data class FavoriteMessage(
    val favoriteType: FavoriteType,
    val addingSuccess: Int,
    val addingFailed: Int,
    val removalSuccess: Int,
    val removalFailed: Int,
)
