/*
 * Shows a list of tag strings as chips that wrap across rows, each drawn with a leading "#".
 * Assigning tags hands the list to a ListAdapter, which diffs it against the previous list by
 * plain string equality. The init block wires up the adapter, a wrapping flex layout and
 * horizontal spacing taken from a dimension resource. A tap passes the raw tag text, without the
 * "#", to onTagClickListener.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextBaseBinding
import app.ext.StringResources
import app.recycler.DataBindingViewHolder
import app.recycler.DividerItemDecoration
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class StaffTagListRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val adapter = TagAdapter()
    /**
     * A null value is stored as null but submitted as an empty list, so assigning null removes
     * every chip.
     */
    var tags: List<String>? = null
        set(value) {
            field = value
            adapter.submitList(value.orEmpty())
        }

    /**
     * This is read when a tap happens, not when a chip is bound, so a listener swapped in later
     * also applies to chips already on screen.
     */
    var onTagClickListener: (String) -> Unit = {}

    init {
        setAdapter(adapter)
        // A row direction with wrapping lets each chip keep its own width and start a new line
        // when the current row is full.
        layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }

        this.addItemDecoration(
            DividerItemDecoration(
                DividerItemDecoration.Orientation.HORIZONTAL,
                StringResources.dimenPixels(jp.ralvebex.android.dailystyling.R.dimen.divider_tag, context),
            )
        )
    }

    /**
     * The tag string is its own identity, so editing a tag's text diffs as a removal plus an
     * insertion rather than as a content change.
     */
    inner class TagAdapter : ListAdapter<String, DataBindingViewHolder>(
        object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder.create(parent, jp.ralvebex.android.dailystyling.R.layout.view_holder_style_tag)

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
            val binding = holder.binding as TextBaseBinding
            binding.textView.run {
                text = "#${getItem(position)}"
                setOnClickListener {
                    // The position is read again at tap time because the position seen at bind
                    // time can be stale after a list change. NO_POSITION means the holder is
                    // leaving the list, so the tap is dropped.
                    val currentPosition = holder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        onTagClickListener?.invoke(getItem(currentPosition))
                    }
                }
            }
        }
    }

    companion object
}
