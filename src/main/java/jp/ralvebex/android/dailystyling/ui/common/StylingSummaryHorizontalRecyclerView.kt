/*
 * Shows styling summaries as a horizontally scrolling list of fixed-size cards. Assigning `dpos`
 * passes the list to the inner `ListAdapter`, which diffs it against the list already shown. Each
 * bound cell is a `StaffCardBinding` whose taps are sent to the two callbacks the host assigns.
 * Binding happens only when both the holder and its binding have the expected types.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StaffCardBinding
import app.recycler.DataBindingViewHolder
import app.recycler.dpToPx
import app.styling.StylingSummaryDpo
import jp.ralvebex.android.dailystyling.R

class StylingSummaryHorizontalRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val adapter = SummaryAdapter()

    /**
     * A null assignment is ignored, so both the field and the shown list keep their previous
     * values. A non-null list goes to `submitList`, which diffs it against the current list before
     * updating rows.
     */
    var dpos: List<StylingSummaryDpo>? = null
        set(value) {
            if (value == null) return
            field = value
            adapter.submitList(value)
        }

    init {
        setAdapter(adapter)
    }

    /**
     * Both callbacks default to no-ops until the host replaces them, so taps before then do
     * nothing.
     */
    var onClickStylingSummary: (StylingSummaryDpo) -> Unit = { _ -> }

    /**
     * Receives the item together with its `isFavorite` value as it was at bind time, not a toggled
     * value.
     */
    var onClickFavorite: (StylingSummaryDpo, Boolean) -> Unit = { _, _ -> }

    inner class SummaryAdapter : ListAdapter<StylingSummaryDpo, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<StylingSummaryDpo>() {
            /**
             * Rows are matched by `id`. Contents are compared with `equals`, so a changed item
             * that keeps its id is rebound in place.
             */
            override fun areItemsTheSame(oldItem: StylingSummaryDpo, newItem: StylingSummaryDpo) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: StylingSummaryDpo, newItem: StylingSummaryDpo) =
                oldItem == newItem
        }) {

        // There is a single view type, and its layout resource id serves as the type key.
        override fun getItemViewType(position: Int) = R.layout.view_holder_styling_summary_cell

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // If the holder is not a `DataBindingViewHolder` with a `StaffCardBinding`, nothing is
            // bound, and a recycled row keeps its old content.
            getItem(position).let { item ->
                if (holder is DataBindingViewHolder) {
                    holder.binding?.let {
                        if (it is StaffCardBinding) {
                            val itemView = it.root
                            // The card size is forced on every bind, which overrides whatever size
                            // the layout declares.
                            itemView.updateLayoutParams {
                                width = dpToPx(165, itemView.context)
                                height = dpToPx(191, itemView.context)
                            }
                            it.setViewModel(item)
                            it.actionButton.setOnClickListener { view ->
                                onFavoriteClick(item, view)
                            }
                            itemView.setOnClickListener { view ->
                                onSummaryClick(item, view)
                            }
                            // Applies the new data immediately, so a recycled row does not show
                            // the previous item's content for a frame.
                            it.executePendingBindings()
                        }
                    }
                }
            }
        }

        private fun onFavoriteClick(item: StylingSummaryDpo, @Suppress("UNUSED_PARAMETER") view: View) {
            onClickFavorite(item, item.isFavorite)
        }

        private fun onSummaryClick(item: StylingSummaryDpo, @Suppress("UNUSED_PARAMETER") view: View) {
            onClickStylingSummary(item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return DataBindingViewHolder.create(
                parent,
                R.layout.view_holder_styling_summary_cell
            )
        }
    }
}
