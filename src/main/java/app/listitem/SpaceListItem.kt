/*
 * Describes a blank spacer row with a background color and a height. Its one descriptor, shared
 * across calls, colors the view and sets its layout height. It also reports a view type through
 * BaseListItem.ViewType.
 */
package app.listitem

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import app.databinding.ViewOnlyBinding
import app.list.ListItemComponentData
import app.recycler.toPx
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The id joins class name, color resource and height, e.g. resource value R plus height 12 gives
 * "SpaceListItem" + R + "12", so spacers differing in either value get different ids.
 */
data class SpaceListItem(
    val backgroundColorRes: Int,
    val height: Int = 12,
    override val id: String = SpaceListItem::class.java.simpleName + backgroundColorRes + height,
    override val viewType: Int = 1
) : BaseListItem(), BaseListItem.ViewType {

    companion object {
        /**
         * Built once in the companion and returned by every createDescriptor call; bind ignores
         * the click callback.
         */
        private val descriptor: ListItemComponentData<ViewOnlyBinding, SpaceListItem> = ListItemComponentData(
            R.layout.view_holder_space,
            ViewOnlyBinding::class,
            SpaceListItem::class,
            bind = { item: SpaceListItem, _: (ListItemClickEvent) -> Unit ->
                view.setBackgroundColor(ContextCompat.getColor(root.context, item.backgroundColorRes))
                // height is given in dp and converted to pixels
                view.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = toPx(item.height, root.context)
                }
            },
        )

        fun createDescriptor(): ListItemComponentData<ViewOnlyBinding, SpaceListItem> {
            return descriptor
        }
    }

}
