/*
 * A three-column grid of staff members below one full-width header row. Assigning staffs rebuilds
 * the list as a header followed by one row per staff member. The adapter binds each kind of row
 * with its own layout, and that layout id also serves as the view type read by the span lookup.
 * Taps go through the adapter to the callback properties the owner sets. A tap on the follow
 * button goes to the follow callback only while the staff member is not followed.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CounterBinding
import app.databinding.StaffItemBinding6
import app.dpo.StaffWithFollowDpo
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView
import app.model.Staff
import app.recycler.DataBindingViewHolder
import app.recycler.RankBadge
import app.ext.dimensionPixelSize

class StaffSearchRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Rows of the list; DiffUtil compares id to decide whether an old and a new row are the same
     * row.
     */
    sealed class ListItem {
        abstract val id: String

        data class Header(
            override val id: String,
            val isEmpty: Boolean
        ) : ListItem() {
            /**
             * Every header gets the same id, so DiffUtil keeps the one header row and only rebinds
             * it when isEmpty changes.
             */
            constructor(
                isEmpty: Boolean
            ) : this("Header", isEmpty)
        }

        /**
         * The id defaults to the staff member's staffId, so a staff member keeps its row when the
         * list is updated.
         */
        data class Item(
            val staff: StaffWithFollowDpo,
            override val id: String = staff.staff.staffId
        ) : ListItem()
    }

    var onClickBrandAndStore: (() -> Unit)? = null
    var onClickStaffName: (() -> Unit)? = null
    var onClickStaff: ((Staff) -> Unit)? = null
    var onClickFollowStaff: ((Staff) -> Unit)? = null

    /**
     * Null leaves the shown list untouched, though the field still stores null. An empty list
     * shows only a header with isEmpty true. Three staff members give four rows: the header at
     * position 0 and staff at positions 1 to 3.
     */
    var staffs: List<StaffWithFollowDpo>? = emptyList()
        set(value) {
            field = value
            if (value == null) return
            // After the diff is applied, every row is marked changed, so rows DiffUtil found equal
            // are rebound too; this refreshes position-based content such as the rank badge.
            adapter.submitList(
                when {
                    value.isEmpty() -> listOf(ListItem.Header(true))
                    else -> listOf(ListItem.Header(false)) + value.map { ListItem.Item(it) }
                }
            ) { adapter.notifyItemRangeChanged(0, adapter.itemCount) }
        }

    /**
     * The staffs initializer writes its backing field directly, so the setter cannot run before
     * this adapter exists.
     */
    private val adapter = StaffAdapter()

    init {
        setAdapter(adapter)
        // A staff row takes one of three spans, so three fit across, and the header takes all
        // three to fill the width.
        val glm = GridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.getItemViewType(position)) {
                        R.layout.view_holder_styling_staff -> 1
                        R.layout.view_holder_styling_staff_header -> 3
                        else -> 3
                    }
                }
            }
        }
        layoutManager = glm
        addItemDecoration(SpacingDecoration(context))
    }

    companion object

    class SpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val dividerSize = dimensionPixelSize(R.dimen.divider_staff_search, context)
        /**
         * Integer division drops any remainder; a divider of 12px gives a gap of 4px.
         */
        private val gridGap = dividerSize / 3

        // Position 0 is the header; the staff items after it fill three columns.
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val adapterPosition = parent.getChildAdapterPosition(view)
            // Staff rows start at position 1, so a position with remainder 1 is the left column,
            // remainder 2 the middle and remainder 0 the right. With a gap of 4px, left gets 0 and
            // 8, middle 4 and 4, right 8 and 0, so each column gives up 8px, and every staff row
            // has dividerSize below it.
            when {
                adapterPosition == 0 -> outRect.set(0, 0, 0, 0)
                adapterPosition % 3 == 0 -> outRect.set(gridGap * 2, 0, 0, dividerSize)
                adapterPosition % 3 == 1 -> outRect.set(0, 0, gridGap * 2, dividerSize)
                else -> outRect.set(gridGap, 0, gridGap, dividerSize)
            }
        }
    }

    /**
     * Rows with the same id are the same row; equality of the data-class rows, which includes the
     * staff object's own equals, decides whether the row must be rebound.
     */
    inner class StaffAdapter : ListAdapter<ListItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }
    }) {
        private fun onBrandAndStoreClicked(recycler: StaffSearchRecyclerView, view: View) {
            recycler.onClickBrandAndStore?.invoke()
        }

        private fun onStaffNameClicked(recycler: StaffSearchRecyclerView, view: View) {
            recycler.onClickStaffName?.invoke()
        }

        private fun onStaffClicked(staff: StaffWithFollowDpo, recycler: StaffSearchRecyclerView, view: View) {
            // A tap on the follow button (binding_6 in the row's layout) of a staff member not
            // followed yet goes to the follow callback. Any other tap opens the staff member.
            if (view.id != R.id.binding_6 || staff.isFollowed) {
                recycler.onClickStaff?.invoke(staff.staff)
            } else {
                recycler.onClickFollowStaff?.invoke(staff.staff)
            }
        }

        // The layout resource id is the view type, which onCreateViewHolder inflates and the span
        // lookup reads.
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is ListItem.Header -> R.layout.view_holder_styling_staff_header
                is ListItem.Item -> R.layout.view_holder_styling_staff
                else -> throw IllegalArgumentException()
            }
        }

        // A row is filled only when the holder's binding class matches the row kind; any other
        // pair gets no data.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)

            if (holder is DataBindingViewHolder) {
                val binding = holder.binding

                if (binding is CounterBinding && item is ListItem.Header) {
                    binding.apply {
                        // INVISIBLE hides labelThree for an empty result but keeps its space in
                        // the header.
                        labelThree.visibility = when (item.isEmpty) {
                            true -> View.INVISIBLE
                            else -> View.VISIBLE
                        }
                        // Listeners are set on each bind and replace the ones left from an earlier
                        // bind of this holder.
                        labelOne.setOnClickListener { onBrandAndStoreClicked(this@StaffSearchRecyclerView, it) }
                        labelTwo.setOnClickListener { onStaffNameClicked(this@StaffSearchRecyclerView, it) }
                    }
                } else if (binding is StaffItemBinding6 && item is ListItem.Item) {
                    val staff = item.staff
                    binding.apply {
                        viewModel = staff
                        iconState = StaffIconView.TypeData(staff.staff.imageUrl, staff.staff.isHallOfFame, staff.staff.isExternal, true)
                        // The row and its follow button both call onStaffClicked, where the id of
                        // the tapped view picks the callback.
                        root.setOnClickListener { onStaffClicked(staff, this@StaffSearchRecyclerView, it) }
                        followButton.setOnClickListener { onStaffClicked(staff, this@StaffSearchRecyclerView, it) }
                        // The position counts the header, so the first staff row passes 1.
                        staffModel = RankBadge(position, context)
                        // Shows the first styling's image, or null when the staff member has no
                        // stylings.
                        coverImage.setImageURI(staff.staff.stylings.getOrNull(0)?.imageUrl)
                        followButton.text = context.getString(if (staff.isFollowed) R.string.update_follow_brand_following else R.string.update_follow_brand_follow)
                    }
                }
                // Applies the bound variables at once so the row draws this data instead of
                // waiting for the next frame.
                binding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.view_holder_styling_staff -> DataBindingViewHolder.create(parent, R.layout.view_holder_styling_staff)
                R.layout.view_holder_styling_staff_header -> DataBindingViewHolder.create(parent, R.layout.view_holder_styling_staff_header)
                else -> throw IllegalArgumentException()
            }
        }
    }
}
