/*
 * Carries a throwable as a list item with a background color resource; by default every instance
 * shares the class's simple name as its id.
 */
package app.listitem

import jp.ralvebex.android.dailystyling.R

data class ErrorListItem(
    val throwable: Throwable,
    val backgroundColorRes: Int = R.color.windowBackground,
    override val id: String = ErrorListItem::class.java.simpleName,
) : BaseListItem(), BaseListItem.Countable {

    override val size: Int
        get() = backgroundColorRes
}
