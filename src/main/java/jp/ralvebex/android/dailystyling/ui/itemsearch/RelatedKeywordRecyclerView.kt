/*
 * Shows a horizontal strip of header labels and keyword rows. Callers fill it by assigning words,
 * which hands the list to a ListAdapter for diffing. The adapter maps each SearchItem to one of
 * two view types and creates the matching data-binding holder. It then binds either the header's
 * string resource or the keyword text, and tapping a keyword row calls onClickWord with that text.
 */
package jp.ralvebex.android.dailystyling.ui.itemsearch

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LabelBinding
import app.databinding.TitleBinding
import app.ext.format
import jp.ralvebex.android.dailystyling.R
import app.recycler.DataBindingViewHolder
import app.recycler.isLayoutRtl

/**
 * 関連キーワードを表示するためのRecyclerView
 */
class RelatedKeywordRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * 関連キーワードのヘッダーに出すもの。
     * StringのresIdを保持し、RecyclerViewに反映する
     */
    enum class HeaderType(@StringRes val stringRes: Int) {
        FUZZY_KEYWORD(R.string.item_search_fuzzy_word),
        RELATED_KEYWORD(R.string.item_search_related_word),
    }

    /**
     * Items are data classes, so two headers of the same type, or two keywords with the same text,
     * compare equal.
     */
    sealed class SearchItem {
        data class Header(val type: HeaderType) : SearchItem()
        data class Keyword(val value: String) : SearchItem()
    }

    /**
     * RecyclerView上のHolderの管理などを行う、ListAdapter。
     */
    inner class KeywordAdapter : ListAdapter<SearchItem, DataBindingViewHolder>(
        object : DiffUtil.ItemCallback<SearchItem>() {
            /**
             * Identity is plain equality, so a keyword whose text changes is diffed as a removal
             * plus an insertion rather than an update.
             */
            override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean =
                oldItem == newItem
        }
    ) {
        /**
         * Viewの型は2種類。HeaderとKeywordの2つのケースがあります。
         */
        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is SearchItem.Header -> 0
            is SearchItem.Keyword -> 1
        }

        /**
         * ViewTypeを使って、どちらのHolderを次に使うか
         * を選択します。
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
            // The numbers must match getItemViewType: 0 for headers and 1 for keywords; any other
            // value throws at once.
            return when (viewType) {
                0 -> DataBindingViewHolder.create(parent, R.layout.view_holder_related_keyword_header)
                1 -> DataBindingViewHolder.create(parent, R.layout.view_holder_related_keyword)
                else -> error("Unexpected viewType: $viewType")
            }
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
            val item = getItem(position)
            // If the binding is not of the expected type, the as? cast yields null and the row is
            // left unbound without an error.
            if (item is SearchItem.Header) {
                (holder.binding as? LabelBinding)?.apply {
                    labelText.text = item.type.stringRes.format(context)
                }
            } else if (item is SearchItem.Keyword) {
                (holder.binding as? TitleBinding)?.apply {
                    textView.text = item.value
                    // The listener reads onClickWord only when tapped, so a callback assigned
                    // after binding still applies.
                    textView.setOnClickListener {
                        onClickWord(item.value)
                    }
                }
            }
            // Applies the new text now instead of on the next frame, so the row is measured with
            // its current content.
            holder.binding.executePendingBindings()
        }
    }

    /**
     * Declared before init because property initializers and init blocks run in source order, and
     * init attaches this adapter.
     */
    private val keywordAdapter = KeywordAdapter()

    init {
        // The layout manager follows the view's layout direction, so under right-to-left layouts
        // the first item sits at the right.
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = keywordAdapter
    }

    /**
     * 外からセットできるListのデータ。
     * RecyclerViewはListAdapterを使って表示しています
     */
    var words: List<SearchItem> = emptyList()
        set(value) {
            // The default emptyList does not pass through this setter, so the adapter has no list
            // until words is first assigned.
            field = value
            keywordAdapter.submitList(value)
        }

    /**
     * 関連キーワードをクリックしたときの処理
     */
    var onClickWord: (String) -> Unit = {}

    companion object
}
