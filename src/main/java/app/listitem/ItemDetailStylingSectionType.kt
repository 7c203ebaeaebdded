/*
 * Holds the styling section's height-filter flag and item code, and reports a white background
 * through ColorGetter, so the divider logic can compare section colors.
 */
package app.listitem

import jp.ralvebex.android.dailystyling.R

/**
 * アイテム詳細のスタイリングセクションのタイプ
 *
 * @property isHeightFilterChecked 身長フィルター条件の有無
 * @property staffBoardItemCode コーディネート情報のアイテムコード
 */
data class ItemDetailStylingSectionType(
    val isHeightFilterChecked: Boolean,
    val staffBoardItemCode: String?
) : ColorProvider, ColorProvider.ColorGetter {
    private val backgroundColor: Int = R.color.white_A100

    override fun getColor(): Int = backgroundColor
}
