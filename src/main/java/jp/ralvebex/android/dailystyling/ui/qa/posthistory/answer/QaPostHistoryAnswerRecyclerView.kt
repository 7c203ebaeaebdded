/*
 * A list view for a user's posted answers, with at most one status row after them. Assigning state
 * builds a list of sealed items: answer rows first, then a loading, error or empty row as the
 * state requires. The list goes to a ListAdapter, which diffs items by id and maps each kind to a
 * view type and holder. Click handlers are public vars that the holders' listeners read only when
 * clicked, so the host can assign them at any time.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.answer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardBinding3
import app.qa.answer.QaPostHistoryAnswerDpo
import app.ext.StringResources
import jp.ralvebex.android.dailystyling.R
import app.recycler.DataBindingViewHolder
import app.util.errorMessage
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder

class QaPostHistoryAnswerRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    private val adapter = PostHistoryAnswerAdapter()

    var onClickShowQuestion: (QaPostHistoryAnswerDpo) -> Unit = {}
    var onClickItem: (QaPostHistoryAnswerDpo) -> Unit = {}
    var onClickImage: (String) -> Unit = {}

    var onClickRetry: () -> Unit = {}

    /**
     * Each assignment rebuilds the whole item list and lets DiffUtil work out the changes. For
     * example, no answers, not loading and no error gives a single Empty row.
     */
    var state: QaPostHistoryAnswerState = QaPostHistoryAnswerState.empty
        set(value) {
            field = value
            val list = mutableListOf<AnswerListItem>()
            list += value.answers.map { AnswerListItem.Answer(it.answerId, it) }
            // The loading row needs both flags to be true. Loading while hasNextPage is false adds
            // no row.
            if (value.hasNextPage && value.isLoading) {
                list += AnswerListItem.Loading()
            }
            // An error is shown only when there are no answers. With some answers already listed,
            // an error adds no row.
            if (value.answers.isEmpty() && value.error != null) {
                list += AnswerListItem.Error(message = value.error?.let { errorMessage(it, context) })
            }
            if (!value.isLoading && value.answers.isEmpty() && value.error == null) {
                val message = StringResources.getString(R.string.qa_post_history_answer_empty, context)
                list += AnswerListItem.Empty(message = message)
            }
            adapter.submitList(list)
        }


    /**
     * The casts below require the layout manager and item animator to be set before init runs, for
     * example from XML attributes. Otherwise they throw.
     */
    init {
        setAdapter(adapter)

        // Add a Divider
        val dividerItemDecoration = DividerItemDecoration(context, (layoutManager as LinearLayoutManager).orientation)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        ContextCompat.getDrawable(context, R.drawable.divider_qa_post_history)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        addItemDecoration(dividerItemDecoration)

        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    /**
     * The status rows use fixed negative ids, so DiffUtil treats the same status row as one item
     * across updates.
     */
    sealed class AnswerListItem {
        abstract val id: Long

        data class Answer(override val id: Long, val answer: QaPostHistoryAnswerDpo) : AnswerListItem()

        data class Loading(override val id: Long = -1) : AnswerListItem()

        data class Error(override val id: Long = -2, val message: String?) : AnswerListItem()

        data class Empty(override val id: Long = -3, val message: String) : AnswerListItem()
    }

    /**
     * The adapter is inner so its listeners can reach the enclosing view's click handlers.
     */
    inner class PostHistoryAnswerAdapter :
        ListAdapter<AnswerListItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<AnswerListItem>() {
            override fun areContentsTheSame(old: AnswerListItem, new: AnswerListItem): Boolean {
                return old == new
            }

            /**
             * Items match by id, and contents match by data-class equality. An edited answer with
             * the same id is rebound in place, and the cross-fade for this is turned off in init.
             */
            override fun areItemsTheSame(old: AnswerListItem, new: AnswerListItem): Boolean {
                return old.id == new.id
            }
        }) {

        // Non-answer rows use negative view types: -1 loading, -2 error, -3 empty
        override fun getItemViewType(position: Int): Int {
            // Answer rows use a layout resource id as their view type. Resource ids are positive,
            // so they cannot clash with the negative status types.
            return when (getItem(position)) {
                is AnswerListItem.Answer -> R.layout.view_holder_qa_post_history_answer
                is AnswerListItem.Loading -> -1
                is AnswerListItem.Error -> -2
                is AnswerListItem.Empty -> -3
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Any view type outside these four cases throws.
            return when (viewType) {
                R.layout.view_holder_qa_post_history_answer -> {
                    DataBindingViewHolder.create(parent, R.layout.view_holder_qa_post_history_answer)
                }

                -1 -> LoadingViewHolder(parent)
                -2 -> MessageViewHolder(parent).apply {
                    setButtonText(StringResources.getString(R.string.common_retry, parent.context))
                    // The retry listener reads onClickRetry at click time, not at creation.
                    setOnActionListener { onClickRetry() }
                }

                -3 -> MessageViewHolder(parent).apply {
                    // The message is set here and again when the row is bound.
                    setMessage(StringResources.getString(R.string.qa_post_history_answer_empty, parent.context))
                    setOnActionListener(null) // action にリトライボタン以外はないので不要なら null を設定
                }

                else -> throw IllegalArgumentException()
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = getItem(position)) {
                is AnswerListItem.Answer -> {
                    val answer = item.answer
                    // A holder or binding of an unexpected type leaves the row unbound, with no
                    // error.
                    if (holder !is DataBindingViewHolder) return
                    val binding = holder.binding
                    if (binding !is CardBinding3) return
                    binding.item = answer
                    // Only the first image is shown. With no images, the photo view is hidden, so
                    // a recycled holder does not keep an old picture.
                    answer.images.getOrNull(0)?.let { image ->
                        binding.photoView.visibility = View.VISIBLE
                        binding.photoView.setImageURI(image.smallImageURL)
                        binding.photoView.setOnClickListener {
                            // When there is no large image URL, tapping the photo does nothing.
                            image.largeImageURL?.let { onClickImage(it) }
                        }
                    } ?: run {
                        binding.photoView.visibility = View.GONE
                    }
                    binding.answerText.setOnClickListener { onClickShowQuestion(answer) }
                    binding.imageCard.root.setOnClickListener { onClickItem(answer) }
                    // Applies the binding now rather than on the next frame, so the row is sized
                    // correctly when it is laid out.
                    binding.executePendingBindings()
                }

                is AnswerListItem.Error -> {
                    (holder as MessageViewHolder).setMessage(item.message)
                }

                is AnswerListItem.Empty -> {
                    (holder as MessageViewHolder).setMessage(item.message)
                }

                else -> {
                }
            }
        }
    }

}
