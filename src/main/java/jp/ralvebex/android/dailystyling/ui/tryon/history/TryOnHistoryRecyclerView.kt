/*
 * Shows try-on history as a list whose rows come from dpos, each keyed by its reservation slip
 * number, with an optional loading row at the end while more is fetched. The inner adapter diffs
 * rows by key and content and creates either a bound history row or a loading row depending on the
 * view type. It routes taps on the action button, row body and store name to three replaceable
 * callbacks, which do nothing by default.
 */
package jp.ralvebex.android.dailystyling.ui.tryon.history

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingViewHolder
import app.databinding.TryOnHistoryBinding
import app.recycler.DataBindingViewHolder
import jp.ralvebex.android.dailystyling.R

class TryOnHistoryRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    androidx.recyclerview.widget.RecyclerView(context, attrs, defStyleAttr) {

    private val adapter: TryOnHistoryAdapter = TryOnHistoryAdapter()
    private var paginationLoading: Boolean = false

    init {
        setAdapter(adapter)
    }

    /**
     * Assigning submits rows for the new list only, so any loading row shown before is dropped
     * until setPaginationLoading(true) is called again.
     */
    var dpos: List<TryOnHistoryDpo> = emptyList()
        set(value) {
            field = value
            adapter.submitList(value.map {
                ListItem.Dpo(id = it.reservationSlipNo, dpo = it)
            })
        }

    var onClickCancel: (TryOnHistoryDpo) -> Unit = NoOpOnClickCancel.instance

    var onClickItem: (TryOnHistoryDpo) -> Unit = NoOpOnClickItem.instance

    var onClickStore: (TryOnHistoryDpo) -> Unit = NoOpOnClickStore.instance

    fun setPaginationLoading(loading: Boolean) {
        this.paginationLoading = loading
        // Both branches rebuild from the current dpos. Repeating a call with the same value
        // submits an equal list, and DiffUtil changes nothing.
        if (loading) {
            // リスト末尾にLoadingViewHolderを追加する
            adapter.submitList(dpos.map {
                ListItem.Dpo(id = it.reservationSlipNo, dpo = it)
            } + ListItem.Loading())
        } else {
            // リストから末尾のLoadingViewHolderを削除する
            adapter.submitList(dpos.map {
                ListItem.Dpo(id = it.reservationSlipNo, dpo = it)
            })
        }
    }

    sealed class ListItem {
        abstract val id: String

        data class Dpo(
            override val id: String,
            val dpo: TryOnHistoryDpo
        ) : ListItem()

        data class Loading(
            override val id: String = "-1"
        ) : ListItem()
    }

    inner class TryOnHistoryAdapter :
        ListAdapter<ListItem, RecyclerView.ViewHolder>(object :
            DiffUtil.ItemCallback<ListItem>() {
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
                oldItem.id == newItem.id


            /**
             * Uses data-class equality, so a row is rebound only when its id or dpo compares
             * unequal.
             */
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
                oldItem == newItem
        }) {

        override fun getItemViewType(position: Int): Int {
            // The layout resource id doubles as the view type for history rows, and -1 marks the
            // loading row. onCreateViewHolder must match these same two values.
            return when (getItem(position)) {
                is ListItem.Dpo -> R.layout.view_holder_try_on_history
                is ListItem.Loading -> -1
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return when (viewType) {
                -1 ->
                    LoadingViewHolder(
                        parent
                    )
                R.layout.view_holder_try_on_history ->
                    DataBindingViewHolder.create(
                        parent,
                        R.layout.view_holder_try_on_history
                    )
                else -> throw IllegalArgumentException()
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            if (holder is DataBindingViewHolder) {
                val binding = holder.binding
                if (binding is TryOnHistoryBinding && item is ListItem.Dpo) {
                    binding.setViewModel(item.dpo)
                    // Listeners read the callback properties at tap time, so a callback replaced
                    // later takes effect without rebinding. Binding again points recycled holders
                    // at the current row's dpo.
                    binding.actionButton.setOnClickListener {
                        onClickCancel(item.dpo)
                    }
                    binding.includedLayout.root.setOnClickListener {
                        onClickItem(item.dpo)
                    }
                    binding.tryOnStoreNameText.setOnClickListener {
                        onClickStore(item.dpo)
                    }
                }
            }
        }
    }
}
