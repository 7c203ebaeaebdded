/*
 * Shows the search conditions as a vertical list with dividers and a clickable header at the top.
 * Assigning items puts a HeaderItem in front of the list and hands it to a ListAdapter, which
 * diffs rows by id and then by equality. The adapter uses layout resource ids as view types,
 * inflates data-binding holders, and binds the header to onClickClear and each condition row to
 * onSelectItem. Both callbacks are read when the click happens, so they can be swapped after rows
 * are bound.
 */
package jp.ralvebex.android.dailystyling.ui.filter.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextOnlyBinding2
import app.databinding.TextPairBaseBinding
import app.ext.isUrl
import app.ext.getStringResource
import app.filter2.FilterDialogFragment.DialogType
import app.filter3.FilteringItem
import jp.ralvebex.android.dailystyling.R
import app.recycler.DataBindingViewHolder

/**
 * 検索条件を選択するためのリストView
 */
class FilterListRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Created once with the view and attached in init, so every items assignment goes through this
     * same adapter.
     */
    private val adapter = FilterItemAdapter()
    var items: List<FilterRecyclerItem>? = null
        set(value) {
            // A null assignment is ignored, and the field and the shown list stay as they were.
            value ?: return
            field = value
            // The header always takes position 0, so two conditions give three rows.
            adapter.submitList(listOf(FilterRecyclerItem.HeaderItem()) + value)
        }
    var onClickClear: () -> Unit = {}
    var onSelectItem: (FilteringItem) -> Unit = {}

    init {
        setAdapter(adapter)
        addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            ).apply {
                // If the drawable cannot be loaded, the decoration keeps its default divider.
                ContextCompat.getDrawable(
                    context,
                    R.drawable.divider_common_vertical
                )?.let(::setDrawable)
            }
        )
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    inner class FilterItemAdapter : ListAdapter<FilterRecyclerItem, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<FilterRecyclerItem>() {
            override fun areItemsTheSame(
                oldItem: FilterRecyclerItem,
                newItem: FilterRecyclerItem
            ): Boolean {
                // A condition's id defaults to its label, so two conditions with the same label
                // are treated as the same row and diffed as a change.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: FilterRecyclerItem,
                newItem: FilterRecyclerItem
            ): Boolean {
                // Each assignment creates a new HeaderItem, and HeaderItem has no equals override,
                // so the header is always reported as changed and rebound.
                return oldItem == newItem
            }
        }
    ) {
        // Returning layout ids as view types lets onCreateViewHolder inflate straight from
        // viewType.
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is FilterRecyclerItem.HeaderItem -> R.layout.view_holder_item_filter_header
                is FilterRecyclerItem.ConditionItem -> R.layout.view_search_condition
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DataBindingViewHolder {
            // getItemViewType only returns these two ids, so the else branch is reached only by an
            // unexpected viewType.
            return when (viewType) {
                R.layout.view_holder_item_filter_header -> {
                    DataBindingViewHolder.create(
                        parent,
                        R.layout.view_holder_item_filter_header
                    )
                }
                R.layout.view_search_condition -> {
                    DataBindingViewHolder.create(
                        parent,
                        R.layout.view_search_condition
                    )
                }
                else -> throw IllegalArgumentException()
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Holders of any other type are left unbound.
            if (holder !is DataBindingViewHolder) return
            val item = getItem(position)
            when (item) {
                is FilterRecyclerItem.HeaderItem -> {
                    (holder.binding as? TextOnlyBinding2)?.let(::bindHeader)
                }
                is FilterRecyclerItem.ConditionItem -> {
                    (holder.binding as? TextPairBaseBinding)
                        ?.let { binding -> bindCondition(binding, item) }
                }
            }
            // Applies the new values now instead of on the next frame.
            holder.binding.executePendingBindings()
        }

        private fun bindHeader(binding: TextOnlyBinding2) {
            binding.textView.setOnClickListener {
                onClickClear()
            }
        }

        private fun bindCondition(
            binding: TextPairBaseBinding,
            conditionItem: FilterRecyclerItem.ConditionItem
        ) {
            val filteringItem = conditionItem.filteringItem
            // The subtitle shows the condition's label, and the title shows its current selection.
            binding.setSubtitle(filteringItem.label)
            binding.setTitle(when (filteringItem.type) {
                // Shows the name of the selection matched by code, or null when none matches.
                DialogType.SINGLE_CHOICE, DialogType.SINGLE_COLOR_CHOICE -> {
                    filteringItem.findSelectionByCode()?.name
                }
                DialogType.MULTIPLE_CHOICE -> {
                    // Joins the selected names with commas, for example "Red,Blue". Gives "" when
                    // nothing is selected.
                    filteringItem.getSelectedSelections().map { it.name }
                        .joinToString(",")
                }
                DialogType.SLIDER -> {
                    // Maps each selected code to the first selection with that code and drops
                    // codes that have no match. A name is kept only when isUrl holds for its code,
                    // otherwise it becomes blank. For example, names ["A", "B"] are joined with
                    // the string resource as the separator.
                    val names = filteringItem.selectionCodes
                        .map { code ->
                            filteringItem.selections
                                .firstOrNull { selection -> selection.code == code }
                        }
                        .filterNotNull()
                        .map { selection -> if (selection.code.isUrl()) selection.name else "" }
                    // Shown only when at least one selected name is not blank
                    names.joinToString(getStringResource(R.string.wave_line_with_space, context))
                        .takeIf { names.any(String::isNotBlank) }
                        .orEmpty()
                }
            })
            // The whole row is clickable, not just its text.
            binding.root.setOnClickListener { onSelectItem(filteringItem) }
        }
    }
}
