/*
 * Binds one FavoriteItem to a color row, showing its image from imageUrl, its color name, a
 * formatted price and a tax label. Item views are looked up lazily on first use. A positive
 * discount turns the price and tax text salmon and shows the discount text; otherwise they use the
 * tertiary color and the discount view is hidden.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import jp.ralvebex.android.dailystyling.R
import app.recycler.LayoutViewHolder
import app.recycler.lazyFindItemView
import app.ext.resourceColor
import app.ext.resourceString

class ColorItemViewHolder(parent: ViewGroup): LayoutViewHolder(parent, R.layout.view_sku_color_item) {

    private val colorImage: SimpleDraweeView by lazyFindItemView(R.id.color_image)
    private val colorText: TextView by lazyFindItemView(R.id.color_text)
    private val priceText: TextView by lazyFindItemView(R.id.price_text)
    private val tax: TextView by lazyFindItemView(R.id.tax)
    private val discount: TextView by lazyFindItemView(R.id.discount)

    fun bind(data: FavoriteItem) {
        val context = itemView.context

        colorImage.setImageURI(data.imageUrl)
        colorText.text = data.colorName
        priceText.text = resourceString(R.string.com_label_price, context, data.price)
        tax.text = resourceString(R.string.com_label_tax, context)

        // Both branches set the colors and the discount visibility, so a recycled holder keeps
        // none of the previous item's styling. For example, a null or 0 discount takes the else
        // branch.
        if (data.discount != null && data.discount > 0) {
            priceText.setTextColor(resourceColor(R.color.salmon, context))
            tax.setTextColor(resourceColor(R.color.salmon, context))
            discount.text = resourceString(R.string.com_label_discount, context, data.discount)
            discount.visibility = View.VISIBLE
        }
        else {
            priceText.setTextColor(resourceColor(R.color.text_tertiary, context))
            tax.setTextColor(resourceColor(R.color.text_tertiary, context))
            // INVISIBLE keeps the view's space, so the row's layout is the same whether or not it
            // has a discount.
            discount.visibility = View.INVISIBLE
        }
    }
}
