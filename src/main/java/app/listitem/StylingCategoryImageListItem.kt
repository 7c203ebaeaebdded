/*
 * Wraps a styling image URL and a styling id as an indexed list row, and binds a layout whose root
 * click emits an event carrying the styling id.
 */
package app.listitem

import app.databinding.UserPhotoBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The default id joins the class name directly to the URL hash, with no separator, so rows with
 * the same URL share an id.
 */
data class StylingCategoryImageListItem(
        val imageUrl: String,
        val stylingId: String,
        override val id: String = StylingCategoryImageListItem::class.simpleName + imageUrl.hashCode(),
        override val viewType: Int = 2,
        override val index: Int,
        override val totalCount: Int = 0,
        override val position: Int = 4
): BaseListItem(), BaseListItem.IndexedViewType {

    companion object {
        // Binds the styling image view holder to this list item.
        fun factory() = ListItemComponentData(
                resId = R.layout.view_holder_styling_category_image,
                bindingType = UserPhotoBinding::class,
                itemType = StylingCategoryImageListItem::class,
                bind = { item, onClick ->
                    this.item = item
                    root.setOnClickListener {
                        // Only the styling id goes into the event, not the image URL.
                        onClick(ListItemClickEvent.StylingCategoryImage(item.stylingId))
                    }
                }
        )
    }
}
