/*
 * Shows a list of CalendarItem values as a seven-column grid and reports taps on available dates.
 * Assigning dpos hands the list to a ListAdapter, which diffs it against the previous list and
 * picks a view type from each item's class. It then creates a data-binding or message holder for
 * that type and binds the item. The grid's span lookup asks the same adapter for view types, so
 * month headers and error rows fill a whole week row.
 */
package jp.ralvebex.android.dailystyling.ui.tryonapply.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.MessageViewHolder
import app.databinding.CalendarDayBinding
import app.databinding.CalendarDayBinding4
import app.databinding.TryOnCalendarBinding
import app.recycler.DataBindingViewHolder
import jp.ralvebex.android.dailystyling.R

class TryOnCalendarRecyclerView : RecyclerView {
    private val adapter = CalendarAdapter()

    /**
     * Receives the tapped date. The default does nothing, so replace it to react to taps.
     */
    var onClickDate: (CalendarItem.DateItem) -> Unit = DefaultDateClickListener

    /**
     * ListAdapter computes the diff on a background thread, so the grid may update after this
     * setter returns.
     */
    var dpos: List<CalendarItem> = emptyList()
        set(value) {
            field = value
            adapter.submitList(value)
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context,
                attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setAdapter(adapter)
        layoutManager = GridLayoutManager(context, 7).apply {
            // Month headers and error rows span the whole week; every other cell takes one day
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Each row has seven spans. A full-width item cannot share a row, so a month
                // header always starts a new one.
                override fun getSpanSize(position: Int): Int =
                        when (adapter.getItemViewType(position)) {
                            R.layout.view_holder_try_on_calendar_month,
                            VIEW_TYPE_ERROR -> 7
                            else -> 1
                        }
            }
        }
    }

    inner class CalendarAdapter : ListAdapter<CalendarItem, RecyclerView.ViewHolder>(
            object : DiffUtil.ItemCallback<CalendarItem>() {
                /**
                 * Items with equal describe() results count as the same entry, so a changed item
                 * is rebound in place rather than removed and reinserted. Contents are compared
                 * with equals.
                 */
                override fun areItemsTheSame(oldItem: CalendarItem, newItem: CalendarItem): Boolean =
                        oldItem.describe() == newItem.describe()

                override fun areContentsTheSame(oldItem: CalendarItem, newItem: CalendarItem): Boolean =
                        oldItem == newItem
            }) {

        // Layout resource IDs double as view types, and VIEW_TYPE_ERROR marks error rows. Any
        // other CalendarItem subtype throws.
        override fun getItemViewType(position: Int): Int =
                when (getItem(position)) {
                    is CalendarItem.MonthItem -> R.layout.view_holder_try_on_calendar_month
                    is CalendarItem.DayOfWeekItem -> R.layout.view_holder_try_on_calendar_day_of_week
                    is CalendarItem.DateItem -> R.layout.view_holder_try_on_calendar_day
                    is CalendarItem.ErrorItem -> VIEW_TYPE_ERROR
                    else -> throw IllegalArgumentException()
                }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)

            when (holder) {
                is DataBindingViewHolder -> {
                    // Each binding class is paired with one item subtype, so a mismatched item
                    // throws ClassCastException at the cast.
                    when (holder.binding) {
                        is CalendarDayBinding4 -> {
                            holder.binding.setCalendarDay(item as CalendarItem.MonthItem)
                        }
                        is TryOnCalendarBinding -> {
                            holder.binding.setViewModel(item as CalendarItem.DayOfWeekItem)
                        }
                        is CalendarDayBinding -> {
                            val dateItem = (item as CalendarItem.DateItem)
                            holder.binding.setDay(dateItem)
                            // Holders are recycled, so this branch must clear a listener left from
                            // an earlier available date. setOnClickListener marks a view clickable
                            // even for null, hence the explicit isClickable = false.
                            if (dateItem.available) {
                                holder.binding.dayText.setOnClickListener {
                                    this@TryOnCalendarRecyclerView.onClickDate(dateItem)
                                }
                            } else {
                                holder.binding.dayText.setOnClickListener(null)
                                holder.binding.dayText.isClickable = false
                            }
                        }
                    }
                    // Applies the bound values now rather than on the next frame, so the row is
                    // measured with its current content.
                    holder.binding.executePendingBindings()
                }
                is MessageViewHolder -> {
                    val errorMessage = item as CalendarItem.ErrorItem
                    holder.setMessage(errorMessage.message)
                }
            }
        }

        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int): RecyclerView.ViewHolder = when (viewType) {
            R.layout.view_holder_try_on_calendar_month,
            R.layout.view_holder_try_on_calendar_day,
            R.layout.view_holder_try_on_calendar_day_of_week -> DataBindingViewHolder.create(parent, viewType)
            VIEW_TYPE_ERROR -> MessageViewHolder(parent)
            else -> throw IllegalArgumentException()
        }
    }

    companion object {
        /**
         * Negative, so it cannot clash with the positive layout IDs used as the other view types.
         */
        const val VIEW_TYPE_ERROR = -2
    }
}
