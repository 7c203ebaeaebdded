/*
 * A styling tile whose view type equals its column count. StyleStylingBinder shows the StylingItem
 * and picks the background color from type. It maps a tile tap to a Styling event and a close
 * button tap to StylingFavorite.
 */
package app.listitem

import android.view.View
import app.databinding.StyleStylingBinding4
import app.list.ListItemComponentData
import app.recycler.setBackgroundColorRes
import app.recycler.setOnClick
import app.styling.StylingItem
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

data class StyleStylingListItem(
    val item: StylingItem,
    val type: ColorProvider,
    private val columns: Int = 3,
    override val id: String = "${StyleStylingListItem::class.java.simpleName}_${item.stylingId}",
) : BaseListItem(), BaseListItem.ViewType {

    /**
     * With the default of 3 columns, viewType is 3, so items built with different column counts
     * get different view types.
     */
    override val viewType: Int get() = columns

    private object StyleStylingBinder {
        fun bind(binding: StyleStylingBinding4, item: StyleStylingListItem, onClickItem: (ListItemClickEvent) -> Unit) {
            binding.viewModel = item.item

            // Only a ColorGetter supplies the color; any other ColorProvider falls back to
            // white_A100.
            binding.setBackgroundColorRes(if (item.type is ColorProvider.ColorGetter) item.type.getColor() else R.color.white_A100)
            binding.setOnClick { onClickItem(ListItemClickEvent.Styling(item.item.stylingId)) }
            binding.closeButton.setOnClickListener { onItemClick(onClickItem, item, it) }
        }

        private fun onItemClick(onClickItem: (ListItemClickEvent) -> Unit, item: StyleStylingListItem, view: View) {
            // isFavorite is sent as it was when the row was bound, not after the tap.
            onClickItem(ListItemClickEvent.StylingFavorite(item.item.stylingId, item.item.staffId, item.item.isFavorite))
        }
    }

    companion object {
        /**
         * Unlike a function, this descriptor is a single object created when the companion is
         * first initialized.
         */
        val descriptor = ListItemComponentData(
            resId = R.layout.view_holder_style_styling,
            bindingType = StyleStylingBinding4::class,
            itemType = StyleStylingListItem::class,
            bind = StyleStylingBinder::bind,
        )
    }
}
