/*
 * Shows a row of brand cards with fixed spacing between them and passes a tapped brand to a
 * replaceable callback. Assigning items hands the list to a ListAdapter, which diffs it against
 * the previous list and updates only the rows that changed. The adapter has one view type, the
 * brand cell layout id; onCreateViewHolder builds only that type and throws for any other. Each
 * bind fills the card's data binding and sets its corner radius, width and click listener.
 */
package jp.ralvebex.android.dailystyling.ui.common.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding2
import app.ext.StringResources
import app.model.MasterBrand
import app.recycler.DataBindingViewHolder
import app.recycler.DividerItemDecoration
import jp.ralvebex.android.dailystyling.R

class RecommendBrandListRecyclerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : RecyclerView(context, attrs, defStyle) {

    private val adapter: BrandListAdapter = BrandListAdapter()
    /**
     * The lambda is read inside each card's listener at tap time, so assigning a new one also
     * applies to cards that are already bound.
     */
    var onClick: (brand: MasterBrand) -> Unit = { _ -> }
    var items: List<MasterBrand> = listOf()
        set(value) {
            // The field keeps the list exactly as assigned, while the adapter computes its diff in
            // the background and updates rows afterwards.
            field = value
            adapter.submitList(value)
        }

    init {
        // Resolved once at construction and handed to the decoration as the gap between cards.
        val brandSpaceSize = StringResources.getDimenPixels(R.dimen.brand_list_card_space, context)
        setAdapter(adapter)
        addItemDecoration(
                DividerItemDecoration(
                        DividerItemDecoration.Orientation.HORIZONTAL,
                        brandSpaceSize
                )
        )
    }

    inner class BrandListAdapter : ListAdapter<MasterBrand, RecyclerView.ViewHolder>(
            object : DiffUtil.ItemCallback<MasterBrand>() {
                /**
                 * Brands with the same code count as the same row, so a changed name or image is
                 * shown as an update of that row rather than as a removal and an insertion.
                 */
                override fun areItemsTheSame(oldItem: MasterBrand, newItem: MasterBrand) = oldItem.code == newItem.code
                override fun areContentsTheSame(oldItem: MasterBrand, newItem: MasterBrand) = oldItem == newItem
            }
    ) {
        override fun getItemViewType(position: Int): Int {
            // Every present item maps to the layout id, which onCreateViewHolder takes as the only
            // valid view type.
            return getItem(position)?.let { R.layout.view_holder_brand_cell } ?: throw IllegalArgumentException()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            item?.let {
                // A holder of another type, or a binding of another class, is left unbound with no
                // error.
                if (holder !is DataBindingViewHolder) {
                    return
                }
                val binding = holder.binding as? CardItemBinding2 ?: return
                binding.setCardModel(item)
                // Radius and width are set on every bind, so recycled cards also get these values.
                binding.cardView.radius = StringResources.getDimenPixels(R.dimen.brand_list_card_radius, context).toFloat()
                binding.cardLayout.layoutParams.width = StringResources.getDimenPixels(R.dimen.recommned_brand_list_width, context)
                binding.root.setOnClickListener { onClick(item) }
                // Applies the bound values now instead of on the next frame, so the card is
                // measured with its content.
                binding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when(viewType) {
                R.layout.view_holder_brand_cell -> {
                    DataBindingViewHolder.create(parent, R.layout.view_holder_brand_cell)
                }
                else -> throw IllegalArgumentException()
            }
        }
    }
}
