/*
 * Displays LiveMovieDpo cards with a single view type. Callers assign liveMovies, and the
 * ListAdapter diffs the list by id and then by equality before rebinding. Each card's binding
 * receives its item, and a tap on the card root reports that item through onClick.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageCardBinding7
import app.recycler.DataBindingViewHolder
import app.styling.LiveMovieDpo
import jp.ralvebex.android.dailystyling.R

class LiveMovieCellRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * This is declared before init so that setAdapter receives an adapter that is already built.
     */
    private val adapter = LiveMovieCellAdapter()

    init {
        setAdapter(adapter)
    }

    inner class LiveMovieCellAdapter : ListAdapter<LiveMovieDpo, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<LiveMovieDpo>() {
            // アイテムが同じかどうかの判定。IDが同じなら同じとする。
            override fun areItemsTheSame(oldItem: LiveMovieDpo, newItem: LiveMovieDpo) =
                oldItem.id == newItem.id

            // アイテムの中身が同じかどうかの判定。equalsで判定する。
            override fun areContentsTheSame(oldItem: LiveMovieDpo, newItem: LiveMovieDpo) =
                oldItem == newItem
        }
    ) {
        private fun handleClick(view: View, item: LiveMovieDpo) {
            onClick(item)
        }

        // There is only one view type. onCreateViewHolder ignores viewType and always inflates
        // this layout.
        override fun getItemViewType(position: Int): Int {
            return R.layout.view_holder_live_movie_cell
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            (holder as? DataBindingViewHolder)?.binding?.also { binding ->
                when (binding) {
                    is ImageCardBinding7 -> {
                        binding.item = item
                        // The listener captures the item at bind time. When the holder is rebound,
                        // the listener is replaced, so a tap reports the item last bound to that
                        // card.
                        binding.root.setOnClickListener { view -> handleClick(view, item) }
                        binding.executePendingBindings()
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return DataBindingViewHolder.create(
                parent,
                R.layout.view_holder_live_movie_cell
            )
        }
    }

    // Items.submitList(newItems)で設定する。
    var liveMovies: List<LiveMovieDpo> = emptyList()
        set(value) {
            // Unlike ItemRecyclerView, this property is non-null. ListAdapter works out the diff
            // off the main thread, so the display updates slightly after the assignment.
            field = value
            adapter.submitList(value)
        }

    /**
     * The default is a no-op, so taps do nothing until a handler is assigned.
     */
    var onClick: (LiveMovieDpo) -> Unit = {}
}
