/*
 * Carries one product's detail data as a list row and registers the
 * view_holder_item_detail_item_info layout with its binder. That data is the response, brand,
 * selected SKU price and points, rank and review stars. Binding exposes the whole item to the
 * layout as viewModel, so the layout reads these fields directly. It also wires two taps: the row
 * reports ItemInfoClick, and the name view reports the brand.
 */
package app.listitem

import app.databinding.PriceDetailBinding
import app.list.ListItemComponentData
import app.model.ItemV2Response
import app.model.MasterBrand
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import jp.ralvebex.android.dailystyling.ui.itemdetail.PriceState

data class ItemDetailItemInfoListItem(
    val itemResponse: ItemV2Response,
    val brand: MasterBrand?,
    val selectedSkuPrice: PriceState?,
    val pointData: Pair<Double?, Double?>,
    val rank: String?,
    val selectedSkuPoint: Long?,
    val isVisibleItemInfoReview: Boolean,
    val starScore: Float,
    val starCount: Int,
    override val id: String = ItemDetailTopListItem::class.simpleName.toString(),
) : BaseListItem() {

    companion object {
        fun createBinding() = ListItemComponentData(
            resId = R.layout.view_holder_item_detail_item_info,
            bindingType = PriceDetailBinding::class,
            itemType = ItemDetailItemInfoListItem::class,
            bind = ItemDetailBinder::bind,
        )

        private object ItemDetailBinder {
            fun bind(
                binding: PriceDetailBinding,
                item: ItemDetailItemInfoListItem,
                onClick: (ListItemClickEvent) -> Unit,
            ) {
                binding.viewModel = item
                // A tap on the name view goes to its own listener when one is set, and other taps
                // on the row end here.
                binding.rootLayout.setOnClickListener {
                    onClick(ListItemClickEvent.ItemInfoClick)
                }

                // The name view gets a listener only when a brand is present, so with a null brand
                // this row can't raise a Brand event.
                item.brand?.let { brand ->
                    binding.nameView.setOnClickListener {
                        onClick(
                            ListItemClickEvent.Brand(
                                brand = brand,
                                gaAction = "Brand",
                                gaLabel = null,
                            ),
                        )
                    }
                }
            }
        }
    }
}
