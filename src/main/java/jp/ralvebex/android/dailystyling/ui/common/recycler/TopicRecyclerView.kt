/*
 * Shows topic images as a horizontal carousel that snaps to one card at a time and passes the
 * tapped image URL to a callback. Assigning imageUrls submits the list to a ListAdapter that
 * compares URLs by string equality, then scrolls back to the first card after a short delay. On
 * each bind the card is full width when there is only one item, otherwise 75% of the screen width,
 * so part of the next card is visible.
 */
package jp.ralvebex.android.dailystyling.ui.common.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardImageBinding4
import app.recycler.DataBindingViewHolder
import jp.ralvebex.android.dailystyling.R

class TopicRecyclerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : RecyclerView(context, attrs, defStyle) {

    private val adapter: TopicAdapter

    init {
        adapter = TopicAdapter()
        setAdapter(adapter)
        // After a fling, the nearest card is snapped into place, so the list moves one card per
        // gesture.
        PagerSnapHelper().attachToRecyclerView(this)
    }

    /**
     * Read at tap time, so replacing it also applies to cards that are already bound.
     */
    var onClickTopic: (imageUrl: String) -> Unit = {}

    var imageUrls: List<String>? = null
        set(value) {
            // Null is ignored and the current images stay shown, so null cannot be used to clear
            // the list.
            if (value == null) return
            field = value
            adapter.submitList(value)
            // Posted with a 100 ms delay because submitList applies its diff asynchronously, and
            // an immediate scroll could run before the new rows are in place.
            postDelayed({ scrollToPosition(0) }, 100)
        }

    inner class TopicAdapter : ListAdapter<String, DataBindingViewHolder>(
            object : DiffUtil.ItemCallback<String>() {
                override fun areItemsTheSame(old: String, new: String): Boolean {
                    // The URL is both identity and content, so a changed URL counts as one item
                    // removed and another inserted.
                    return old == new
                }
                override fun areContentsTheSame(old: String, new: String): Boolean {
                    return old == new
                }
            }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
            return DataBindingViewHolder.create(parent, R.layout.view_holder_topic)
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
            val item = getItem(position)
            val imageView = ((holder.binding as CardImageBinding4).cardView.layoutParams as ViewGroup.LayoutParams).apply {
                width = calculateItemWidth()
            }
            (holder.binding as CardImageBinding4).cardView.layoutParams = imageView

            (holder.binding as CardImageBinding4).setImageUrl(item)
            holder.binding.root.setOnClickListener { onClickTopic(item) }
            holder.binding.executePendingBindings()
        }

        // Uses itemCount at bind time, for example 810 px per card on a 1080 px wide screen with 3
        // items.
        private fun calculateItemWidth(): Int =
             // スライドする項目数が1つの時はmatch_parentにする
            if (itemCount == 1) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                (context.resources.displayMetrics.widthPixels * 0.75).toInt()
            }
    }

    companion object {
        const val DEFAULT_SPAN_COUNT = 8
    }
}
