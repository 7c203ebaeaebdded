/*
 * Displays styling cards, diffing submitted lists by card id for identity and by full equality for
 * content. Each bind fills a data-bound card, shows the staff group unless the card is a video
 * that hides staff data, and uses the video title as bio text. Card taps go to onClickCard, and
 * follow-button taps go to onClickFavorite after a one-second throttle kept in lastClickTime. No
 * layout manager is set here, so one has to come from the layout XML or a caller before any card
 * appears.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StaffItemBinding2
import app.recycler.DataBindingViewHolder
import app.styling.Styling
import app.styling.StylingCardDpo

class StylingItemCardRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * One timestamp is shared by every card's follow button, so a tap on one card also blocks taps
     * on any other card for the next second.
     */
    private var lastClickTime = 0L
    private val adapter = StylingCardAdapter()

    /**
     * A null value goes straight to submitList, which clears the displayed list.
     */
    var stylings: List<StylingCardDpo>? = emptyList()
        set(value) {
            field = value
            adapter.submitList(value)
        }

    /**
     * Both callbacks are read when a tap happens, so replacing them also affects cards that are
     * already bound.
     */
    var onClickCard: (StylingCardDpo) -> Unit = { _ -> }
    var onClickFavorite: (StylingCardDpo, Boolean) -> Unit = { _, _ -> }

    init {
        setAdapter(adapter)
    }

    inner class StylingCardAdapter : ListAdapter<StylingCardDpo, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<StylingCardDpo>() {
            override fun areItemsTheSame(oldItem: StylingCardDpo, newItem: StylingCardDpo): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: StylingCardDpo, newItem: StylingCardDpo): Boolean {
                return oldItem == newItem
            }
        }
    ) {

        // Every position reports the same layout id as its view type, so all cards share one
        // holder pool, and onCreateViewHolder ignores viewType.
        override fun getItemViewType(position: Int) = jp.ralvebex.android.dailystyling.R.layout.view_holder_styling_card
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder.create(parent, jp.ralvebex.android.dailystyling.R.layout.view_holder_styling_card)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val data = getItem(position)
            if (holder !is DataBindingViewHolder) {
                return
            }
            when (val binding = holder.binding) {
                is StaffItemBinding2 -> {
                    binding.run {
                        staffItem = data
                        // The group is shown for non-video cards, because the safe cast gives null
                        // and null != false. It is also shown for videos whose isVisibleStaffData
                        // is true, and it is hidden only when a video sets that flag to false.
                        groupView.visibility =
                            if ((data.cardType as? Styling.Video)?.isVisibleStaffData != false) View.VISIBLE else View.GONE
                        // Non-video cards get null text, which clears any title left over from a
                        // recycled holder.
                        bioText.text = (data.cardType as? Styling.Video)?.title
                        followButton.setOnClickListener {
                            // 1秒以内の連続タップは無視する
                            if ((System.currentTimeMillis() - lastClickTime) < 1000L) {
                                return@setOnClickListener
                            }
                            // The timestamp is updated only when a tap is accepted, so quick
                            // repeated taps don't extend the window. For example, with taps at 0,
                            // 600 and 1100 ms, the 600 ms tap is dropped and the 1100 ms tap
                            // passes.
                            lastClickTime = System.currentTimeMillis()
                            // The data and its isFavorite flag are captured at bind time, so the
                            // flag is the one from the last bind of this holder.
                            onClickFavorite.invoke(data, data.isFavorite)
                        }
                        cardView.setOnClickListener {
                            onClickCard.invoke(data)
                        }
                        // Applies staffItem at once so a recycled view does not briefly show the
                        // previous card's data.
                        executePendingBindings()
                    }
                }
            }
        }
    }

    companion object
}
