/*
 * Describes one checkable age-range row in a filter list and how it is bound: the row shows its
 * name and checked state, and a tap reports the row's code and name.
 */
package app.listitem

import app.databinding.BooleanStringBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * When code is null the id falls back to "all_value", so the no-code entry still gets a fixed id.
 */
data class AgeFilterListItem(
    val code: String?,
    val name: String,
    val isSelected: Boolean,
    override val id: String = code ?: "all_value"
) : BaseListItem() {
    companion object Factory {
        fun createSpec() = ListItemComponentData(
            R.layout.view_holder_check_filter_item,
            BooleanStringBinding::class,
            AgeFilterListItem::class
        ) { l, f ->
            setStringValue(l.name)
            setBooleanValue(l.isSelected)
            // The code sent here may be null for the no-code entry.
            root.setOnClickListener { f.invoke(ListItemClickEvent.AgeRange(l.code, l.name)) }
        }
    }
}
