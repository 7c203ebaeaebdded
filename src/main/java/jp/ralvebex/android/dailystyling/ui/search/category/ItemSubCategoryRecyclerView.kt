/*
 * A self-contained list view that owns its ListAdapter. Assigning items hands the list to the
 * adapter. The adapter diffs the new list against the old one by id, then by full equality. Each
 * row is bound to the item through data binding. A tap on a row reports the row's code and name
 * through onSelectedSubCategory.
 */
package jp.ralvebex.android.dailystyling.ui.search.category

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SubCategoryCountBinding
import jp.ralvebex.android.dailystyling.R
import app.recycler.DataBindingViewHolder

class ItemSubCategoryRecyclerView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : RecyclerView(context, attrs, defStyleAttr) {
        sealed class SubCategoryListItem {
            abstract val id: String

            data class SubCategoryItem(
                override val id: String,
                val code: String,
                val name: String,
                val itemCount: Long?,
            ) : SubCategoryListItem()
        }

        // Receives the tapped row's code first and its name second; while null, taps do nothing.
        var onSelectedSubCategory: ((String, String) -> Unit)? = null

        private val adapter = ItemAdapter()

        var items: List<SubCategoryListItem> = emptyList()
            set(value) {
                field = value
                // The list is diffed on a background thread, so the rows update shortly after this
                // assignment, not at once.
                adapter.submitList(value)
            }

        init {
            // Attached once at construction; every later change goes through items.
            setAdapter(adapter)
        }

        inner class ItemAdapter : ListAdapter<SubCategoryListItem, DataBindingViewHolder>(
            object : DiffUtil.ItemCallback<SubCategoryListItem>() {
                override fun areItemsTheSame(
                    oldItem: SubCategoryListItem,
                    newItem: SubCategoryListItem,
                ): Boolean {
                    // Matching ids mark the same row, so a changed row is updated in place rather
                    // than removed and inserted again.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: SubCategoryListItem,
                    newItem: SubCategoryListItem,
                ): Boolean {
                    // Data class equality covers id, code, name and itemCount. For example, a
                    // count going from null to 12 rebinds that row.
                    return oldItem == newItem
                }
            },
        ) {
            fun bindItem(
                holder: DataBindingViewHolder,
                position: Int,
            ) {
                val item = getItem(position)
                if (item is SubCategoryListItem.SubCategoryItem) {
                    // A holder whose binding is of another type is left unbound, without error.
                    val binding = holder.binding as? SubCategoryCountBinding ?: return
                    binding.setViewModel(item)
                    // Replaced on each bind, so a recycled row reports the item it currently
                    // shows.
                    binding.root.setOnClickListener {
                        onSelectedSubCategory?.invoke(item.code, item.name)
                    }
                    // Applies the bindings now instead of at the next frame, so the row has its
                    // values before it is measured.
                    binding.executePendingBindings()
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int,
            ): DataBindingViewHolder {
                // Every row uses this one layout; viewType is ignored.
                return DataBindingViewHolder.create(
                    parent,
                    R.layout.view_holder_item_subcategory,
                )
            }

            override fun onBindViewHolder(
                holder: DataBindingViewHolder,
                position: Int,
            ) {
                bindItem(holder, position)
            }
        }
    }
