package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.style

import app.styling.StylingItem

sealed class FavoriteStyleDpo {
    // Identity used by the diff callback: the styling id for styles, the class name otherwise
    val key: String
        get() = when (this) {
            is StyleDpo -> style.stylingId
            else -> javaClass.simpleName
        }

    data class StyleDpo(val style: StylingItem) : FavoriteStyleDpo()
    object LoginPromptItem : FavoriteStyleDpo()
    object LoadingItem: FavoriteStyleDpo()
    object NoStylesItem: FavoriteStyleDpo()
    data class Error(val message: String?): FavoriteStyleDpo()
}
