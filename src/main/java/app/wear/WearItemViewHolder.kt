/*
 * Shows one WearItem in a row inflated from a layout: image, brand, name, color, price, tax label
 * and discount. Child views are looked up lazily, once per holder, and reused across bind calls.
 * Because a recycled holder keeps the last item's state, bind sets text, visibility or color on
 * each view it changes, on both branches.
 */
package app.wear

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ext.StringResources.formatString
import app.ext.colorOf
import app.recycler.LayoutViewHolder
import app.recycler.lazyFindItemView
import com.facebook.drawee.view.SimpleDraweeView
import jp.ralvebex.android.dailystyling.R

class WearItemViewHolder(
    parent: ViewGroup,
    layoutId: Int = R.layout.view_wear_item
) : LayoutViewHolder(parent, layoutId) {

  private val imageView by lazyFindItemView<SimpleDraweeView>(this, R.id.image_view)
  private val brandNameView by lazyFindItemView<TextView>(this, R.id.brand_name)
  private val itemNameView by lazyFindItemView<TextView>(this, R.id.item_name)
  private val colorNameView by lazyFindItemView<TextView>(this, R.id.color_name)
  private val priceTextView by lazyFindItemView<TextView>(this, R.id.price_text)
  private val tax by lazyFindItemView<TextView>(this, R.id.tax)
  private val discountView by lazyFindItemView<TextView>(this, R.id.discount)

  fun bind(wearItemDpo: WearItem) {
    imageView.setImageURI(wearItemDpo.itemImageUrl)
    itemNameView.text = wearItemDpo.name
    colorNameView.text = wearItemDpo.color.name

    val context = itemView.context
    // A missing price object or rate counts as 0, which the check below treats as no discount.
    val discount = wearItemDpo.wearItemPrice?.discountRate ?: 0L
    // With no price value this sets the text to null, clearing a price left from an earlier bind.
    priceTextView.text = wearItemDpo.wearItemPrice?.price?.let {
      formatString(R.string.com_label_price, context, it)
    }
    // The tax label follows the price object, not its value, so WearItemPrice(10, null) shows tax
    // beside an empty price.
    tax.visibility = if (wearItemDpo.wearItemPrice != null) View.VISIBLE else View.GONE

    // brand name
    if (wearItemDpo.brandName.isNullOrBlank()) {
      brandNameView.visibility = View.GONE
    } else {
      brandNameView.text = wearItemDpo.brandName
      brandNameView.visibility = View.VISIBLE
    }

    // Negative rates act like zero. INVISIBLE, not GONE, keeps the discount label's space in the
    // layout.
    if (discount <= 0) {
      priceTextView.setTextColor(colorOf(R.color.text_tertiary, context))
      tax.setTextColor(colorOf(R.color.text_tertiary, context))
      discountView.visibility = View.INVISIBLE
    } else {
      priceTextView.setTextColor(colorOf(R.color.salmon, context))
      tax.setTextColor(colorOf(R.color.salmon, context))
      // The Long rate goes to the format string as is, with no scaling or rounding.
      discountView.text = formatString(R.string.com_label_discount, context, discount)
      discountView.visibility = View.VISIBLE
    }
  }
}
