/*
 * Holds the data for one list row: title, text style, click and favorite callbacks and a
 * background color resource, plus an extension that applies the style's size to a TextView.
 */
package app.list

import android.util.TypedValue
import android.widget.TextView
import jp.ralvebex.android.dailystyling.R

typealias OnCheckFavoriteListener<T> = (T, Boolean) -> Unit

data class ListItemRecyclerItem<T>(
    val title: String,
    val textStyle: TextStyle,
    val onClickItem: (T) -> Unit,
    val onClickFavorite: OnCheckFavoriteListener<T> = { _, _ -> },
    val backgroundColor: Int = R.color.white_A100,
) {
    enum class TextStyle(val size: Float) {
        H1(17f),
        H2(14f),
    }
}

/** Sets the text size of [style], in sp. */
fun TextView.applyTextStyle(style: ListItemRecyclerItem.TextStyle) {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, style.size)
}
