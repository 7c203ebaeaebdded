/*
 * Shows a brand ranking as a three-column grid: a full-width header with age, genre and category
 * filters, one-column item cells, and full-width loading, error and empty rows. The host assigns
 * the dpos list, and the inner ListAdapter diffs it and binds each RankingBrandState subtype to
 * its own holder. The same view type decides both which holder is created and how many columns a
 * row spans. Clicks are not handled here but forwarded to the public callback properties, which
 * are read when the click happens, so reassigning one takes effect without a rebind.
 */
package jp.ralvebex.android.dailystyling.ui.ranking.brand

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder
import app.databinding.ItemDetailBinding3
import app.databinding.RankingBinding
import app.ext.getString
import app.model.BrandRankingCategory
import app.recycler.DataBindingViewHolder
import app.recycler.RankBadge
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.RoundSelector
import jp.ralvebex.android.dailystyling.ui.ranking.RankingCategoryRecyclerView

class RankingItemRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Created before init runs, because the span lookup and the adapter assignment there both use
     * it.
     */
    private val itemAdapter = RankingItemAdapter()

    var onClickGenre: (params: RoundSelector.Params) -> Unit = {}
    var onClickCategory: (category: BrandRankingCategory, isChecked: Boolean) -> Unit = { _, _ -> }
    var onClickAgeArea: () -> Unit = {}
    var onClickItem: (item: RankingBrandState.Item, position: Int) -> Unit = { _, _ -> }
    var onClickFavorite: (item: RankingBrandState.Item, position: Int) -> Unit = { _, _ -> }
    var onClickRetry: () -> Unit = {}

    init {
        // Three columns, with span sizes taken from the adapter: a header at position 0 returns 3
        // and fills a row, then item cells at positions 1 to 3 return 1 each and share the next
        // row.
        layoutManager = GridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return itemAdapter.getSpanSize(position)
                }
            }
        }
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        adapter = itemAdapter
    }

    /**
     * A null assignment is ignored and keeps the current list. A non-null list goes to submitList,
     * which diffs it against the shown list in the background before updating the rows.
     */
    var dpos: List<RankingBrandState>? = null
        set(value) {
            if (value == null) {
                return
            }
            field = value
            itemAdapter.submitList(value)
        }

    internal inner class RankingItemAdapter :
        ListAdapter<RankingBrandState, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<RankingBrandState>() {
            /**
             * Row identity is the name alone, so two states sharing a name count as the same row.
             * Whether that row is redrawn depends on equals.
             */
            override fun areItemsTheSame(oldItem: RankingBrandState, newItem: RankingBrandState): Boolean {
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(oldItem: RankingBrandState, newItem: RankingBrandState): Boolean {
                return oldItem == newItem
            }
        }) {

        // Header and item rows use their layout resource ids as view types. The other three use
        // negative constants, which stay apart from those positive resource ids.
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is RankingBrandState.Head -> R.layout.view_holder_ranking_brand_header
                is RankingBrandState.Item -> R.layout.view_holder_item_cell
                is RankingBrandState.LoadingState -> TYPE_LOADING
                is RankingBrandState.Error -> TYPE_ERROR
                is RankingBrandState.IdleState -> TYPE_IDLE
            }
        }

        // Item cells take one of the three grid columns; every other row spans the full width.
        fun getSpanSize(position: Int): Int {
            return if (getItemViewType(position) == R.layout.view_holder_item_cell) {
                1
            } else {
                3
            }
        }

        // Any view type not produced by getItemViewType throws IllegalArgumentException.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.view_holder_item_cell -> DataBindingViewHolder.create(parent, R.layout.view_holder_item_cell)
                R.layout.view_holder_ranking_brand_header -> DataBindingViewHolder.create(parent, R.layout.view_holder_ranking_brand_header)
                TYPE_LOADING -> LoadingViewHolder(parent)
                TYPE_ERROR, TYPE_IDLE -> MessageViewHolder(parent)
                else -> throw IllegalArgumentException()
            }
        }

        // The casts below rely on the view-type mapping: an item cell binding is only created for
        // Item states and a header binding only for Head states. Click lambdas capture the
        // position at bind time.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val rankingState = getItem(position)
            val context = context
            if (holder is DataBindingViewHolder) {
                val binding = holder.binding
                if (binding is ItemDetailBinding3) {
                    val rankingItem = rankingState as RankingBrandState.Item
                    binding.root.setOnClickListener {
                        onClickItem(rankingItem, position)
                    }
                    binding.favoriteButton.setOnClickListener {
                        onClickFavorite(rankingItem, position)
                    }

                    binding.setItemModel(rankingItem.dpo)
                    // The badge is built from the item's rankingNo.
                    binding.setPriceModel(RankBadge(rankingItem.dpo.rankingNo, context))

                } else if (binding is RankingBinding) {
                    val rankingHead = rankingState as RankingBrandState.Head
                    // When no age range is selected, the header shows the select_all text instead.
                    val age = rankingHead.selectedAgeRange
                    binding.setKeyword(
                        age ?: getString(R.string.select_all, binding.root.context)
                    )
                    binding.layout.setOnClickListener {
                        onClickAgeArea()
                    }

                    // A null or empty genre list hides the selector. The first selected position
                    // is the index of selectedGenres, or -1 when it is not in the list.
                    val loadingGenre = rankingHead.genres
                    binding.roundSelector.visibility =
                        if (loadingGenre.isNullOrEmpty()) GONE else VISIBLE
                    loadingGenre?.let {
                        binding.roundSelector.firstSelectPosition =
                            it.indexOf(rankingHead.selectedGenres)
                        binding.roundSelector.values = it.map { genre ->
                            genre.name
                        }
                    }

                    val categories = rankingHead.categories
                    // Categories follow the same rule. The selected code is null when no category
                    // is chosen.
                    binding.categoryList.visibility = if (categories.isNullOrEmpty()) GONE else VISIBLE
                    categories?.let {
                        binding.categoryList.updateCategories(it, rankingHead.selectedCategory?.code)
                    }

                    // These listeners are set again on every bind, so a recycled header always
                    // forwards to this view's current callbacks.
                    binding.roundSelector.onSelectedListener = { params ->
                        onClickGenre(params)
                    }
                    binding.categoryList.selectedListener = { category, isChecked ->
                        onClickCategory(category, isChecked)
                    }
                }
                // Applies the new variables immediately, so a recycled cell does not show the
                // previous row's data for a frame.
                binding.executePendingBindings()
                return
            }
            // Error rows show the error's message and a retry action, and idle rows show the
            // empty-ranking text. Loading rows need no binding.
            if (holder is MessageViewHolder) {
                if (rankingState is RankingBrandState.Error) {
                    holder.setMessage(rankingState.error?.errorMessage(context))
                    holder.setOnActionListener {
                        onClickRetry()
                    }
                } else if (rankingState is RankingBrandState.IdleState) {
                    holder.setMessage(getString(R.string.ranking_item_empty_message, context))
                }
            }
        }
    }

    companion object {

        /**
         * Negative view types for the rows that have no layout resource of their own.
         */
        private const val TYPE_LOADING = -1
        private const val TYPE_ERROR = -2
        private const val TYPE_IDLE = -3
    }
}
