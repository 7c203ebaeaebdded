/*
 * Shows staff ranking cards in a vertical grid, three per row. Assigning items submits the list to
 * a ListAdapter that diffs by staffId and then rebinds every row. Each row gets a rank computed
 * from its position, an icon, a cover image and a follow label. A tap on a row calls onClickStaff
 * when the staff is followed and onClickFollowStaff otherwise. SpacingDecoration places rows by
 * position modulo 3 and gives each column the same total horizontal offset.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StaffItemBinding6
import app.dpo.StaffWithFollowDpo
import app.ext.StringResources
import jp.ralvebex.android.dailystyling.R
import app.model.Staff
import app.recycler.DataBindingViewHolder
import app.recycler.RankBadge

class StaffRankingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val adapter = StaffAdapter()

    var onClickStaff: (Staff) -> Unit = {}
    var onClickFollowStaff: (Staff) -> Unit = {}
    var items: List<StaffWithFollowDpo> = emptyList()
        set(value) {
            field = value
            // The rank badge comes from the position, and DiffUtil does not rebind an item that
            // only moved. Rebinding the whole range after the diff is applied keeps every rank
            // correct.
            adapter.submitList(value) { adapter.notifyItemRangeChanged(0, value.size) }
        }

    init {
        setAdapter(adapter)
        // スタイリストは1行に最大3つ表示し、それ以上表示する時は縦スクロールで対応する
        layoutManager = GridLayoutManager(context, SPAN_LIMIT).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The adapter reports one view type, so each item takes 1 of the 3 spans. The
                // full-row branch applies only to any other type.
                override fun getSpanSize(position: Int): Int = when (adapter.getItemViewType(position)) {
                    R.layout.view_holder_styling_staff -> 1
                    else -> SPAN_LIMIT
                }
            }
        }
        addItemDecoration(SpacingDecoration(context))
    }

    private inner class StaffAdapter :
        ListAdapter<StaffWithFollowDpo, RecyclerView.ViewHolder>(
            object : DiffUtil.ItemCallback<StaffWithFollowDpo>() {
                override fun areContentsTheSame(oldItem: StaffWithFollowDpo, newItem: StaffWithFollowDpo): Boolean =
                    oldItem == newItem

                /**
                 * Identity is the staffId, so a changed follow state for the same staff is an
                 * update and not a remove and insert.
                 */
                override fun areItemsTheSame(oldItem: StaffWithFollowDpo, newItem: StaffWithFollowDpo): Boolean =
                    oldItem.staff.staffId == newItem.staff.staffId
            }
        ) {

        override fun getItemViewType(position: Int): Int = R.layout.view_holder_styling_staff

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                R.layout.view_holder_styling_staff -> DataBindingViewHolder.create(
                    parent,
                    R.layout.view_holder_styling_staff
                )
                else -> throw IllegalArgumentException()
            }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position) ?: return
            when (holder) {
                is DataBindingViewHolder -> {
                    // A holder whose binding is some other type is left unbound.
                    with(holder.binding as? StaffItemBinding6 ?: return) {
                        viewModel = item
                        // The frame flag is passed as true, so isPlainFrame is false for every
                        // ranking icon.
                        iconState = StaffIconView.TypeData(item.staff.imageUrl, item.staff.isHallOfFame, item.staff.isExternal, true)
                        // The cover uses the first styling's image and gets null when the staff
                        // has no stylings.
                        coverImage.setImageURI(item.staff.stylings.getOrNull(0)?.imageUrl)
                        // Ranks are 1-based: position 0 shows rank 1.
                        staffModel = RankBadge(position + 1, context)
                        followButton.text = context.getString(if (item.isFollowed) R.string.update_follow_brand_following else R.string.update_follow_brand_follow)
                        // The listener keeps the item from this bind, so it branches on the follow
                        // state the row was last bound with.
                        root.setOnClickListener {
                            if (item.isFollowed) {
                                onClickStaff(item.staff)
                            } else {
                                onClickFollowStaff(item.staff)
                            }
                        }
                        // Applies the new values at once, so a recycled holder does not briefly
                        // show the previous staff.
                        executePendingBindings()
                    }
                }
            }
        }
    }

    private class SpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {

        private val dividerSize = StringResources.dimenPixelSize(R.dimen.divider_staff_search, context)
        /**
         * Integer division: a divider of 10px gives a sideSpacing of 3, so every column gets 6px
         * horizontally.
         */
        private val sideSpacing = dividerSize / 3

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Position 0 maps to 1 (left column, right offset only), 1 maps to 2 (middle, split
            // evenly) and 2 maps to 0 (right column, left offset only).
            val position = (parent.getChildAdapterPosition(view) + 1) % 3
            when (position) {
                0 -> {
                    outRect.set(sideSpacing * 2, 0, 0, dividerSize)
                }
                1 -> {
                    outRect.set(0, 0, sideSpacing * 2, dividerSize)
                }
                else -> {
                    outRect.set(sideSpacing, 0, sideSpacing, dividerSize)
                }
            }
        }
    }

    companion object {

        /**
         * SpacingDecoration hardcodes 3 columns, so changing this value also means changing the
         * modulo there.
         */
        private const val SPAN_LIMIT = 3
    }
}
