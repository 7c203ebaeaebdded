/*
 * Shows styling cells in a three-column grid, with full-width rows for the loading, error and
 * empty states. Callers assign recyclerItems, which hands the list to the inner ListAdapter, and
 * DiffUtil then decides which rows change by comparing ids and selected fields. Each item's view
 * type picks both its cell layout and, through spanSizeAt, its width in the grid. The click
 * callbacks are properties of the outer view, so they can be assigned before or after the items.
 */
package jp.ralvebex.android.dailystyling.ui.style.styling

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.recycler.DimensionUtils
import app.databinding.StyleStylingBinding4
import app.ext.StringResources
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.ListSortType
import app.viewholder.StyleStylingViewHolder
import app.styling.StylingItem
import app.util.errorMessage
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder

class StyleStylingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val adapter = StylingAdapter()

    /**
     * Assigning null stores null but does not call submitList, so the adapter keeps showing the
     * previous list.
     */
    var recyclerItems: List<ListItem>? = emptyList()
        set(value) {
            field = value
            value?.also {
                adapter.submitList(it)
            }
        }

    /**
     * This callback is passed to each holder as it is bound, so replacing it later only reaches
     * cells bound afterwards.
     */
    var onClickStyleStylingFavorite: ((item: StylingItem, favorite: Boolean) -> Unit)? = null

    /**
     * Read only at click time inside the bound listener, so a later assignment applies to cells
     * already on screen.
     */
    var onClickStyling: ((id: String) -> Unit)? = null
    var onClickRetry: (() -> Unit)? = null
    var onClickFilter: ((View) -> Unit)? = null

    init {
        setAdapter(adapter)
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // A styling cell takes 1 span and every other type takes all 3, so three styling cells
        // share a row and state rows fill a row of their own.
        val layoutManager = GridLayoutManager(context, 3)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return adapter.spanSizeAt(position)
            }
        })
        setLayoutManager(layoutManager)
    }

    inner class StylingAdapter : ListAdapter<ListItem, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<ListItem>() {
            /**
             * Loading, Error and Empty take fixed default ids, so two items of the same kind count
             * as one item whose contents are then compared.
             */
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = when {
                oldItem is ListItem.Styling && newItem is ListItem.Styling -> {
                    // Only the styling and sizeName decide whether a styling cell is redrawn
                    oldItem.stylingItem.styling == newItem.stylingItem.styling &&
                        oldItem.stylingItem.sizeName == newItem.stylingItem.sizeName
                }
                // This branch is reached only when both ids are equal. With the default ids
                // ("loading" and "empty") areItemsTheSame is already false, so it does not run.
                oldItem is ListItem.Loading && newItem is ListItem.Empty -> {
                    oldItem.id == newItem.id
                }
                else -> oldItem == newItem
            }
        }
    ) {

        // Example: for [Styling, Styling, Styling, Styling, Loading], the first three share row
        // one, the fourth starts row two, and Loading needs all 3 spans, so it moves to row three.
        fun spanSizeAt(position: Int): Int = when (getItemViewType(position)) {
            R.layout.view_holder_style_styling -> 1
            -1, -2, -3 -> 3
            else -> 3
        }

        // The styling layout resource id is used as the view type, and negative codes mark the
        // other states, so the two kinds cannot collide with positive resource ids. A HeaderItem
        // reaches the else branch and throws.
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is ListItem.Styling -> R.layout.view_holder_style_styling
                is ListItem.Loading -> -1
                is ListItem.Error -> -2
                is ListItem.Empty -> -3
                else -> throw IllegalArgumentException("Unknown item, position: $position")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = getItem(position)) {
                is ListItem.Styling -> {
                    // The type checks skip binding if a holder of another type is passed. Loading
                    // and Empty need no binding because their content is set when they are
                    // created.
                    if (holder is StyleStylingViewHolder) {
                        holder.setOnClickStyling {
                            onClickStyling?.invoke(it.stylingId)
                        }
                        holder.setOnFavoriteClick(onClickStyleStylingFavorite)
                        holder.binding.setViewModel(item.stylingItem)
                        holder.binding.setFlag(item.sizeColorRequired)
                        // Applies the new view model and flag at once, so a recycled cell does not
                        // show the previous item's data for a frame.
                        holder.binding.executePendingBindings()
                    }
                }
                is ListItem.Error -> {
                    if (holder is MessageViewHolder) {
                        // Replaces the generic network message set at creation with one derived
                        // from this item's error.
                        holder.setMessage(errorMessage(item.error, holder.itemView.context))
                    }
                }
                else -> {
                    // no-op
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.view_holder_style_styling -> {
                    val binding = DataBindingUtil.inflate<StyleStylingBinding4>(
                            LayoutInflater.from(parent.context),
                            R.layout.view_holder_style_styling,
                            parent,
                            false
                        )

                    // The guideline is set to 54dp and the icon to 37×37dp, converted to pixels
                    // once per inflated cell. Recycled holders keep these sizes.
                    binding.guideline.setGuidelineBegin(DimensionUtils.dpToPx(54, binding.root.context))
                    binding.staffIconView.layoutParams.width = DimensionUtils.dpToPx(37, binding.root.context)
                    binding.staffIconView.layoutParams.height = DimensionUtils.dpToPx(37, binding.root.context)

                    StyleStylingViewHolder(binding)
                }
                -1 -> {
                    LoadingViewHolder(parent)
                }
                -2 -> {
                    MessageViewHolder(parent).apply {
                        setMessage(
                            StringResources.getString(
                                R.string.error_network,
                                parent.context
                            )
                        )
                        setButtonText(
                            StringResources.getString(
                                R.string.common_retry,
                                parent.context
                            )
                        )
                        // The retry button goes through onRetryClick, so the current onClickRetry
                        // is read on each press.
                        setOnActionListener {
                            onRetryClick(this@StyleStylingRecyclerView, it)
                        }
                    }
                }
                -3 -> {
                    MessageViewHolder(parent).apply {
                        setMessage(
                            StringResources.getString(
                                R.string.search_empty,
                                parent.context
                            )
                        )
                    }
                }
                else -> throw IllegalArgumentException()
            }
        }

        // Does nothing when no retry callback is set. The view argument is not read.
        private fun onRetryClick(outer: StyleStylingRecyclerView, it: View) {
            outer.onClickRetry?.invoke()
        }
    }

    sealed class ListItem {
        abstract val id: String

        data class Styling(
            override val id: String,
            val stylingItem: StylingItem.StyleStylingItem,
            val sizeColorRequired: Boolean
        ) : ListItem()

        /**
         * Its id defaults to "filter" and its sortType to NEWER. The adapter has no view type for
         * it.
         */
        data class HeaderItem(
            override val id: String = "filter",
            val count: Long?,
            val sortType: ListSortType = ListSortType.NEWER
        ) : ListItem()

        data class Loading(
            override val id: String = "loading"
        ) : ListItem()

        data class Error(
            override val id: String = "error",
            val error: Throwable
        ) : ListItem()

        data class Empty(
            override val id: String = "empty"
        ) : ListItem()
    }

    companion object {
        const val ITEM_LIMIT = 8
    }
}
