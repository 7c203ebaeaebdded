/*
 * Describes a styling tile in a grid. StyleListItem wraps a StylingItem with its position and a
 * column count that also serves as the view type. StyleBinder binds the tile, sets its grid
 * margins from the position, and maps taps on the tile and on its action button to styling and
 * favorite events. The descriptor is built once in the companion and returned on every
 * createDescriptor call.
 */
package app.listitem

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ProductItemBinding2
import app.list.ListItemComponentData
import app.recycler.DimensionUtils
import app.styling.StylingItem
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

data class StyleListItem(
    val item: StylingItem,
    val index: Int,
    val columns: Int = 3,
    override val id: String =
        StyleListItem::class.simpleName + "_" + item.stylingId,
) : BaseListItem(), BaseListItem.ViewType {

    override val viewType: Int = columns

    companion object Factory {
        private val descriptor = ListItemComponentData(
            R.layout.view_holder_style_detail_style,
            ProductItemBinding2::class,
            StyleListItem::class,
            bind = StyleBinder::bind
        )
        fun createDescriptor(): ListItemComponentData<*, *> = descriptor
    }

    object StyleBinder {
        fun bind(
            binding: ProductItemBinding2,
            item: StyleListItem,
            onClickItem: (ListItemClickEvent) -> Unit
        ) {
            binding.item = item.item
            val ctx = binding.root.context
            val padding8 = DimensionUtils.dpToPx(4, ctx)
            // The cast only succeeds when the root's layout params are
            // GridLayoutManager.LayoutParams; any other type throws ClassCastException.
            val layoutParams = binding.root.layoutParams as GridLayoutManager.LayoutParams
            // Split the horizontal gap between the three grid columns
            val paddingStartEnd = when(item.index % 3) {
                0 -> 0
                1 -> padding8 / 4
                else -> padding8 / 2
            }
            val paddingLeftRight = when(item.index % 3) {
                0 -> padding8 / 2
                1 -> padding8 / 4
                else -> 0
            }
            layoutParams.setMargins(
                paddingStartEnd,
                0,
                paddingLeftRight,
                padding8
            )
            binding.root.layoutParams = layoutParams
            binding.root.setOnClickListener { onItemClick(onClickItem, item, it) }
            binding.actionButton.setOnClickListener { onFavoriteClick(onClickItem, item, it) }
        }

        @Suppress("UNUSED_PARAMETER")
        private fun onItemClick(
            onClickItem: (ListItemClickEvent) -> Unit,
            item: StyleListItem,
            view: View,
        ) {
            onClickItem(
                ListItemClickEvent.Styling(
                    item.item.stylingId,
                )
            )
        }

        @Suppress("UNUSED_PARAMETER")
        private fun onFavoriteClick(
            onClickItem: (ListItemClickEvent) -> Unit,
            item: StyleListItem,
            view: View,
        ) {
            onClickItem(
                ListItemClickEvent.StylingFavorite(
                    item.item.stylingId,
                    item.item.staffId,
                    item.item.isFavorite,
                    "StylingFavorite" + if (item.item.isFavorite) "Delete" else "",
                )
            )
        }
    }

}
