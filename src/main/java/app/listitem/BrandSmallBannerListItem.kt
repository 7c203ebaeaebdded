/*
 * Describes a brand banner card row in a list. The shared descriptor ties the banner layout,
 * CardBinding and this item class to BrandSmallBannerBinder. On each bind, the binder puts the
 * item on the binding, sizes and spaces the card from dp values, and sends a BrandSmallBanner
 * click event carrying the banner's transitionUrl. viewType returns columns, so items built with
 * different column counts report different view types.
 */
package app.listitem

import android.view.View
import android.view.ViewGroup
import app.databinding.CardBinding
import app.ext.StringResources
import app.list.ListItemComponentData
import app.model.BrandSmallBanner
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The default id joins the banner's hashCode with the simple name of ListItem.SubBrandListItem.
 * Two items with equal banners therefore share an id even when height, margin or columns differ.
 */
data class BrandSmallBannerListItem(
    val brandSmallBanner: BrandSmallBanner,
    val height: Int,
    val margin: Int,
    val columns: Int,
    override val id:String = "${brandSmallBanner.hashCode()}_${ListItem.SubBrandListItem::class.java.simpleName}"
): BaseListItem(), BaseListItem.ViewType {

    companion object {
        const val FULL_SPAN = 8
        /**
         * Built once, so every createDescriptor call returns this same instance.
         */
        private val DESCRIPTOR =
            ListItemComponentData(
                R.layout.view_holder_small_brand_banner,
                CardBinding::class,
                BrandSmallBannerListItem::class,
                bind = BrandSmallBannerBinder
            )

        fun createDescriptor(): ListItemComponentData<*, *> = DESCRIPTOR

        object BrandSmallBannerBinder : (CardBinding, BrandSmallBannerListItem, (ListItemClickEvent) -> Unit) -> Unit {
            private fun dispatchClick(onClickItem: (ListItemClickEvent) -> Unit, item: BrandSmallBannerListItem, view: View?) {
                onClickItem(ListItemClickEvent.BrandSmallBanner(item.brandSmallBanner.transitionUrl))
            }

            override fun invoke(binding: CardBinding, item: BrandSmallBannerListItem, onClickItem: (ListItemClickEvent) -> Unit) {
                binding.viewModel = item
                (binding.cardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Both item.height and item.margin are dp values and are converted to pixels
                    // with the root view's context.
                    height = StringResources.dpToPx(item.height, binding.root.context)
                    val margin = StringResources.dpToPx(item.margin, binding.root.context)
                    // The top margin stays 0 while left, right and bottom all take the converted
                    // margin. With margin 8, stacked cards are split only by the 8dp bottom gap.
                    setMargins(margin,0,margin,margin)
                }
                // A new listener is set on every bind and replaces the earlier one, so a recycled
                // card reports the item now bound to it.
                binding.cardView.setOnClickListener {
                    dispatchClick(onClickItem, item, it)
                }
            }
        }
    }

    /**
     * The column count doubles as the view type.
     */
    override val viewType: Int
        get() = columns
}
