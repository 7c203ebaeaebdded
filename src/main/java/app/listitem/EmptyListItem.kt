/*
 * Describes an empty-state row by a message id and a background color resource; its Countable size
 * returns backgroundColorRes.
 */
package app.listitem

import androidx.annotation.ColorRes
import jp.ralvebex.android.dailystyling.R

data class EmptyListItem(
    val messageId: Int,
    @ColorRes val backgroundColorRes: Int = R.color.windowBackground,
    override val id: String = EmptyListItem::class.java.simpleName
) : BaseListItem(), BaseListItem.Countable {

    override val size: Int
        get() = backgroundColorRes
}
