package app.listitem

import androidx.annotation.StringRes

/**
 * A single line of text shown as a list row (layout view_holder_text, CountTextBinding). The
 * binding reads the string resource as count.
 */
data class CountModel(
    @StringRes val textRes: Int,
    val topMarginDp: Int = 0,
    override val id: String = buildId(CountModel::class, textRes),
) : BaseListItem() {
    val count: Int get() = textRes
}
