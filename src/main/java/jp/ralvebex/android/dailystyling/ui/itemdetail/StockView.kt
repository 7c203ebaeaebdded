/*
 * Shows stock for one color of an item as a single horizontal row of cells. The first cell holds
 * the color name, and each following cell holds one size's name and stock mark. Assigning skus
 * triggers a full rebind of the inline adapter. The adapter picks a holder type from the position
 * alone, and it shifts the position by one to index into the sizes list. In the layout editor, a
 * sample with two sizes is filled in so the row can be previewed.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.resolveDimensionPixelSize
import app.model.ItemColor2
import app.model.ItemColorImage
import app.model.ItemSize
import app.model.ItemSku
import app.recycler.DividerItemDecoration
import app.recycler.LayoutViewHolder
import app.recycler.isLayoutRtl
import app.recycler.lazyFindItemView
import jp.ralvebex.android.dailystyling.R

class StockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var skus: ItemSku? = null
        set(value) {
            // An equal value returns early, so the full refresh below runs only on real changes.
            if (field == value) {
                return
            }
            field = value
            // Every cell is refreshed, since the size count and the color can both change at once.
            stockAdapter.notifyDataSetChanged()
        }

    private val stockAdapter: RecyclerView.Adapter<LayoutViewHolder> = object : RecyclerView.Adapter<LayoutViewHolder>() {

        private val colorViewType = 1
        private val valueViewType = 2

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutViewHolder {

            return when (viewType) {
                colorViewType -> ColorViewHolder(parent)
                valueViewType -> ValueViewHolder(parent)
                else -> throw IllegalArgumentException("Unknown viewType: $viewType")
            }
        }

        // The first cell always shows the color name; each size adds one cell after it.
        override fun getItemCount(): Int {
            // Null skus or null sizes give no cells at all, so the row is empty rather than
            // showing a blank color cell. Three sizes give 4 cells.
            return skus?.sizes?.run { if (isNotEmpty()) 1 + size else 1 } ?: 0
        }

        // The view type depends only on position, so onCreateViewHolder only ever receives the two
        // types it handles.
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> colorViewType
                else -> valueViewType
            }
        }

        override fun onBindViewHolder(holder: LayoutViewHolder, position: Int) {
            if (holder is ColorViewHolder) {
                holder.setColor(skus?.color?.name)
            }
            if (holder is ValueViewHolder) {
                // Position 0 is the color cell, so position 1 maps to sizes[0]. For example,
                // position 3 shows the third size.
                holder.bindSku(skus?.sizes?.get(position - 1))
            }
        }
    }

    init {
        isNestedScrollingEnabled = false
        adapter = stockAdapter
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, isLayoutRtl())

        val orientation = DividerItemDecoration.Orientation.HORIZONTAL
        val size = resolveDimensionPixelSize(R.dimen.item_detail_stock_horizontal_spacing, context)
        // Adds the spacing dimension as a gap between neighbouring cells along the horizontal
        // axis.
        addItemDecoration(DividerItemDecoration(orientation, size))
        // The preview data has two sizes, S marked ○ and M marked ✕, so the editor shows a color
        // cell and two value cells.
        if (isInEditMode) {
            val sku = ItemSize(null, null, null, "", null, null, 0L, false, "○", 0L, "S", "", null)
            val size = listOf(sku, sku.copy(stockMark = "✕", name = "M"))
            skus = ItemSku(
                ItemColor2("", "", "", "", ItemColorImage("", 0L, "", "", "", "", "", 0L)),
                size,
                null,
                listOf()
            )
        }
    }

    class ValueViewHolder(parent: ViewGroup) :
        LayoutViewHolder(parent, R.layout.view_stock_value) {

        val label by lazyFindItemView<TextView>(R.id.label)
        val value by lazyFindItemView<TextView>(R.id.value)

        private var sku: ItemSize? = null

        /**
         * A null sku clears both texts, so a recycled holder shows no leftover size.
         */
        fun bindSku(sku: ItemSize?) {
            this.sku = sku

            label.text = sku?.name
            value.text = sku?.stockMark
        }
    }

    class ColorViewHolder(parent: ViewGroup) :
        LayoutViewHolder(parent, R.layout.view_stock_area_color_value) {

        val colorName by lazyFindItemView<TextView>(R.id.color_name)
        private var color: String? = null

        /**
         * Assigning null clears the label.
         */
        fun setColor(color: String?) {
            this.color = color
            this.colorName.text = color
        }
    }
}
