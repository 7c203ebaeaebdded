/*
 * Shows recommended stylings in a grid, built from the list of RecommendStylingState given through
 * dpos. Setting dpos hands the list to a ListAdapter, which diffs it against the old list and
 * picks a view type and holder for each state: styling cells, a counter row, a loading row, and
 * message rows for the error and empty cases. The styling, favorite and retry callbacks are read
 * from this view's properties at bind or click time, so they can be replaced at any point. Span
 * sizes come from the adapter's current list.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.styling

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.recycler.DataBindingViewHolder
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder
import app.databinding.SingleTextBinding7
import app.databinding.StyleStylingBinding4
import app.styling.StylingItem
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.R
import app.ext.StringResources
import app.viewholder.StyleStylingViewHolder

class RecommendListRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var dpos: List<RecommendStylingState>? = null
        set(value) {
            // Null is ignored, so the field and the adapter keep the previous list, and the list
            // can't be cleared through this property.
            if (value == null) return

            field = value
            recommendAdapter.submitList(value)
        }

    var onClickStyling: (StylingItem) -> Unit = {}
    /**
     * Unlike the other two callbacks this one may be null, and it is handed to each styling holder
     * as it is.
     */
    var onClickStylingFavorite: ((StylingItem, Boolean) -> Unit)? = null
    var onClickRetryButton: () -> Unit = {}

    private val recommendAdapter = RecommendAdapter()

    /**
     * The span lookup is installed only if a GridLayoutManager is already attached during
     * construction, for example from layout attributes. A grid manager set later gets no lookup
     * from this class.
     */
    init {
        // The next line assumes the item animator is a DefaultItemAnimator and turns off change
        // animations, so rows that DiffUtil reports as changed are rebound without the default
        // cross-fade.
        setAdapter(recommendAdapter)
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (layoutManager as? GridLayoutManager)?.let { layoutManager: GridLayoutManager ->
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Styling cells take one span and every other row takes three, so those rows fill
                // a whole row when the grid has three spans. The lookup reads the adapter's
                // current list, not dpos.
                override fun getSpanSize(position: Int): Int = when (recommendAdapter.currentList[position]) {
                    is RecommendStylingState.Styling -> 1
                    else -> 3
                }
            }
        }
    }

    inner class RecommendAdapter : ListAdapter<RecommendStylingState, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<RecommendStylingState>() {
            override fun areItemsTheSame(oldItem: RecommendStylingState, newItem: RecommendStylingState): Boolean {
                // Items with the same stateName count as the same row, so a change in the rest of
                // their data is treated as a content change and that row is rebound in place.
                return oldItem.stateName == newItem.stateName
            }

            override fun areContentsTheSame(oldItem: RecommendStylingState, newItem: RecommendStylingState): Boolean {
                // A row is rebound only when the state's equals reports a difference.
                return oldItem == newItem
            }
        }
    ) {
        // Items without their own layout use negative view types: -1 loading, -2 error, -3 empty.
        override fun getItemViewType(i: Int) = when (getItem(i)) {
            is RecommendStylingState.Styling -> R.layout.view_holder_style_styling
            is RecommendStylingState.Counter -> R.layout.view_holder_counter
            is RecommendStylingState.Loading -> -1
            is RecommendStylingState.Error -> -2
            is RecommendStylingState.Idle -> -3
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            val item = getItem(i)
            @Suppress("NON_EXHAUSTIVE_WHEN")
            when (holder) {
                is StyleStylingViewHolder -> {
                    // The cast holds because only Styling items map to the view type whose holder
                    // is a StyleStylingViewHolder.
                    val stylingItem = (item as RecommendStylingState.Styling).styling
                    holder.binding.viewModel = stylingItem
                    // Listeners are set again on every bind, so a recycled holder always uses the
                    // callbacks that are current when it is bound.
                    holder.setOnClickStyling(onClickStyling)
                    holder.setOnFavoriteClick(onClickStylingFavorite)
                    // Applies the binding now rather than on the next frame, so a recycled holder
                    // doesn't briefly show its previous item.
                    holder.binding.executePendingBindings()
                }
                is DataBindingViewHolder -> {
                    val binding = holder.binding
                    // Here only the counter layout uses DataBindingViewHolder. The count is set
                    // only when its binding is a SingleTextBinding7.
                    if (binding is SingleTextBinding7) {
                        binding.count = (item as RecommendStylingState.Counter).size
                    }
                    binding.executePendingBindings()
                }
                is MessageViewHolder -> {
                    when (item) {
                        is RecommendStylingState.Error -> {
                            // The retry listener reads onClickRetryButton only when clicked, so a
                            // callback assigned after binding is still the one called.
                            holder.setMessage(errorMessage(item.throwable, context))
                            holder.setButtonText(StringResources.getString(R.string.common_retry, context))
                            holder.setOnActionListener { onClickRetryButton.invoke() }
                        }
                        is RecommendStylingState.Idle -> {
                            // Idle rows only get the empty message here. No button text or action
                            // is set for them.
                            holder.setMessage(StringResources.getString(R.string.styling_empty_message, context))
                        }
                        else -> {}
                    }
                }
            }
        }

        // Empty and error rows share the MessageViewHolder class but keep separate view types, so
        // their holders are recycled from separate pools. An unknown view type throws
        // IllegalArgumentException.
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                -3, -2 -> MessageViewHolder(viewGroup)
                -1 -> LoadingViewHolder(viewGroup)
                // The counter uses the generic DataBindingViewHolder, which is why
                // onBindViewHolder checks the binding's type before setting the count.
                R.layout.view_holder_counter -> DataBindingViewHolder.create(viewGroup, R.layout.view_holder_counter)
                R.layout.view_holder_style_styling -> {
                    val inflater = LayoutInflater.from(viewGroup.context)
                    val binding = StyleStylingBinding4.inflate(inflater, viewGroup, false)
                    StyleStylingViewHolder(binding, true)
                }
                else -> throw IllegalArgumentException()
            }
        }
    }
}
