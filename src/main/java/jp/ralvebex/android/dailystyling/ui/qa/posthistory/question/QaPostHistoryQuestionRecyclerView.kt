/*
 * A RecyclerView that turns a QaPostHistoryQuestionState into rows. It shows one row per question,
 * plus at most one footer row for loading, error or empty. Each time state is assigned, the setter
 * builds a new list and submits it to the ListAdapter, which diffs it by id. Question rows use a
 * data-bound layout. The other rows use negative view types, matching their fixed negative ids.
 * Clicks go out through the three callback properties. These are read when rows are bound or
 * created, so they should be set before state is first assigned.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.question

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InfoTextBinding
import app.qa.answer.QaPostHistoryQuestionDpo
import app.util.errorMessage
import app.ext.getString
import jp.ralvebex.android.dailystyling.R
import app.recycler.DataBindingViewHolder
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder

class QaPostHistoryQuestionRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var onClickShowQuestion: (QaPostHistoryQuestionDpo) -> Unit = {}

    var onClickItem: (QaPostHistoryQuestionDpo) -> Unit = {}

    var onClickRetry: () -> Unit = {}

    // Setting the state rebuilds the whole list shown by the adapter.
    var state: QaPostHistoryQuestionState = QaPostHistoryQuestionState.empty()
        set(value) {
            // The backing field is stored first because the list builder reads `state`, not
            // `value`.
            field = value
            adapter.submitList(
                mutableListOf<ListItem>().apply {
                    addAll(state.questions.map { ListItem.Question(it.questionId, it) })

                    // The spinner row is added only while more pages exist and a load is in
                    // progress.
                    if (state.hasNextPage && state.isLoading) {
                        add(ListItem.Loading())
                    }

                    state.error?.run {
                        // An error is shown only when no questions are loaded. If some questions
                        // are already listed, the error adds no row.
                        if (state.questions.isEmpty()) {
                            add(ListItem.Error(message = errorMessage(context)))
                        }
                    }

                    // For example, with isLoading false, no questions and no error, the list is
                    // exactly one Empty row.
                    if (!state.isLoading && state.questions.isEmpty() && state.error == null) {
                        add(ListItem.Empty(message = getString(R.string.qa_post_history_question_empty, context)))
                    }
                }
            )
        }

    private val adapter: QuestionAdapter = QuestionAdapter()

    init {
        setAdapter(adapter)

        val layoutManager = layoutManager as LinearLayoutManager
        val dividerDecoration = DividerItemDecoration(getContext(), layoutManager.orientation)
        // The default divider drawable is replaced only if the resource resolves to a drawable.
        ContextCompat.getDrawable(context, R.drawable.divider_qa_post_history)?.let {
            dividerDecoration.setDrawable(it)
        }
        addItemDecoration(dividerDecoration)

        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    inner class QuestionAdapter : ListAdapter<ListItem, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<ListItem>() {
            /**
             * The footer rows keep the ids -1, -2 and -3, so each one is treated as the same item
             * from one state to the next.
             */
            override fun areItemsTheSame(old: ListItem, new: ListItem): Boolean =
                old.id == new.id

            /**
             * Uses data-class equality, so a Question row counts as changed whenever its Dpo
             * differs.
             */
            override fun areContentsTheSame(old: ListItem, new: ListItem): Boolean =
                old == new
        }
    ) {
        // Non-question rows use negative view types.
        override fun getItemViewType(position: Int): Int =
            when (getItem(position)) {
                is ListItem.Loading -> -1
                is ListItem.Error -> -2
                is ListItem.Empty -> -3
                is ListItem.Question -> R.layout.view_holder_qa_post_history_question
            }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            getItem(position).let { item ->
                when (item) {
                    is ListItem.Question -> {
                        val question = item.question
                        // If the holder or its binding is not of the expected type, nothing is
                        // bound.
                        if (holder is DataBindingViewHolder) {
                            val binding = holder.binding
                            if (binding is InfoTextBinding) {
                                binding.run {
                                    if (question.hasAnswers) {
                                        textView4.setOnClickListener {
                                            onClickShowQuestion(question)
                                        }
                                    } else {
                                        // The listener is cleared for questions without answers,
                                        // so a recycled holder does not keep the previous row's
                                        // click.
                                        textView4.setOnClickListener(null)
                                    }

                                    viewModel = question
                                    includedInfo.root.setOnClickListener { onClickItem(question) }
                                }
                                // Applies the bindings right away instead of waiting for the next
                                // frame, so the row shows the new question at once.
                                holder.binding.executePendingBindings()
                            }
                        }
                    }
                    is ListItem.Error -> {
                        (holder as MessageViewHolder).setMessage(item.message)
                    }
                    is ListItem.Empty -> {
                        (holder as MessageViewHolder).setMessage(item.message)
                    }
                    else -> {}
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                -1 -> LoadingViewHolder(parent)
                -2 -> MessageViewHolder(parent).apply {
                    setButtonText(getString(R.string.common_retry, parent.context))
                    setOnActionListener { onClickRetry() }
                }
                -3 -> MessageViewHolder(parent).apply {
                    // This preset message is overwritten in onBindViewHolder by the Empty item's
                    // own message.
                    setMessage(getString(R.string.qa_post_history_answer_empty, parent.context))
                    setOnActionListener(null)
                }
                R.layout.view_holder_qa_post_history_question ->
                    DataBindingViewHolder.create(parent, R.layout.view_holder_qa_post_history_question)
                else -> throw IllegalArgumentException()
            }
    }

    /**
     * Each row's id drives the adapter's diff. Question ids come from questionId.
     */
    sealed class ListItem {
        abstract val id: Long

        data class Question(override val id: Long, val question: QaPostHistoryQuestionDpo) : ListItem()

        data class Loading(override val id: Long = -1) : ListItem() {
            companion object
        }

        data class Error(override val id: Long = -2, val message: String?) : ListItem()

        data class Empty(override val id: Long = -3, val message: String) : ListItem()
    }
}
