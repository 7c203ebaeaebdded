/*
 * Shows the Q&A rows in a vertical list. Each list assigned to dpos goes to a ListAdapter, which
 * diffs it against the shown rows by identifier() and equality. Each row kind uses its layout
 * resource as its view type, except separators and message rows, which use two negative constants
 * and their own holders. On bind, the binding's class decides how the row is filled and which
 * handler its views call. Handlers start as no-ops and are read when a view is tapped, not when it
 * is bound, so a handler set later also reaches rows already on screen.
 */
package jp.ralvebex.android.dailystyling.ui.qa.list

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder
import app.databinding.BrandItemBinding
import app.databinding.ConstraintSectionBinding
import app.databinding.FilterSwitchItemBinding
import app.databinding.LongValueBinding
import app.databinding.QaAnswerItemBinding
import app.databinding.TextBindingBase
import app.model.Staff
import app.qa.answer.AnswerItem
import app.qa.answer.QaQuestionDpo
import app.recycler.DataBindingViewHolder
import app.recycler.LinkClickMovement
import app.recycler.setOnClickListenerWithDebounce
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.R

/**
 * The list of the Q&A screens (item Q&A list, item questions, answers of one question). The
 * screen's binding sets [dpos]; the screen sets the click handlers it needs.
 */
class QAListRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Created once and attached in init; every dpos assignment goes through it.
     */
    private val listAdapter = QaListAdapter()

    /**
     * A null list (no state yet) shows nothing.
     */
    var dpos: List<QaListItem>? = null
        set(value) {
            field = value
            // ListAdapter compares the new list with the shown one using the callback below, so
            // only added, removed, moved or changed rows are redrawn.
            listAdapter.submitList(value)
        }

    var onClickRetry: () -> Unit = {}
    var onClickImage: (String) -> Unit = {}
    var onClickFollowStaff: (Staff, Boolean) -> Unit = { _, _ -> }

    private var onClickUserInfoArea: (String) -> Unit = {}
    private var onClickHelpful: (AnswerItem) -> Unit = {}
    private var onClickSortSpinner: (Int) -> Unit = {}
    private var onClickOpenSortSpinner: (View) -> Unit = {}
    private var onClickShowAll: (Long) -> Unit = {}
    private var onClickSwitch: () -> Unit = {}
    private var onClickItem: (QaListItem.ItemInfo) -> Unit = {}
    private var onClickAnswer: (QaQuestionDpo) -> Unit = {}
    private var onClickNote: (String) -> Unit = {}

    fun setOnClickUserInfoArea(listener: (String) -> Unit) {
        onClickUserInfoArea = listener
    }

    fun setOnClickHelpful(listener: (AnswerItem) -> Unit) {
        onClickHelpful = listener
    }

    /**
     * Called with the position of the chosen sort order (see FilterUiModel.fromPosition).
     */
    fun setOnClickSortSpinner(listener: (Int) -> Unit) {
        onClickSortSpinner = listener
    }

    /**
     * Called with the sort row's button, the anchor of the sort popup.
     */
    fun setOnClickOpenSortSpinner(listener: (View) -> Unit) {
        onClickOpenSortSpinner = listener
    }

    /**
     * Called with the question id.
     */
    fun setOnClickShowAll(listener: (Long) -> Unit) {
        onClickShowAll = listener
    }

    fun setOnClickSwitch(listener: () -> Unit) {
        onClickSwitch = listener
    }

    fun setOnClickItem(listener: (QaListItem.ItemInfo) -> Unit) {
        onClickItem = listener
    }

    /**
     * Called with the question to answer.
     */
    fun setOnClickAnswer(listener: (QaQuestionDpo) -> Unit) {
        onClickAnswer = listener
    }

    /**
     * The public var onClickRetry already gets a JVM setter named setOnClickRetry that takes the
     * same function type, so this method needs another JVM name to compile.
     */
    @JvmName("setOnClickRetryListener")
    fun setOnClickRetry(listener: () -> Unit) {
        onClickRetry = listener
    }

    /**
     * Called with the URL of a link tapped in the note.
     */
    fun setOnClickNote(listener: (String) -> Unit) {
        onClickNote = listener
    }

    init {
        // LinearLayoutManager defaults to vertical orientation, so rows stack top to bottom.
        layoutManager = LinearLayoutManager(context)
        adapter = listAdapter
    }

    private inner class QaListAdapter : ListAdapter<QaListItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<QaListItem>() {
        /**
         * Rows with the same identifier() count as the same row, so a changed item is rebound in
         * place instead of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: QaListItem, newItem: QaListItem) =
            oldItem.identifier() == newItem.identifier()

        /**
         * Equal items skip rebinding; any difference makes the row bind again.
         */
        override fun areContentsTheSame(oldItem: QaListItem, newItem: QaListItem) = oldItem == newItem
    }) {

        // Layout resource IDs are positive, so they cannot collide with the negative loading and
        // message types; Error, Index and Page all fall to the message type.
        override fun getItemViewType(position: Int) = when (getItem(position)) {
            is QaListItem.ItemInfo -> R.layout.view_qa_item_info
            is QaListItem.Note -> R.layout.view_qa_note
            is QaListItem.SortMenu -> R.layout.view_holder_qa_list_sort_spinner
            is QaListItem.Question -> R.layout.view_holder_qa_question
            is QaListItem.Answer -> R.layout.view_holder_qa_answer
            is QaListItem.ShowAllAnswer -> R.layout.view_holder_qa_show_all_answer
            is QaListItem.Separator -> VIEW_TYPE_LOADING
            else -> VIEW_TYPE_MESSAGE
        }

        // Any view type other than the two constants is a layout resource ID and is handed to
        // DataBindingViewHolder.create.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
            VIEW_TYPE_LOADING -> LoadingViewHolder(parent)
            VIEW_TYPE_MESSAGE -> MessageViewHolder(parent)
            else -> DataBindingViewHolder.create(parent, viewType)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            // Loading holders match no branch and receive no data.
            when (holder) {
                is MessageViewHolder -> bindMessage(holder, item)
                is DataBindingViewHolder -> holder.binding.apply {
                    // Each cast assumes that the layout chosen in getItemViewType inflates to the
                    // binding class tested here; a mismatch throws ClassCastException.
                    when (this) {
                        is BrandItemBinding -> {
                            setItem((item as QaListItem.ItemInfo).dpo)
                            root.setOnClickListener { onClickItem(item) }
                        }
                        is TextBindingBase -> bindNote(this, (item as QaListItem.Note).text)
                        is FilterSwitchItemBinding -> {
                            setFilter((item as QaListItem.SortMenu).dpo)
                            toggle.setOnClickListener { onClickSwitch() }
                            actionButton.setOnClickListenerWithDebounce { onClickOpenSortSpinner(actionButton) }
                        }
                        is ConstraintSectionBinding -> {
                            val question = (item as QaListItem.Question).dpo
                            setViewModel(question)
                            // Only the question text takes the tap, not the whole row.
                            contentText.setOnClickListenerWithDebounce { onClickAnswer(question) }
                        }
                        is QaAnswerItemBinding -> bindAnswer(this, (item as QaListItem.Answer).dpo)
                        is LongValueBinding -> {
                            val showAll = item as QaListItem.ShowAllAnswer
                            setAnswerCount(showAll.answerCount)
                            // The count is only displayed; the tap sends just questionId.
                            root.setOnClickListenerWithDebounce { onClickShowAll(showAll.questionId) }
                        }
                    }
                }.executePendingBindings()
            }
        }

        private fun bindMessage(holder: MessageViewHolder, item: QaListItem) {
            when (item) {
                is QaListItem.Error -> {
                    // The message is built from the error with the context, and the button retries
                    // through onClickRetry.
                    holder.setMessage(item.error.errorMessage(context))
                    holder.setButtonText(context.getString(R.string.common_retry))
                    holder.setOnActionListener { onClickRetry() }
                }
                is QaListItem.Index -> {
                    holder.setMessageId(item.index)
                    // Holders are recycled, so a row that last showed an Error would otherwise
                    // keep its retry listener.
                    holder.setOnActionListener(null)
                }
                is QaListItem.Page -> {
                    holder.setMessageId(item.page)
                    holder.setOnActionListener(null)
                }
                else -> Unit
            }
        }

        private fun bindNote(binding: TextBindingBase, text: String?) {
            // The note may hold links; a tapped link goes to the screen's handler.
            binding.titleView.text = text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
            binding.titleView.movementMethod = LinkClickMovement().apply {
                // A link whose URI is null is ignored, and the handler's first argument is not
                // used.
                linkClickHandler = { _, uri -> uri?.let { onClickNote(it.toString()) } }
            }
        }

        private fun bindAnswer(binding: QaAnswerItemBinding, answer: AnswerItem) {
            binding.setViewModel(answer)
            // Each tapped image hands its string straight to onClickImage.
            binding.answerImageList.onClick = { onClickImage(it) }
            // The helpful icon sends the answer with its current flag; the screen toggles it.
            binding.filterImage.setOnClickListenerWithDebounce { onClickHelpful(answer) }
            // Follow icon and author area exist for staff and store answers only.
            val author = when (answer) {
                is AnswerItem.StaffAnswer -> answer.profile
                is AnswerItem.StoreAnswer -> answer.storeProfile
                is AnswerItem.GeneralAnswer -> null
            }
            binding.closeButton.setOnClickListenerWithDebounce {
                // General answers have no author, so for them this tap does nothing; otherwise the
                // author goes out with the answer's current following flag.
                author?.let { onClickFollowStaff(it, answer.isFollowingAuthor) }
            }
            binding.answerDivider.setOnClickListener {
                // Both profile kinds are Staff, so this tap sends the author's staffId.
                author?.let { onClickUserInfoArea(it.staffId) }
            }
        }
    }

    private companion object {
        /**
         * Negative so they never equal a layout resource ID returned by getItemViewType.
         */
        const val VIEW_TYPE_LOADING = -1
        const val VIEW_TYPE_MESSAGE = -2
    }
}
