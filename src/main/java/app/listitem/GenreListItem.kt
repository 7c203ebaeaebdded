/*
 * Genre list rows: a recent item that exposes a white background through ColorGetter, and a
 * pre-order item with no color getter.
 */
package app.listitem

import jp.ralvebex.android.dailystyling.R

sealed class GenreListItem: ColorProvider {
    data class RecentItem(
            val genreCode: String?
    ): GenreListItem(), ColorProvider.ColorGetter {
        private val backgroundColor = R.color.white_A100

        override fun getColor(): Int = backgroundColor
    }

    data class PreOrderItem(
            val genreCode: String?
    ): GenreListItem()
}
