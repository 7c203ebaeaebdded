/*
 * Shows a styling summary detail screen as one RecyclerView laid out on a three-column grid. A
 * sealed ListItem list is assigned to items, diffed by a ListAdapter, and each row type maps to
 * its own layout and data binding. Styling item rows fill one column each, and every other row
 * spans the full width. Taps are forwarded to the public callback properties, which do nothing by
 * default. Most of these callbacks are read at the moment of the tap, so they can be replaced at
 * any time.
 */
package jp.ralvebex.android.dailystyling.ui.stylingsummarydetail

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractStylingSummaryDetailBinding
import app.databinding.FlagTextBinding
import app.databinding.ProductItemBinding2
import app.databinding.SingleTextBinding7
import app.databinding.StylingSummaryBinding3
import app.databinding.ViewOnlyBinding
import app.databinding.ViewOnlyBinding2
import app.ext.getString
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView
import jp.ralvebex.android.dailystyling.ui.common.TagListTextView
import app.model.Staff
import app.recycler.DataBindingViewHolder
import app.recycler.LinkClickMovement
import app.recycler.bindString
import app.recycler.setBackgroundColorRes
import app.recycler.dpToPx
import app.styling.StylingItem as StylingItemDpo
import app.styling.StylingSummaryDpo
import app.util.errorMessage

class StylingSummaryDetailRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * The adapter is declared before init because init installs it and the span lookup asks it for
     * view types.
     */
    private val itemAdapter = ItemAdapter()

    private var itemList: List<ListItem> = listOf()
    /**
     * Runs when the action button of the error row is tapped.
     */
    var onClickRetry: () -> Unit = {}
    /**
     * Receives the staff id of the summary row when its info area is tapped.
     */
    var onClickStaffArea: (String) -> Unit = {}
    var onClickTag: (String) -> Unit = {}
    /**
     * Runs when the date text of the summary row is tapped. That text is visible only while the
     * tag list reports true through callBackTagsViewProperty.
     */
    var onClickMoreView: () -> Unit = {}
    /**
     * Receives the staff and the follow flag as they were when the row was bound, not a freshly
     * read value.
     */
    var onClickStylingFollow: (Staff, Boolean) -> Unit = { _, _ -> }
    /**
     * This callback and onClickStylingSummaryFavorite are copied into the nested horizontal list
     * when an OtherStylingSummaryItem row binds. Replacing them later reaches only the rows bound
     * after the change.
     */
    var onClickStylingSummary: (StylingSummaryDpo) -> Unit = {}
    var onClickStylingSummaryFavorite: (StylingSummaryDpo, Boolean) -> Unit = { _, _ -> }
    var onClickStylingSummaryViewAll: (String) -> Unit = {}
    var onClickStyling: (StylingItemDpo) -> Unit = {}
    var onClickStylingFavorite: (StylingItemDpo, Boolean) -> Unit = { _, _ -> }
    /**
     * Receives the Uri of a link tapped inside the comment text, which may be null.
     */
    var onClickCommentInUrl: (Uri?) -> Unit = {}

    init {
        adapter = itemAdapter
        // A row has three spans. A styling item takes one span, so items sit three across, while
        // every other view type, including the loading and error rows, takes all three spans.
        layoutManager = GridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (itemAdapter.getItemViewType(position)) {
                        R.layout.view_holder_style_detail_style -> 1
                        else -> 3
                    }
                }
            }
        }
    }

    /**
     * Setting items submits the list for an asynchronous diff against the current list. The getter
     * returns the last list set, which may not be on screen yet.
     */
    var items: List<ListItem>
        get() = itemList
        set(value) {
            value ?: return
            itemList = value
            itemAdapter.submitList(itemList)
        }

    inner class ItemAdapter :
        ListAdapter<ListItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ListItem>() {
            /**
             * Rows are matched by id. Several row types default their id to their class name, so a
             * list should hold at most one of each such row, or DiffUtil treats them as the same
             * row.
             */
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem.id == newItem.id

            /**
             * Data class equality decides whether a matched row is rebound, so a change in any
             * constructor field, such as isFollow, causes a rebind.
             */
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
        }) {
        // loading and error rows use negative view types, the other rows their layout ids
        override fun getItemViewType(position: Int): Int {
            // The when covers the sealed ListItem exhaustively, so a new subclass will not compile
            // until it is given a view type here.
            return when (getItem(position)) {
                is ListItem.StylingSummaryItem -> R.layout.view_holder_styling_summary_detail
                is ListItem.StylingHeader -> R.layout.view_holder_counter
                is ListItem.StylingItem -> R.layout.view_holder_style_detail_style
                is ListItem.OtherStylingSummaryItemHeader -> R.layout.view_holder_middle_header
                is ListItem.OtherStylingSummaryItem -> R.layout.view_holder_styling_summary_horizontal_list
                is ListItem.Divider -> R.layout.view_holder_divider
                is ListItem.Space -> R.layout.view_holder_space
                is ListItem.Loading -> -1
                is ListItem.Error -> -2
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // View types come from getItemViewType, and any other value throws; a layout added
            // there must also be added here.
            return when (viewType) {
                -2 -> MessageViewHolder(parent).apply {
                    setMessage(getString(R.string.error_network, parent.context))
                    setButtonText(getString(R.string.common_retry, parent.context))
                    setOnActionListener {
                        onClickRetry()
                    }
                }
                -1 -> LoadingViewHolder(parent)
                // Every layout branch inflates through DataBindingViewHolder, and onBindViewHolder
                // checks the generated binding class again before using it.
                R.layout.view_holder_styling_summary_detail -> DataBindingViewHolder.create(
                    parent,
                    R.layout.view_holder_styling_summary_detail
                )
                R.layout.view_holder_counter -> DataBindingViewHolder.create(
                    parent,
                    R.layout.view_holder_counter
                )
                R.layout.view_holder_style_detail_style -> DataBindingViewHolder.create(
                    parent,
                    R.layout.view_holder_style_detail_style
                )
                R.layout.view_holder_middle_header -> DataBindingViewHolder.create(
                    parent,
                    R.layout.view_holder_middle_header
                )
                R.layout.view_holder_styling_summary_horizontal_list -> DataBindingViewHolder.create(
                    parent,
                    R.layout.view_holder_styling_summary_horizontal_list
                )
                R.layout.view_holder_divider -> DataBindingViewHolder.create(
                    parent,
                    R.layout.view_holder_divider
                )
                R.layout.view_holder_space -> DataBindingViewHolder.create(
                    parent,
                    R.layout.view_holder_space
                )
                else -> throw IllegalArgumentException()
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            // For error rows, the message set at creation is replaced with one derived from the
            // throwable; a null throwable passes null to setMessage.
            if (holder is MessageViewHolder && item is ListItem.Error) {
                holder.setMessage(item.throwable?.let { errorMessage(it, holder.itemView.context) })
                return
            }
            // The loading row is not a DataBindingViewHolder, so it stops here with nothing to
            // bind.
            if (holder !is DataBindingViewHolder) {
                return
            }
            val binding = holder.binding
            // Each branch checks the binding type before using it, so a layout whose binding class
            // differs is simply left unbound.
            when (item) {
                is ListItem.Divider -> {
                    if (binding is ViewOnlyBinding2) {
                        val view = binding.view
                        // The cast assumes the divider view sits in a FrameLayout. Only the top
                        // and bottom margins are cleared, and the side margins are kept.
                        val layoutParams = view.layoutParams as FrameLayout.LayoutParams
                        layoutParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, 0)
                        view.layoutParams = layoutParams
                    }
                }
                is ListItem.Space -> {
                    if (binding is ViewOnlyBinding) {
                        val view = binding.view
                        val layoutParams = view.layoutParams
                        // Space rows get a fixed height of 40dp, converted to pixels for the
                        // current display density.
                        layoutParams.height = dpToPx(40, binding.root.context)
                        view.layoutParams = layoutParams
                    }
                }
                is ListItem.StylingSummaryItem -> {
                    if (binding is AbstractStylingSummaryDetailBinding) {
                        binding.item = item
                        // The title view is looked up by id on every bind instead of through a
                        // generated binding field.
                        binding.root.findViewById<TextView>(R.id.title_text).text = item.title
                        binding.followButton.setOnClickListener {
                            onClickStylingFollow(item.staff, item.isFollow)
                        }
                        binding.infoLayout.setOnClickListener {
                            onClickStaffArea(item.staff.staffId)
                        }
                        binding.tagList.apply {
                            onTagClickListener = {
                                onClickTag(it)
                            }
                            // The date text follows the boolean the tag list passes here: true
                            // shows it, and false removes it from the layout.
                            callBackTagsViewProperty = {
                                binding.dateText.visibility = if (it) View.VISIBLE else View.GONE
                            }
                            this.item = item.tagListItem
                        }
                        binding.dateText.setOnClickListener {
                            onClickMoreView()
                        }
                        // A new LinkClickMovement is created on every bind and routes the Uri of
                        // each tapped link to onClickCommentInUrl.
                        binding.stylingCommentText.movementMethod =
                            LinkClickMovement().apply {
                                linkClickHandler = { _, uri ->
                                    onClickCommentInUrl(uri)
                                }
                            }
                    }
                }
                is ListItem.StylingHeader -> {
                    if (binding is SingleTextBinding7) {
                        binding.count = item.count
                    }
                }
                is ListItem.StylingItem -> {
                    if (binding is ProductItemBinding2) {
                        binding.item = item.stylingItemDpo
                        // This splits the gutters so that all three cells lose the same width.
                        // With 4dp equal to 8px, index 0 gets left 0 and right 4, index 1 gets 2
                        // and 2, and index 2 gets 4 and 0. Each cell loses 4px, and both gutters
                        // are 6px.
                        val containerPadding = dpToPx(4, binding.root.context)
                        binding.root.also {
                            val layoutParams = it.layoutParams as GridLayoutManager.LayoutParams
                            // The column comes from item.index and not from the adapter position.
                            // This lines up only because the full-width header before the items
                            // makes them start on a fresh grid row.
                            val left = when (item.index % 3) {
                                0 -> 0
                                1 -> containerPadding / 4
                                else -> containerPadding / 2
                            }
                            val right = when (item.index % 3) {
                                0 -> containerPadding / 2
                                1 -> containerPadding / 4
                                else -> 0
                            }
                            layoutParams.setMargins(
                                left,
                                0,
                                right,
                                containerPadding
                            )
                            it.layoutParams = layoutParams
                        }
                        binding.root.setOnClickListener {
                            onClickStyling(item.stylingItemDpo)
                        }
                        binding.actionButton.setOnClickListener {
                            // The favorite flag passed is the one bound with the item, which is
                            // the state before the tap.
                            onClickStylingFavorite(item.stylingItemDpo, item.stylingItemDpo.isFavorite)
                        }
                    }
                }
                is ListItem.OtherStylingSummaryItemHeader -> {
                    if (binding is FlagTextBinding) {
                        binding.secondText = binding.bindString(R.string.styling_summary_detail_other)
                        // The text size is forced to 17sp on every bind, whatever the layout
                        // declares.
                        binding.secondTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                        binding.setBackgroundColorRes(R.color.white_A100)
                        binding.secondLabel.setOnClickListener {
                            onClickStylingSummaryViewAll(item.staffId)
                        }
                    }
                }
                is ListItem.OtherStylingSummaryItem -> {
                    if (binding is StylingSummaryBinding3) {
                        // The whole list of other summaries goes into one nested horizontal list
                        // row.
                        binding.items = item.stylingSummaryDpo
                        binding.recyclerView.apply {
                            // The qualified this is needed because the nested list has properties
                            // with the same names. The outer values are copied at bind time.
                            onClickStylingSummary = this@StylingSummaryDetailRecyclerView.onClickStylingSummary
                            onClickFavorite = this@StylingSummaryDetailRecyclerView.onClickStylingSummaryFavorite
                        }
                    }
                }
                // Loading and Error rows have nothing to bind here.
                else -> Unit
            }
        }
    }

    /**
     * Every row carries a string id, which the diff callback uses to match rows across lists.
     */
    sealed class ListItem {
        abstract val id: String

        data class StylingSummaryItem(
            override val id: String,
            val stylingImages: List<*>,
            val title: String,
            val comment: String,
            val releaseDate: String,
            val stylingSummaryId: String,
            val tagListItem: TagListTextView.TagListItem,
            val staff: Staff,
            val avatarImageUrl: String,
            val viewCount: Long,
            val isFollow: Boolean
        ) : ListItem() {
            // 表示上、日特のみ表示
            val releaseDateDay = releaseDate.split(" ").first()
            /**
             * This property is declared in the class body, so it is not part of data class
             * equality; it is derived from fields that are.
             */
            val staffIcon = StaffIconView.TypeData(
                avatarImageUrl,
                staff.isHallOfFame,
                staff.isExternal
            )
        }

        data class StylingHeader(
            override val id: String = StylingHeader::class.java.simpleName,
            val count: Int
        ) : ListItem()

        /**
         * The id defaults to the styling's id, so two entries for the same styling would be diffed
         * as one row. index counts from the first styling item and sets the column margins.
         */
        data class StylingItem(
            val stylingItemDpo: StylingItemDpo,
            val index: Int,
            override val id: String = stylingItemDpo.stylingId
        ) : ListItem()

        data class OtherStylingSummaryItemHeader(
            override val id: String = OtherStylingSummaryItemHeader::class.java.simpleName,
            val staffId: String
        ) : ListItem()

        data class OtherStylingSummaryItem(
            override val id: String = OtherStylingSummaryItem::class.java.simpleName,
            val stylingSummaryDpo: List<StylingSummaryDpo>
        ) : ListItem()

        data class Loading(
            override val id: String = "Loading"
        ) : ListItem()

        /**
         * The throwable may be null, in which case the bound message receives null instead of
         * error text.
         */
        data class Error(
            override val id: String = "Error",
            val throwable: Throwable?
        ) : ListItem()

        data class Divider(
            override val id: String = Divider::class.java.simpleName
        ) : ListItem()

        data class Space(
            override val id: String = Space::class.java.simpleName
        ) : ListItem()
    }
}
