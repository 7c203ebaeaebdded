/*
 * Describes one product cell of a grid list and how it is drawn. The data class carries the item
 * data, a ColorProvider and a column count. The companion's viewType supplies the layout, the
 * binding class and a bind lambda. That lambda fills a ColorChipItemBinding and turns card and
 * favorite taps into ListItemClickEvent values for the click callback.
 */
package app.listitem

import app.databinding.ColorChipItemBinding
import app.list.ListItemComponentData
import app.recycler.setBackgroundColorRes
import app.recycler.setOnClick
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The default id joins the class simple name and the item code, so the code A12 gives
 * GridListItem_A12.
 */
data class GridListItem(
    val itemListItemData: ItemListItemData,
    val type: ColorProvider,
    val columns: Int = 3,
    override val id: String = GridListItem::class.java.simpleName + "_" + itemListItemData.code
) : BaseListItem(), BaseListItem.ViewType {

    /**
     * Returns the column count, so a three-column grid and a two-column grid get different view
     * types while every cell of one grid shares one.
     */
    override val viewType: Int
        get() = columns

    companion object {
        /**
         * This is a getter, so each read builds a new ListItemComponentData. The background falls
         * back to white_A100 when type is not a ColorGetter.
         */
        val viewType: ListItemComponentData<ColorChipItemBinding, GridListItem>
            get() = ListItemComponentData(
                R.layout.view_holder_item,
                ColorChipItemBinding::class,
                GridListItem::class,
                bind = { gridItem, onClickItem ->
                    val binding = this
                    val item = gridItem.itemListItemData
                    binding.setImageUrl(item.imageUrl)
                    binding.setName(item.name)
                    binding.setPrice(item.price)
                    binding.setFavorite(item.isFavorite)
                    binding.setFavoriteVisible(true)
                    binding.setBrandName(item.brandName)
                    binding.setColorChips(item.colorChips)
                    binding.cardView.setRadius(0f)
                    val section = requireNotNull(gridItem.type)
                    binding.setBackgroundColorRes(
                        (section as? ColorProvider.ColorGetter)?.color ?: R.color.white_A100
                    )

                    binding.setOnClick {
                        // A tap on the card sends the whole item data together with its section.
                        onClickItem(
                            ListItemClickEvent.Item(gridItem.itemListItemData, section)
                        )
                    }

                    binding.favoriteButton.setOnClickListener {
                        // Sends the isFavorite value read when the cell was bound, so the event
                        // carries the state shown before the tap.
                        onClickItem(
                            ListItemClickEvent.ItemFavorite(
                                item.code,
                                item.isFavorite,
                                section
                            )
                        )
                    }
                }
            )
    }
}
