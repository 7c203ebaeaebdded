/*
 * Lists StylingItem entries, each bound to a StyleStylingViewHolder inflated from a data-binding
 * layout. Lists assigned to stylings are diffed by stylingId for identity and by full equality for
 * content. On every bind, the holder gets the view's current click callbacks and receives the item
 * as its viewModel. When the view leaves the window it swaps in a fresh recycled view pool, and
 * the setRecycledViewPool override ties a grid manager's recycleChildrenOnDetach to whether a pool
 * is given.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StyleStylingBinding4
import app.styling.StylingItem
import app.viewholder.StyleStylingViewHolder

/**
 * Stylingの一覧を表示するRecyclerView
 */
class StylingItemRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * These callbacks are handed to each holder during binding, so a change only reaches holders
     * bound after it.
     */
    var onClickStyling: ((StylingItem) -> Unit)? = null

    var onClickStylingFavorite: ((StylingItem, Boolean) -> Unit)? = null

    private val adapter = StylingAdapter()

    var stylings: List<StylingItem>? = listOf()
        set(value) {
            field = value
            adapter.submitList(value)
        }

    init {
        setAdapter(adapter)
    }

    inner class StylingAdapter : ListAdapter<StylingItem, ViewHolder>(
        object : DiffUtil.ItemCallback<StylingItem>() {
            override fun areItemsTheSame(oldItem: StylingItem, newItem: StylingItem): Boolean {
                return oldItem.stylingId == newItem.stylingId
            }

            override fun areContentsTheSame(oldItem: StylingItem, newItem: StylingItem): Boolean {
                return oldItem == newItem
            }
        }
    ) {
        // There is a single view type, so every item uses the same layout and pool.
        override fun getItemViewType(position: Int) = jp.ralvebex.android.dailystyling.R.layout.view_holder_style_styling
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                jp.ralvebex.android.dailystyling.R.layout.view_holder_style_styling,
                parent,
                false
            )
            // The cast assumes the layout's generated binding is StyleStylingBinding4, and any
            // other binding class throws ClassCastException here.
            return StyleStylingViewHolder(binding as StyleStylingBinding4, true)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = getItem(position)
            when (holder) {
                is StyleStylingViewHolder -> {
                    // The callbacks are set again on every bind so that a recycled holder picks up
                    // the current ones.
                    holder.setOnClickStyling(onClickStyling)
                    holder.setOnFavoriteClick(onClickStylingFavorite)
                    holder.binding.run {
                        viewModel = data
                        executePendingBindings()
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The pool is replaced before super detaches, so with a grid layout
        // recycleChildrenOnDetach becomes true and the children are recycled into this new, empty
        // pool rather than an earlier shared one.
        setRecycledViewPool(RecycledViewPool())
        super.onDetachedFromWindow()
    }

    override fun setRecycledViewPool(pool: RecycledViewPool?) {
        (layoutManager as? GridLayoutManager)?.run {
            // Only a GridLayoutManager is adjusted, and any other manager keeps its own setting. A
            // null pool turns child recycling on detach off.
            recycleChildrenOnDetach = pool != null
        }
        super.setRecycledViewPool(pool)
    }
}
