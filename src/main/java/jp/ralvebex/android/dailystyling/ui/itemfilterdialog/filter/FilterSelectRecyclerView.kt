/*
 * Shows a vertical list of filter rows of three kinds: a clear-filter header, a category row with
 * its current value, and an extra filter row. Assigning a list to items passes it to a
 * ListAdapter. The adapter matches rows across lists by each item's key and uses the layout
 * resource id as the view type. Taps are reported through onSelectItem with the item at the
 * holder's current adapter position.
 */
package jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding
import app.databinding.LabelBinding2
import app.databinding.TextOnlyBinding2
import app.filter.model.FilterCategory
import app.recycler.DataBindingViewHolder
import jp.ralvebex.android.dailystyling.R

class FilterSelectRecyclerView : RecyclerView {
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * Assigning null is ignored, so the previous list and its rows stay on screen; only non-null
   * lists reach submitList.
   */
  var items: List<Item>? = null
    set(value) {
      value ?: return
      field = value
      adapter.submitList(value)
    }

  private val adapter = SelectAdapter()

  /**
   * This block must come after the adapter property, because properties and init blocks run in
   * declaration order. It also turns off change animations so a row whose contents change is
   * rebound in place without a cross-fade.
   */
  init {
    setAdapter(adapter)
    addItemDecoration(
      DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        .apply {
          ContextCompat.getDrawable(context, R.drawable.divider_common_vertical)?.let { setDrawable(it) }
        }
    )
    (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
  }

  /**
   * Each click lambda reads this property when the click happens, so replacing it also affects
   * rows that are already bound.
   */
  var onSelectItem: (Item) -> Unit = {}

  inner class SelectAdapter : ListAdapter<Item, ViewHolder>(
    object : DiffUtil.ItemCallback<Item>() {
      /**
       * A row is the same row when its key matches, and it is rebound only when data class
       * equality reports a change.
       */
      override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.key == newItem.key
      override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
    }
  ) {

    // The layout id is the view type, and onCreateViewHolder maps it back to the same layout.
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
      is Item.ClearFilter -> R.layout.view_holder_item_filter_header
      is Item.FilterSelection -> R.layout.view_holder_item_filter_selection
      is Item.AdditionalFilter -> R.layout.view_holder_sub_item_filter_selection
      else -> throw IllegalArgumentException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder =
      when (viewType) {
        R.layout.view_holder_item_filter_header -> DataBindingViewHolder.create(parent, R.layout.view_holder_item_filter_header)
        R.layout.view_holder_item_filter_selection -> DataBindingViewHolder.create(parent, R.layout.view_holder_item_filter_selection)
        R.layout.view_holder_sub_item_filter_selection -> DataBindingViewHolder.create(parent, R.layout.view_holder_sub_item_filter_selection)
        else -> throw IllegalArgumentException()
      }

    // The generated binding class of the inflated layout picks the branch below.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val binding = when (holder) {
        is DataBindingViewHolder -> holder.binding
        else -> return
      }

      // The header branch binds no data and only wires the click.
      when (binding) {
        is TextOnlyBinding2 -> {
          // The click reports the item at the holder's current position.
          binding.textView.setOnClickListener { holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onSelectItem(getItem(it)) } }
        }
        is ImageTextBinding -> {
          when (val item = getItem(position)) {
            is Item.FilterSelection -> {
              binding.viewModel = item.title
              // SPANNABLE keeps the styling spans parsed from HTML.
              binding.titleView.setText(item.value, TextView.BufferType.SPANNABLE)
              binding.titleView.visibility =
                when {
                  item.value.isNullOrEmpty() -> View.GONE
                  else -> View.VISIBLE
                }
              // The arrow shows only for categories that open a page of their own, and only those
              // rows get a click listener.
              binding.imageView.visibility = when (item.category.type) {
                FilterCategory.FilterCategoryType.NONE -> View.GONE
                else -> View.VISIBLE
              }
              // The listener is cleared explicitly because a recycled holder may still carry the
              // listener from a clickable row.
              if (item.category.type != FilterCategory.FilterCategoryType.NONE) {
                binding.root.setOnClickListener { holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onSelectItem(getItem(it)) } }
              } else {
                binding.root.setOnClickListener(null)
              }
            }
            else -> Unit
          }
        }
        is LabelBinding2 -> {
          when (val item = getItem(position)) {
            is Item.AdditionalFilter -> {
              binding.setSubtitle(item.title)
              binding.setTitle(item.value)
            }
            else -> Unit
          }
          binding.root.setOnClickListener { holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onSelectItem(getItem(it)) } }
        }
      }
      // Runs the data binding now, so the views show the new values before layout rather than on
      // the next frame.
      binding.executePendingBindings()
    }
  }

  /**
   * key is what areItemsTheSame compares to match rows between old and new lists.
   */
  sealed class Item(val key: String) {
    object ClearFilter : Item("Clear")
    /**
     * The key comes from the category's hash code, so two categories with equal hashes count as
     * the same row.
     */
    data class FilterSelection(val category: FilterCategory, val title: String, val value: Spanned?) :
      Item(category.hashCode().toString()) {
      /**
       * Parses the value as HTML in legacy mode; for example, "<b>Red</b>" becomes bold text, and
       * a null value stays null.
       */
      constructor(category: FilterCategory, title: String, value: String?) : this(category, title, value?.let {
        Html.fromHtml(
          it,
          Html.FROM_HTML_MODE_LEGACY
        )
      })
    }

    /**
     * The title serves as the key, so two additional filters with the same title are matched as
     * one row.
     */
    data class AdditionalFilter(val code: String, val title: String, val value: String) : Item(title)
  }
}
