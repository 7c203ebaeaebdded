/*
 * A RecyclerView that creates and owns its card adapter. Assigning items hands the list to
 * ListAdapter. Its DiffUtil callback pairs old and new rows by code and rebinds a row when
 * data-class equality differs. Each bind installs the data and fresh click listeners. Those
 * listeners read onClickCard and onClickFavorite when clicked, so callbacks can be swapped at any
 * time.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBinding
import jp.ralvebex.android.dailystyling.R
import app.listitem.ItemListItemData
import app.recycler.DataBindingViewHolder
import app.recycler.setOnClickListenerWithDebounce

class ItemCardRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val adapter = CardAdapter()

    var items: List<ItemListItemData>? = listOf()
        set(value) {
            field = value
            // submitList diffs on a background thread. Passing null clears the list.
            adapter.submitList(value)
        }

    var onClickCard: (ItemListItemData) -> Unit = { _ -> }

    var onClickFavorite: (ItemListItemData, Boolean) -> Unit = { _, _ -> }

    init {
        setAdapter(adapter)
    }

    /**
     * Listeners are set again on every bind, so a recycled view reports its current item and not
     * the item it showed before.
     */
    private fun bindItem(itemBinding: ItemBinding, itemListItemData: ItemListItemData) {
        itemBinding.viewModel = itemListItemData
        itemBinding.root.setOnClickListener {
            onClickCard.invoke(itemListItemData)
        }
        itemBinding.favoriteButton.setOnClickListenerWithDebounce {
            // The flag passed is isFavorite as stored in the bound data at the last bind.
            onClickFavorite.invoke(itemListItemData, itemListItemData.isFavorite)
        }
    }

    inner class CardAdapter : ListAdapter<ItemListItemData, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<ItemListItemData>() {
        override fun areItemsTheSame(oldItem: ItemListItemData, newItem: ItemListItemData): Boolean {
            // Identity by code lets DiffUtil detect moves and in-place changes, and not just
            // removals and inserts.
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(oldItem: ItemListItemData, newItem: ItemListItemData): Boolean {
            // This relies on ItemListItemData's equals, so any differing field triggers a rebind.
            return oldItem == newItem
        }
    }) {
        // There is only one row type, and its layout id serves as the view-type value.
        override fun getItemViewType(position: Int): Int {
            return R.layout.view_holder_item_card
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
            return DataBindingViewHolder.create(
                parent, R.layout.view_holder_item_card
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? DataBindingViewHolder)?.binding?.apply {
                if (this is ItemBinding) {
                    bindItem(this, getItem(position))
                }
            }
        }
    }

    companion object
}
