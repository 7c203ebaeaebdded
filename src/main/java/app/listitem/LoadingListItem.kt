/*
 * A list row that shows the content-loading progress bar; its only property is an id that defaults
 * to the class's simple name, and equals and hashCode compare just that id.
 */
package app.listitem

import app.databinding.ProgressOverlayBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R

data class LoadingListItem(
    override val id: String = LoadingListItem::class.java.simpleName,
) : BaseListItem() {

    /**
     * 引数のhashCodeメソッドとequalsメソッド以外自動生成
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadingListItem) return false
        if (id != other.id) return false

        return true
    }

    /**
     * 引数のhashCodeメソッドとequalsメソッド以外自動生成
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * The bind lambda ignores both the item and the click callback, and calls show on the
     * binding's progress bar each time a row is bound.
     */
    companion object {
        /** A list's loading row: the content-loading progress bar, shown. */
        fun createDescriptor() = ListItemComponentData(
            resId = R.layout.view_content_loading_progress_bar,
            bindingType = ProgressOverlayBinding::class,
            itemType = LoadingListItem::class,
            bind = { _, _ -> progressBar.show() }
        )
    }
}
