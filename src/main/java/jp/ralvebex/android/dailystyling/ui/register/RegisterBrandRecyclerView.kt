/*
 * Shows RegisterBrandDpo rows in a vertical list and reports close-button presses through
 * clickFollow. Assigning registerBrandDpos hands the list to an inner ListAdapter, which diffs it
 * against the list already shown and binds each row's layout to its item.
 */
package jp.ralvebex.android.dailystyling.ui.register

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentItemBinding
import app.dpo.RegisterBrandDpo
import app.model.MasterBrand
import app.recycler.DataBindingViewHolder
import jp.ralvebex.android.dailystyling.R

class RegisterBrandRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attributeSet, defStyleAttr) {
    private val adapter = RegisterBrandAdapter()

    var registerBrandDpos: List<RegisterBrandDpo> = emptyList()
        set(value) {
            field = value
            adapter.submitList(value)
        }

    /**
     * Receives the isFollowing value captured when the row was bound, plus the row's MasterBrand.
     * Rows with no masterBrand never call it, and the default ignores clicks.
     */
    var clickFollow: (isFollowing: Boolean, brand: MasterBrand) -> Unit = { _, _ -> }

    init {
        isNestedScrollingEnabled = false
        setAdapter(adapter)
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        setHasFixedSize(true)
        // With no animator, diff updates appear at once.
        itemAnimator = null
    }

    inner class RegisterBrandAdapter : ListAdapter<RegisterBrandDpo, DataBindingViewHolder>(
        object : DiffUtil.ItemCallback<RegisterBrandDpo>() {
            override fun areItemsTheSame(old: RegisterBrandDpo, new: RegisterBrandDpo): Boolean {
                // Two items with no masterBrand both give null here, so they count as the same
                // item.
                return old.masterBrand?.code == new.masterBrand?.code
            }
            override fun areContentsTheSame(old: RegisterBrandDpo, new: RegisterBrandDpo): Boolean {
                return old == new
            }
        }
    ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DataBindingViewHolder {
            return DataBindingViewHolder.create(
                parent,
                R.layout.view_holder_register_brand
            )
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
            val item = getItem(position)
            // Throws if the binding for view_holder_register_brand is not a CommentItemBinding.
            val binding = holder.binding as CommentItemBinding
            binding.setViewModel(item)
            binding.closeButton.setOnClickListener {
                item.masterBrand?.let {
                    clickFollow(item.isFollowing, it)
                }
            }
            // Applies the binding now, so a recycled row shows its new item at once rather than a
            // frame later.
            binding.executePendingBindings()
        }
    }
}
