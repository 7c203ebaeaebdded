/*
 * Shows keyword search history as a vertical list that the caller fills by assigning histories and
 * reacts to through itemClick. Assigning histories hands the list to a ListAdapter, which diffs it
 * against the previous list. Rows are matched by keyword and redrawn when their entries are no
 * longer equal. Each row is inflated from view_holder_search_history, bound through TextBinding2,
 * and passes its entry to itemClick when tapped.
 */
package jp.ralvebex.android.dailystyling.ui.search.keyword

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextBinding2
import app.history.KeywordSearchHistory
import jp.ralvebex.android.dailystyling.R
import app.recycler.DataBindingViewHolder

class HistoryKeywordSearchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * This is declared above init so that it already exists when init passes it to setAdapter.
     */
    private val adapter = HistoryKeywordSearchAdapter()

    /**
     * The listener reads this property at click time, so a lambda assigned after rows are bound
     * still takes effect.
     */
    var itemClick: (KeywordSearchHistory) -> Unit = {}

    var histories: List<KeywordSearchHistory> = emptyList()
        set(value) {
            field = value
            // submitList computes the diff off the main thread and applies it later, and passing
            // the same list instance again does nothing.
            adapter.submitList(value)
        }

    init {
        setHasFixedSize(true)
        setAdapter(adapter)
        layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        ).apply {
            // Inside apply the receiver is the layout manager, so addItemDecoration resolves to
            // this RecyclerView. The divider takes the manager's vertical orientation, and if the
            // drawable can't be loaded, DividerItemDecoration keeps its default divider.
            addItemDecoration(
                DividerItemDecoration(context, this.orientation).apply {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.divider_search_history
                    )?.let { setDrawable(it) }
                }
            )
        }
    }

    inner class HistoryKeywordSearchAdapter :
        ListAdapter<KeywordSearchHistory, DataBindingViewHolder>(object :
            DiffUtil.ItemCallback<KeywordSearchHistory>() {
            override fun areItemsTheSame(
                oldItem: KeywordSearchHistory,
                newItem: KeywordSearchHistory
            ): Boolean {
                // Rows are identified by keyword alone, so two entries with the same keyword count
                // as the same row.
                return oldItem.keyword == newItem.keyword
            }

            override fun areContentsTheSame(
                oldItem: KeywordSearchHistory,
                newItem: KeywordSearchHistory
            ): Boolean {
                // Contents are compared with KeywordSearchHistory's equals, and an unequal pair
                // makes the row rebind.
                return oldItem == newItem
            }
        }) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DataBindingViewHolder {
            return DataBindingViewHolder.create(
                parent,
                R.layout.view_holder_search_history
            )
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
            bindItem(holder, position)
        }

        private fun bindItem(holder: DataBindingViewHolder, position: Int) {
            val model = getItem(position)
            (holder.binding as TextBinding2).run {
                setModel(model)
                // A new listener is set on every bind, so a recycled view reports the entry it now
                // shows, not an earlier one.
                this.root.setOnClickListener { itemClick(model) }
                // This applies the binding now instead of on the next frame, so the row holds its
                // data before it is measured.
                executePendingBindings()
            }
        }
    }
}
