package app.list

import jp.ralvebex.android.dailystyling.R

data class ListItemRecyclerItem(
    val title: String,
    val textStyle: TextStyle,
    val onClickItem: OnClickListItem,
    val onClickFavorite: OnCheckFavoriteListener = { _, _ -> },
    val backgroundColor: Int = R.color.white_A100,
) {
    enum class TextStyle(val size: Float) {
        H1(17f),
        H2(14f),
    }
}
