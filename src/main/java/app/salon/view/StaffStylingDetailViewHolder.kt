/*
 * Renders one styling attribute row: a formatted title plus three optional sections (menu values,
 * menu details, types), each shown as a nested RecyclerView or hidden when its section is null.
 * StaffStylingDetailViewHolder.bind fills the title, then hands each section to a private binder
 * that toggles the group's visibility and submits the section's list to an adapter owned by the
 * holder. The type adapter builds a label adapter for each type row, so data flows from holder to
 * section adapter to label adapter. Item decorations add right and bottom spacing and are attached
 * at most once per RecyclerView.
 */
package app.salon.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.ext.dimensionPixelSize
import jp.ralvebex.android.dailystyling.R
import app.databinding.StylingAttributeBinding
import app.databinding.MenuDetailBinding
import app.databinding.StylingMenuValueBinding
import app.databinding.StylingTypeBinding
import app.databinding.TypeIconLabelBinding
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo
import app.model.StylingMenuDetailContent
import app.model.StylingMenuDetailSection
import app.model.StylingMenuSection
import app.model.StylingTypeContent
import app.model.StylingTypeSection
import app.model.StylingTypeValue
import app.recycler.BindingViewHolder

/**
 * Keeps its three section adapters for its whole life, so repeated binds after recycling reuse
 * them and submitList diffs each new section against the list from the previous bind.
 */
class StaffStylingDetailViewHolder(
    private val binding: StylingAttributeBinding
) : RecyclerView.ViewHolder(binding.root) {
    private val styleValueAdapter = StyleValueAdapter()
    private val menuDetailAdapter = MenuDetailAdapter()
    private val typeAdapter = TypeAdapter()

    /**
     * Each call rebinds all three sections; a null section hides its group, so a recycled row
     * never shows sections left over from the earlier item.
     */
    fun bind(dpo: StaffStylingDetailDpo.StylingAttributeDpo) = binding.run {
        attributeTitle.text = itemView.context.getString(
            R.string.styling_detail_styling_attribute_title,
            dpo.attributeTitle
        )

        bindMenuGroup(this, dpo.stylingAttribute.menuSection)
        bindMenuDetail(this, dpo.stylingAttribute.menuDetailSection)
        bindTypeGroup(this, dpo.stylingAttribute.typeSection)
    }

    private fun bindMenuGroup(binding: StylingAttributeBinding, menuGroup: StylingMenuSection?) {
        val context = binding.root.context
        if (menuGroup == null) {
            binding.menuGroup.visibility = View.GONE
        } else {
            binding.menuGroup.visibility = View.VISIBLE
            binding.menuTitle.text = menuGroup.title

            // Submitting before the adapter is attached still works, because the adapter holds the
            // list and shows it once set on the RecyclerView.
            styleValueAdapter.submitList(menuGroup.values)

            binding.menuRecycler.adapter = styleValueAdapter
            // A new FlexboxLayoutManager is set on every bind; items run in rows and wrap, so
            // short menu labels flow like tags over several lines.
            binding.menuRecycler.layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            // Binds repeat on recycled holders, so this scan adds the spacing decoration only when
            // no MenuItemDecoration is present; each extra one would add its offsets again and
            // widen the gaps.
            if ((0 until binding.menuRecycler.itemDecorationCount).none { binding.menuRecycler.getItemDecorationAt(it) is MenuItemDecoration }) {
                binding.menuRecycler.addItemDecoration(MenuItemDecoration(context))
            }
        }
    }

    private fun bindMenuDetail(binding: StylingAttributeBinding, menuDetail: StylingMenuDetailSection?) {
        if (menuDetail == null) {
            binding.menuDetailGroup.visibility = View.GONE
        } else {
            binding.menuDetailGroup.visibility = View.VISIBLE
            binding.menuDetailTitle.text = menuDetail.title
            // Rows with an empty values list are hidden by MenuDetailAdapter itself, so a section
            // whose rows are all empty still shows its title.
            menuDetailAdapter.submitList(menuDetail.menuDetailContent)
            binding.menuDetailRecycler.adapter = menuDetailAdapter
        }
    }

    private fun bindTypeGroup(binding: StylingAttributeBinding, typeSection: StylingTypeSection?) {
        if (typeSection == null) {
            binding.typeGroup.visibility = View.GONE
        } else {
            binding.typeGroup.visibility = View.VISIBLE
            binding.typeTitle.text = typeSection.title
            typeAdapter.submitList(typeSection.typeContent)
            binding.typeRecycler.adapter = typeAdapter
        }
    }

    /**
     * Shows menu values as plain text; the diff callback compares whole strings for both identity
     * and content, so an edited value counts as one removal plus one insertion.
     */
    class StyleValueAdapter : ListAdapter<String, RecyclerView.ViewHolder>(diffUtil) {
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BindingViewHolder.create(viewGroup, StylingMenuValueBinding::inflate)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A holder that is not a BindingViewHolder, or whose binding is not
            // StylingMenuValueBinding, is left unbound rather than failing.
            if (holder !is BindingViewHolder) return

            holder.binding.let { binding ->
                if (binding is StylingMenuValueBinding) {
                    val item = getItem(position)
                    binding.valueText.text = item
                }
            }
        }

        companion object {
            private val diffUtil = object : DiffUtil.ItemCallback<String>() {
                override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }

    /**
     * Rows are matched by their type, so a type whose values change is updated in place; contents
     * compare with ==.
     */
    class MenuDetailAdapter : ListAdapter<StylingMenuDetailContent, RecyclerView.ViewHolder>(diffUtil) {
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BindingViewHolder.create(viewGroup, MenuDetailBinding::inflate)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder !is BindingViewHolder) return

            holder.binding.let { binding ->
                if (binding is MenuDetailBinding) {
                    val item = getItem(position)
                    // Hides the row and returns before setting any text, so the hidden row keeps
                    // old text until a later bind with values makes it VISIBLE again.
                    if (item.values.isEmpty()) {
                        binding.container.visibility = View.GONE
                        return
                    }
                    binding.container.visibility = View.VISIBLE
                    binding.title.text = item.type
                    // joinToString uses its default separator, so values ["A", "B"] show as "A,
                    // B".
                    binding.detailValue.text = item.values.joinToString()
                }
            }
        }

        companion object {
            private val diffUtil = object : DiffUtil.ItemCallback<StylingMenuDetailContent>() {
                override fun areItemsTheSame(oldItem: StylingMenuDetailContent, newItem: StylingMenuDetailContent): Boolean {
                    return oldItem.type == newItem.type
                }

                override fun areContentsTheSame(oldItem: StylingMenuDetailContent, newItem: StylingMenuDetailContent): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }

    /**
     * Each type row shows the type name and its own nested list of icon labels.
     */
    class TypeAdapter : ListAdapter<StylingTypeContent, RecyclerView.ViewHolder>(diffUtil) {
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BindingViewHolder.create(viewGroup, StylingTypeBinding::inflate)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder !is BindingViewHolder) return

            holder.binding.let { binding ->
                if (binding is StylingTypeBinding) {
                    val item = getItem(position)
                    binding.titleView.text = item.type

                    // A fresh LabelAdapter is made on every bind, so the nested list is set whole
                    // each time rather than diffed against the row's previous labels.
                    val labelAdapter = LabelAdapter()
                    labelAdapter.submitList(item.typeValues)
                    binding.recyclerView.adapter = labelAdapter
                    // Same once-only check as for the menu list: the nested RecyclerView is
                    // recycled with its row, and a second TypeItemDecoration would double the
                    // spacing.
                    if ((0 until binding.recyclerView.itemDecorationCount).none { binding.recyclerView.getItemDecorationAt(it) is TypeItemDecoration }) {
                        binding.recyclerView.addItemDecoration(TypeItemDecoration(binding))
                    }
                }
            }
        }

        companion object {
            private val diffUtil = object : DiffUtil.ItemCallback<StylingTypeContent>() {
                override fun areItemsTheSame(oldItem: StylingTypeContent, newItem: StylingTypeContent): Boolean {
                    return oldItem.type == newItem.type
                }

                override fun areContentsTheSame(oldItem: StylingTypeContent, newItem: StylingTypeContent): Boolean {
                    return oldItem == newItem
                }
            }
        }

        /**
         * Shows one value of a type with an optional icon; values are matched by their text,
         * contents by ==.
         */
        class LabelAdapter : ListAdapter<StylingTypeValue, RecyclerView.ViewHolder>(diffUtil) {
            override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return BindingViewHolder.create(viewGroup, TypeIconLabelBinding::inflate)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder !is BindingViewHolder) return

                holder.binding.let { binding ->
                    if (binding is TypeIconLabelBinding) {
                        val item = getItem(position)

                        val iconUrl = item.imageUrl
                        // A null imageUrl hides the icon so only the text shows; otherwise the URI
                        // is set and the icon is made visible, undoing a GONE from an earlier
                        // recycled bind.
                        if (iconUrl == null) {
                            binding.iconView.visibility = View.GONE
                        } else {
                            binding.iconView.setImageURI(iconUrl)
                            binding.iconView.visibility = View.VISIBLE
                        }

                        binding.valueText.text = item.value
                        // Selection is set on both the container and the text so each can apply
                        // its own selected-state styling.
                        binding.containerLayout.isSelected = item.isSelected
                        binding.valueText.isSelected = item.isSelected
                    }
                }
            }

            companion object {
                private val diffUtil = object : DiffUtil.ItemCallback<StylingTypeValue>() {
                    override fun areItemsTheSame(oldItem: StylingTypeValue, newItem: StylingTypeValue): Boolean {
                        return oldItem.value == newItem.value
                    }

                    override fun areContentsTheSame(oldItem: StylingTypeValue, newItem: StylingTypeValue): Boolean {
                        return oldItem == newItem
                    }
                }
            }
        }

        /**
         * Holds the row binding only to reach a Context; the dimens are read again on every
         * getItemOffsets call.
         */
        class TypeItemDecoration(private val binding: StylingTypeBinding) : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val context = binding.root.context
                val heightPx = dimensionPixelSize(R.dimen.styling_type_icon_label_spacing_vertical, context)
                // Only right and bottom offsets are set, so spacing falls after each label and
                // below it, with none before the first.
                outRect.set(
                    0,
                    0,
                    dimensionPixelSize(R.dimen.styling_type_icon_label_spacing_horizontal, context),
                    heightPx
                )
            }
        }
    }

    /**
     * Spacing for menu value items, added once per menuRecycler by bindMenuGroup.
     */
    private class MenuItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val heightPx = dimensionPixelSize(R.dimen.styling_menu_label_spacing_vertical, context)

            // As with TypeItemDecoration, only right and bottom get spacing, here from the
            // menu-specific dimens.
            outRect.set(
                0,
                0,
                dimensionPixelSize(R.dimen.styling_menu_label_spacing_horizontal, context),
                heightPx
            )
        }
    }
}
