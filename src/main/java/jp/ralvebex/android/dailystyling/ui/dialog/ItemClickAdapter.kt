/*
 * Shows HeightRange entries as clickable text rows in a RecyclerView and passes the tapped entry
 * to the callback given at construction. The DiffUtil callback treats two entries as the same row
 * when their code matches, and it rebinds a row only when the entries are unequal. Rows are
 * inflated from view_height_item through DataBindingViewHolder. Text and the click handler are
 * bound only when the holder's binding is a TextLayoutBinding.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextLayoutBinding
import app.model.HeightRange
import app.recycler.DataBindingViewHolder
import jp.ralvebex.android.dailystyling.R

internal class ItemClickAdapter(
    private val onClickListener: (HeightRange) -> Unit,
) : ListAdapter<HeightRange, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<HeightRange>() {
        override fun areItemsTheSame(oldItem: HeightRange, newItem: HeightRange): Boolean {
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(oldItem: HeightRange, newItem: HeightRange): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DataBindingViewHolder.create(parent, R.layout.view_height_item)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is DataBindingViewHolder -> {
                // Any other holder or binding type is left unbound, so that row shows no text and
                // does nothing when tapped.
                when (val dataBinding = holder.binding) {
                    is TextLayoutBinding -> {
                        dataBinding.let { binding ->
                            binding.textView.text = item.name
                            // The listener is set again on every bind, so a recycled row reports
                            // the item now at its position.
                            binding.container.setOnClickListener {
                                onClickListener(item)
                            }
                        }
                    }
                }
            }
        }
    }
}
