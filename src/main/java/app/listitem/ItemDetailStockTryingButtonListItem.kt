/*
 * A detail row that carries an item response, its brand and two flags. Its bind step hands the
 * whole item to the binding's action variable and wires three views to click events: the title
 * sends the item's detail URL, the primary button asks for store stock, and the secondary button
 * asks for try-on, each with the brand and response.
 */
package app.listitem

import app.databinding.ButtonBarrierBinding
import app.list.ListItemComponentData
import app.model.ItemV2Response
import app.model.MasterBrand
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The default id is the class simple name, so every instance gets the same id whatever item it
 * holds.
 */
data class ItemDetailStockTryingButtonListItem(val itemResponse: ItemV2Response, val brand: MasterBrand?, val isVisibleStoreStock: Boolean, val isTryOnAvailable: Boolean, override val id: String = ItemDetailStockTryingButtonListItem::class.simpleName.toString()) : BaseListItem() {
    companion object {
        /**
         * Each call builds a new registration rather than returning a shared one.
         */
        fun create(): ListItemComponentData<*, *> = ListItemComponentData(
            resId = R.layout.view_holder_item_detail_stock_tring_button,
            bindingType = ButtonBarrierBinding::class,
            itemType = ItemDetailStockTryingButtonListItem::class,
            bind = { item: ItemDetailStockTryingButtonListItem, onClick: (ListItemClickEvent) -> Unit ->
                action = item
                titleText.setOnClickListener { onClick(ListItemClickEvent.ItemDetailClicked(item.itemResponse.itemDetailUrl)) }
                primaryButton.setOnClickListener { onClick(ListItemClickEvent.ViewStoreStock(item.brand, item.itemResponse)) }
                secondaryButton.setOnClickListener { onClick(ListItemClickEvent.TryingGo(item.brand, item.itemResponse)) }
            }
        )
    }
}
