/*
 * Shows ranking categories in a horizontal row, highlights the selected one and reports taps.
 * updateCategories pairs each category with a selected flag and assigns the result to innerItems.
 * The observer on innerItems diffs the old list against the new one and dispatches the changes to
 * the adapter. The adapter binds each row with selected or plain styling, scrolls to the selected
 * row and calls selectedListener when a row is tapped.
 */
package jp.ralvebex.android.dailystyling.ui.ranking

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.ListDiffer
import app.ext.StringResources
import jp.ralvebex.android.dailystyling.R
import kotlin.properties.Delegates
import app.model.BrandRankingCategory
import app.recycler.LayoutViewHolder
import app.recycler.lazyFindItemView
import app.recycler.smoothScrollToPositionOriented

class RankingCategoryRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val adapter = CategoryAdapter()

    /**
     * Receives the tapped category and whether it was already the selected one. By default it does
     * nothing.
     */
    var selectedListener: (BrandRankingCategory, Boolean) -> Unit = { _, _ -> }

    /**
     * Runs after every assignment, so each updateCategories call refreshes only the rows the diff
     * reports as changed.
     */
    private var innerItems by Delegates.observable(
            initialValue = emptyList<InnerItem>()
    ) { _, old, new ->
        ListDiffer(old, new) { it.category }.calculateDiff().dispatchUpdatesTo(adapter)
    }

    init {
        super.setAdapter(adapter)
        super.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        // With nested scrolling off, this horizontal list does not pass scroll events to a
        // scrolling parent.
        isNestedScrollingEnabled = false
    }

    fun updateCategories(categories: List<BrandRankingCategory>, selectedCode: String?) {
        // If selectedCode matches no category, every item is unselected. If several categories
        // share the code, all of them are marked.
        innerItems = categories.map { InnerItem(it, it.code == selectedCode) }
    }

    /**
     * Equality includes the selected flag, so the same category with a changed selection counts as
     * a different item for the diff.
     */
    internal class InnerItem(val category: BrandRankingCategory, val selected: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InnerItem) return false

            if (category != other.category) return false
            if (selected != other.selected) return false

            return true
        }

        /**
         * The hash is built from the same two fields as equals, so equal items hash alike.
         */
        override fun hashCode(): Int = category.hashCode() * 31 + selected.hashCode()

        override fun toString() = "InnerItem(category=$category, selected=$selected)"
    }

    internal class CategoryViewHolder(parent: ViewGroup) : LayoutViewHolder(parent, R.layout.view_holder_ranking_category) {

        val titleView by lazyFindItemView<TextView>(R.id.text_category)

        private var item: InnerItem? = null

        /**
         * A null item clears the text and gets the unselected styling.
         */
        fun bind(item: InnerItem?) {
            this.item = item
            titleView.text = item?.category?.name
            itemView.context.let { ctx ->
                val isSelected = item?.selected == true
                val bg = when {
                    isSelected -> StringResources.getDrawable(R.drawable.background_category_selected, ctx)
                    else -> StringResources.getDrawable(R.drawable.background_category, ctx)
                }
                titleView.background = bg

                titleView.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                titleView.setTextColor(
                        when {
                            isSelected -> StringResources.getColor(R.color.text_primary, ctx)
                            else -> StringResources.getColor(R.color.text_secondary, ctx)
                        }
                )
            }
        }
    }

    internal inner class CategoryAdapter : RecyclerView.Adapter<CategoryViewHolder>() {

        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
            val item = innerItems[position]
            holder.bind(item)
            // The listener is set again on every bind and captures the item bound at that time.
            holder.itemView.setOnClickListener { _ ->
                val selected = innerItems.firstOrNull { it.selected }
                selectedListener(item.category, item == selected)
            }
            // Each time the selected row is bound, the list smoothly scrolls to it. This can
            // happen again whenever that row is rebound.
            item.takeIf { it.selected }?.let { smoothScrollToPositionOriented(position, app.recycler.Orientation.HORIZONTAL) }
        }

        override fun getItemCount() = innerItems.count()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoryViewHolder(parent)
    }
}
