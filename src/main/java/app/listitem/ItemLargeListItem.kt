/*
 * Builds the list component for a large item tile. Bind sets the binding's viewModel from
 * itemListItemData, toggles the brand label, and wires the tile and the favorite button to emit
 * ListItemClickEvent values. The id joins the class name with the item code, and viewType follows
 * the column count.
 */
package app.listitem

import android.view.View
import app.databinding.ItemBinding
import app.list.ListItemComponentData
import app.recycler.setOnClick
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * isVisibleBrandName = trueのときにブランド名を表示する
 */
data class ItemLargeListItem(
    val itemListItemData: ItemListItemData,
    val isVisibleBrandName: Boolean = true,
    val engineType: String? = null,
    val columns: Int = 2,
    override val id: String = "${ItemLargeListItem::class.java.simpleName}_${itemListItemData.code}"
) : BaseListItem(),
    BaseListItem.ViewType {
    /**
     * Exposing columns as the view type keeps, for example, 2-column and 3-column tiles in
     * separate view holder pools.
     */
    override val viewType: Int
        get() = columns

    companion object {
        fun create(): ListItemComponentData<*, *> {
            return ListItemComponentData(
                R.layout.view_holder_item_large,
                ItemBinding::class,
                ItemLargeListItem::class,
                bind = { item: ItemLargeListItem, onClickItem: (ListItemClickEvent) -> Unit ->
                    viewModel = item.itemListItemData
                    item.engineType?.let {
                        // This runs on every bind with a non-null engineType, not on a tap, so
                        // each rebinding of the tile reports the recommend area again.
                        onClickItem(ListItemClickEvent.OnShowRecommendArea(it))
                    }
                    brandText.visibility =
                        if (item.isVisibleBrandName) View.VISIBLE else View.GONE

                    val section = item.attachment ?: throw IllegalArgumentException("Required value was null.")

                    setOnClick {
                        // A tap emits the Item event first and, only when engineType is set, a
                        // second OnClickRecommendArea event; bind throws earlier if attachment is
                        // null, so section is always present here.
                        onClickItem(
                            ListItemClickEvent.Item(
                                item.itemListItemData,
                                section,
                                analyticsUrl = item.itemListItemData.analyticsUrl
                            )
                        )
                        // A null brandCode or price is sent as an empty string rather than null.
                        item.engineType?.let {
                            onClickItem(
                                ListItemClickEvent.OnClickRecommendArea(
                                    it,
                                    item.itemListItemData.code,
                                    item.itemListItemData.brandCode.orEmpty(),
                                    item.itemListItemData.price?.toString().orEmpty()
                                )
                            )
                        }
                    }

                    favoriteButton.setOnClickListener {
                        // The event carries the isFavorite value read from the bound data at tap
                        // time, together with the same section as the tile tap.
                        onClickItem(
                            ListItemClickEvent.ItemFavorite(
                                item.itemListItemData.code,
                                item.itemListItemData.isFavorite,
                                section
                            )
                        )
                    }
                }
            )
        }
    }
}
