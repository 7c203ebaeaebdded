/*
 * A two-column grid RecyclerView for a styling-summary list made of StylingSummaryItem rows: a
 * count header, styling cards, and loading, empty, error or guest rows. Setting stylingSummary
 * submits the list to a ListAdapter that diffs rows by id. The view type chosen for a row picks
 * its holder and also its span size, so only cards sit two to a row. Clicks reach the owner
 * through the callback properties.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder
import app.databinding.CountBinding
import app.databinding.StaffCardBinding
import app.ext.getString
import jp.ralvebex.android.dailystyling.R
import app.recycler.DataBindingViewHolder
import app.styling.StylingSummaryDpo
import app.util.errorMessage

class StylingSummaryRecyclerView @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Rows without their own layout use these small constants, while the header and card rows use
     * their layout resource id as view type. Android resource ids are large positive values, so
     * the two kinds do not clash.
     */
    companion object {
        private const val LOADING_VIEW_TYPE = -1
        private const val ERROR_VIEW_TYPE = -2
        private const val EMPTY_VIEW_TYPE = -3
        private const val GUEST_VIEW_TYPE = 1
    }

    /**
     * The adapter is created once and attached in init.
     */
    private val stylingAdapter = StylingSummaryAdapter()

    /**
     * お気に入りボタンのクリック
     */
    var onClickFavorite: (StylingSummaryDpo) -> Unit = {}

    /**
     * リトライ
     */
    var onClickRetry: () -> Unit = {}

    /**
     * ログインボタンのクリック
     */
    var onClickLogin: () -> Unit = {}

    /**
     * STYLINGのクリック
     *
     * @param 選択したStylingSummary
     * @param クリックしたアイテムの位置(インデックス)
     */
    var onClickStylingSummary: (StylingSummaryDpo, Int) -> Unit = { _, _ -> }

    /**
     * Assigning null is ignored and leaves the previous list shown, while an empty list clears the
     * rows.
     */
    var stylingSummary: List<StylingSummaryItem>? = null
        set(value) {
            if (value == null) return
            field = value
            // ListAdapter computes the diff against the previous list before the rows change.
            stylingAdapter.submitList(value)
        }

    inner class StylingSummaryAdapter : ListAdapter<StylingSummaryItem, RecyclerView.ViewHolder>(
            object : DiffUtil.ItemCallback<StylingSummaryItem>() {
                /**
                 * Placeholder rows use their class's simple name as id, so a Loading row followed
                 * by another Loading row counts as the same item, and cards use their dpo id.
                 */
                override fun areItemsTheSame(oldItem: StylingSummaryItem, newItem: StylingSummaryItem): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: StylingSummaryItem, newItem: StylingSummaryItem): Boolean {
                    // Data-class equality compares every property, so a card rebinds only when its
                    // dpo differs.
                    return oldItem == newItem
                }
            }
    ) {
        // Maps each row to a view type, which onCreateViewHolder and the span lookup both depend
        // on.
        override fun getItemViewType(position: Int): Int {
            return when (val item = getItem(position)) {
                is StylingSummaryItem.CountHeader -> R.layout.view_holder_list_count_header
                is StylingSummaryItem.Loaded -> R.layout.view_holder_styling_summary_cell
                is StylingSummaryItem.Loading -> LOADING_VIEW_TYPE
                is StylingSummaryItem.Empty -> EMPTY_VIEW_TYPE
                is StylingSummaryItem.Error -> ERROR_VIEW_TYPE
                is StylingSummaryItem.Guest -> GUEST_VIEW_TYPE
                else -> throw IllegalArgumentException("Unknown item, position: $position")
            }
        }

        // The error, empty and guest rows all use MessageViewHolder and differ only in what
        // onBindViewHolder sets.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.view_holder_styling_summary_cell -> DataBindingViewHolder.create(parent, R.layout.view_holder_styling_summary_cell)
                R.layout.view_holder_list_count_header -> DataBindingViewHolder.create(parent, R.layout.view_holder_list_count_header)
                LOADING_VIEW_TYPE -> LoadingViewHolder(parent)
                ERROR_VIEW_TYPE -> MessageViewHolder(parent)
                EMPTY_VIEW_TYPE -> MessageViewHolder(parent)
                GUEST_VIEW_TYPE -> MessageViewHolder(parent)
                else -> throw IllegalArgumentException()
            }
        }

        // The holder casts rely on getItemViewType and onCreateViewHolder pairing each row type
        // with its holder.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = getItem(position)) {
                is StylingSummaryItem.Empty -> {
                    (holder as MessageViewHolder).run {
                        // An empty message is either a string resource or literal text.
                        when (val message = item.message) {
                            is StylingSummaryItem.Empty.Message.Res -> setMessageId(message.messageId)
                            is StylingSummaryItem.Empty.Message.Text -> setMessage(message.message)
                        }
                    }
                }
                is StylingSummaryItem.Error -> {
                    (holder as MessageViewHolder).run {
                        // The text is built by errorMessage from the row's throwable.
                        setMessage(errorMessage(item.throwable, context))
                        setButtonText(getString(R.string.common_retry, context))
                        // The button only forwards to onClickRetry, and reloading is left to the
                        // owner.
                        setOnActionListener { onClickRetry() }
                    }
                }
                is StylingSummaryItem.Guest -> {
                    (holder as MessageViewHolder).run {
                        setMessage(getString(R.string.log_error_label_text, context))
                        setButtonText(getString(R.string.promote_login_button_title, context))
                        setOnActionListener { onClickLogin() }
                    }
                }
                is StylingSummaryItem.Loaded -> {
                    ((holder as DataBindingViewHolder).binding as StaffCardBinding).run {
                        this.setViewModel(item.stylingSummaryDpo)
                        // adapterPosition is read at click time and counts the header rows, so
                        // with a CountHeader at 0 the first card reports 1; it is
                        // RecyclerView.NO_POSITION (-1) if the row is already gone.
                        root.setOnClickListener { onClickStylingSummary(item.stylingSummaryDpo, holder.adapterPosition) }
                        actionButton.setOnClickListener { onClickFavorite(item.stylingSummaryDpo) }
                        // The binding is applied at once so a recycled card does not show its old
                        // dpo until the next frame.
                        executePendingBindings()
                    }
                }
                is StylingSummaryItem.CountHeader -> {
                    ((holder as DataBindingViewHolder).binding as CountBinding).setViewModel(item.count)
                }
                is StylingSummaryItem.Loading -> {
                }
            }
        }
    }

    init {
        adapter = stylingAdapter
        // There are 2 spans: a card takes 1 and every other row takes 2. So [CountHeader, a, b, c]
        // lays out as the header alone, then a and b, then c on the left.
        layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (stylingAdapter.getItemViewType(position)) {
                        R.layout.view_holder_styling_summary_cell -> 1
                        else -> 2
                    }
                }

            }
        }

    }

    /**
     * Every row has an id, which the diff callback uses for identity.
     */
    sealed class StylingSummaryItem {

        abstract val id: String

        data class CountHeader(
                val count: Int,
                override val id: String = CountHeader::class.java.simpleName
        ) : StylingSummaryItem()

        /**
         * An Empty row's message comes either from a resource or from text, built through the two
         * secondary constructors.
         */
        data class Empty(
                val message: Message,
                override val id: String = Empty::class.java.simpleName
        ) : StylingSummaryItem() {

            sealed class Message {
                data class Res(val messageId: Int) : Message()
                data class Text(val message: String) : Message()
            }

            /**
             * Empty(R.string.x) wraps the id in Message.Res.
             */
            constructor(messageId: Int) : this(Message.Res(messageId))

            /**
             * Empty("text") wraps the text in Message.Text.
             */
            constructor(message: String) : this(Message.Text(message))

        }

        /**
         * id comes first and has a default, so callers pass throwable by name.
         */
        data class Error(
                override val id: String = Error::class.java.simpleName,
                val throwable: Throwable
        ) : StylingSummaryItem()

        data class Guest(
                override val id: String = Guest::class.java.simpleName
        ) : StylingSummaryItem()

        /**
         * A card's id defaults to its dpo id.
         */
        data class Loaded(
                val stylingSummaryDpo: StylingSummaryDpo,
                override val id: String = stylingSummaryDpo.id
        ) : StylingSummaryItem()

        data class Loading(
                override val id: String = Loading::class.java.simpleName
        ) : StylingSummaryItem()

    }
}
