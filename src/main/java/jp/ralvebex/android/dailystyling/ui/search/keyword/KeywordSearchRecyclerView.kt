/*
 * Shows a vertical list of keyword-search sections, where history sections and popular-word
 * sections each get their own data-bound layout. Assigning dpos hands the list to a ListAdapter
 * that diffs sections by id and then by equality. The view type is the layout id, which lets
 * onCreateViewHolder pick the layout and lets onBindViewHolder cast each item to the type its
 * binding expects. The itemClick and onKeywordClick values are copied into the nested lists when a
 * holder is created, so they should be set before items are submitted.
 */
package jp.ralvebex.android.dailystyling.ui.search.keyword

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.KeywordHistoryBinding
import app.databinding.PopularKeywordBinding
import app.history.KeywordSearchHistory
import jp.ralvebex.android.dailystyling.R
import app.recycler.DataBindingViewHolder

class KeywordSearchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private val adapter = KeywordAdapter()
    var itemClick: (KeywordSearchHistory) -> Unit = {}
    var onKeywordClick: (String) -> Unit = {}
    /**
     * Starts empty. Each non-null assignment is stored and submitted, and ListAdapter diffs it
     * against the previous list off the main thread.
     */
    var dpos: List<SearchSection>? = listOf()
        set(value) {
            // A null list leaves the current items untouched
            if (value == null) return
            field = value
            adapter.submitList(value)
        }

    init {
        setAdapter(adapter)
        setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
    }

    // Release the shared view pool once the view is detached
    override fun onDetachedFromWindow() {
        stylingViewPool = null
        super.onDetachedFromWindow()
    }

    var stylingViewPool: RecycledViewPool? = null
        get() {
            return field
        }

    /**
     * Two sections count as the same row when their ids match. They are redrawn when they are not
     * equal, so a section whose keyword list changed under the same id is rebound rather than
     * moved.
     */
    inner class KeywordAdapter :
        ListAdapter<SearchSection, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<SearchSection>() {
            override fun areItemsTheSame(oldItem: SearchSection, newItem: SearchSection): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SearchSection, newItem: SearchSection): Boolean {
                return oldItem == newItem
            }
        }) {

        override fun getItemViewType(position: Int): Int {
            // The view type is the layout resource id, so onCreateViewHolder maps it straight back
            // to a layout. A new SearchSection subtype needs a branch here and in
            // onCreateViewHolder.
            return when (getItem(position)) {
                is SearchSection.SearchHistorySection -> R.layout.view_holder_keyword_search_history
                is SearchSection.PopularWordsSection -> R.layout.view_holder_keyword_search_popular_words
            }
        }

        // The casts hold because getItemViewType chose the layout from the item's subtype, so a
        // KeywordHistoryBinding always meets a SearchHistorySection. Holders that are not
        // DataBindingViewHolder are left unbound.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            if (holder is DataBindingViewHolder) {
                when (val binding = holder.binding) {
                    is PopularKeywordBinding -> {
                        binding.setKeyword(item as SearchSection.PopularWordsSection)
                    }

                    is KeywordHistoryBinding -> {
                        binding.setViewModel(item as SearchSection.SearchHistorySection)
                    }
                }
                // Applies the bindings now instead of on the next frame, so the row is measured
                // with its new data.
                holder.binding.executePendingBindings()
            }
        }

        // An unknown view type throws IllegalArgumentException rather than producing an empty row.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.view_holder_keyword_search_history -> DataBindingViewHolder.create(
                    parent,
                    R.layout.view_holder_keyword_search_history
                ).also { holder ->
                    val binding = holder.binding as KeywordHistoryBinding
                    // This takes the value itemClick has right now. Reassigning itemClick later
                    // does not reach holders that already exist.
                    binding.keywordList.itemClick = itemClick
                }
                R.layout.view_holder_keyword_search_popular_words -> DataBindingViewHolder.create(
                    parent,
                    R.layout.view_holder_keyword_search_popular_words
                ).also { holder ->
                    val binding = holder.binding as PopularKeywordBinding
                    binding.keywordList.onKeywordClick = onKeywordClick
                }
                else -> throw IllegalArgumentException()
            }
        }
    }
}
