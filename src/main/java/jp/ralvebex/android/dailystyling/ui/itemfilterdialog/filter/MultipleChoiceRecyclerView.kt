/*
 * Shows a vertical, divided list of checkable choices that all share one layout. Assigning a list
 * to items hands it to a ListAdapter that matches rows by code and rebinds them when any field
 * differs. Each row's item is set on the binding, and a tap passes the item at the holder's
 * current position to onClick.
 */
package jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterChoiceBinding
import app.recycler.DataBindingViewHolder
import jp.ralvebex.android.dailystyling.R

class MultipleChoiceRecyclerView : RecyclerView {
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * Null is ignored, so the last submitted list stays displayed.
   */
  var items: List<MultipleChoiceItem>? = null
    set(value) {
      value ?: return
      field = value
      adapter.submitList(value)
    }

  private val adapter = ChoiceAdapter()

  /**
   * This must run after the adapter property is initialized. Disabling change animations lets a
   * toggled row redraw in place.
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

  var onClick: (MultipleChoiceItem) -> Unit = {}

  inner class ChoiceAdapter : ListAdapter<MultipleChoiceItem, ViewHolder>(
    object : DiffUtil.ItemCallback<MultipleChoiceItem>() {
      /**
       * Rows are identified by code, so a choice keeps its row when its name or checked state
       * changes.
       */
      override fun areItemsTheSame(oldItem: MultipleChoiceItem, newItem: MultipleChoiceItem) = oldItem.code ==
        newItem.code

      /**
       * isChecked takes part in data class equality, so toggling a choice makes its row rebind.
       */
      override fun areContentsTheSame(oldItem: MultipleChoiceItem, newItem: MultipleChoiceItem) = oldItem == newItem
    }
  ) {

    override fun getItemViewType(position: Int): Int = R.layout.view_holder_multiple_choice

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder =
      DataBindingViewHolder.create(parent, R.layout.view_holder_multiple_choice)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val binding = when (holder) {
        is DataBindingViewHolder -> holder.binding
        else -> return
      }
      when (binding) {
        is FilterChoiceBinding -> {
          binding.setItem(getItem(position))
          // The position is looked up at click time, so a row that moved since binding still
          // reports the right item.
          binding.root.setOnClickListener { holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onClick(getItem(it)) } }
          binding.executePendingBindings()
        }
      }
    }
  }

  /**
   * Submitting a new list with isChecked flipped is how a tap shows up, because the adapter does
   * not change this item itself.
   */
  data class MultipleChoiceItem(val code: String, val name: String, val isChecked: Boolean)
}
