/*
 * A vertical RecyclerView of search suggestions with a divider drawn between rows. Assigning
 * suggestWords hands the list to a ListAdapter, which diffs it against the previous list. Each
 * entry renders as a header row or a text row, picked by its type. Tapping a text row passes that
 * suggestion's word to onClickSuggestWord, which the host assigns.
 */
package jp.ralvebex.android.dailystyling.ui.search.keyword

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.ralvebex.android.dailystyling.R
import app.databinding.SimpleTextBinding
import app.model.SearchSuggestion
import app.recycler.DataBindingViewHolder

class SuggestKeywordSearchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    private val adapter = SuggestWordAdapter()

    var suggestWords: List<SuggestItem> = listOf()
        set(value) {
            field = value
            // ListAdapter diffs in the background, so the field holds the new list at once while
            // the rows update only after the diff finishes.
            adapter.submitList(value)
        }
    /**
     * Starts as a no-op, so a tap before the host assigns a handler does nothing.
     */
    var onClickSuggestWord: (String) -> Unit = {}

    init {
        this.setAdapter(adapter)
        this.layoutManager = LinearLayoutManager(
            this.context,
            LinearLayoutManager.VERTICAL,
            false
        )
            .also {
                val dividerItemDecoration = DividerItemDecoration(
                    this.context,
                    it.orientation
                )

                // Drawable
                val drawable = ContextCompat.getDrawable(context, R.drawable.divider_search_suggest)
                // When the drawable can't be loaded, the decoration keeps its default divider.
                if (drawable != null) dividerItemDecoration.setDrawable(drawable)
                this.addItemDecoration(dividerItemDecoration)
            }
    }

    sealed class SuggestItem {
        abstract val id: String

        data class Header(override val id: String = "Header") : SuggestItem()
        /**
         * Every Item shares the default id "suggestWords", so areItemsTheSame treats any two Items
         * as the same item. Whether a row rebinds then rests on the data-class equality in
         * areContentsTheSame.
         */
        data class Item(
            val suggestWords: SearchSuggestion,
            override val id: String = "suggestWords"
        ) : SuggestItem()
    }

    inner class SuggestWordAdapter
        : ListAdapter<SuggestItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<SuggestItem>() {
        override fun areItemsTheSame(oldItem: SuggestItem, newItem: SuggestItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: SuggestItem, newItem: SuggestItem): Boolean =
            oldItem == newItem
    }) {

        // The view type doubles as the layout resource id, which onCreateViewHolder passes
        // straight to DataBindingViewHolder.create.
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is SuggestItem.Header -> R.layout.view_holder_keyword_search_suggest_header
                is SuggestItem.Item -> R.layout.view_holder_keyword_search_sugguest
                else -> throw IllegalArgumentException()
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DataBindingViewHolder {
            return when (viewType) {
                R.layout.view_holder_keyword_search_suggest_header -> DataBindingViewHolder.create(
                    parent,
                    viewType
                )
                R.layout.view_holder_keyword_search_sugguest -> DataBindingViewHolder.create(
                    parent,
                    viewType
                )
                else -> throw IllegalArgumentException()
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            if (holder is DataBindingViewHolder) {
                // Only a SimpleTextBinding holder holding an Item gets text and a click listener.
                // Any other combination is left as it was inflated.
                when (val binding = holder.binding) {
                    is SimpleTextBinding -> {
                        if (item is SuggestItem.Item) {
                            binding.text = item.suggestWords.html
                            binding
                                .root.setOnClickListener {
                                onItemClick(
                                    item,
                                    it
                                )
                            }
                            // Applies the text at once, so the row is measured with the new text
                            // in this layout pass rather than the next frame.
                            binding.executePendingBindings()
                        }
                    }
                }
            }
        }

        private fun onItemClick(item: SuggestItem.Item, view: View) {
            // Only the suggestion's word leaves the adapter; the clicked view is not used.
            onClickSuggestWord(item.suggestWords.word)
        }
    }
}
