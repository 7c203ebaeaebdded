/*
 * Declares a fixed header row for the history list, whose descriptor only sets the row as the
 * layout's viewModel and ignores clicks.
 */
package app.listitem

import app.databinding.SimpleContentBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The id is always the class's simple name, so every instance has the same id and all instances
 * are equal.
 */
data class MyHistoryHeaderListItem(
    override val id: String = MyHistoryHeaderListItem::class.simpleName.toString()
) : BaseListItem() {

    companion object {
        fun createDescriptor(): ListItemComponentData<SimpleContentBinding, MyHistoryHeaderListItem> {
            return ListItemComponentData(
                R.layout.view_holder_my_history_header,
                SimpleContentBinding::class,
                MyHistoryHeaderListItem::class,
                bind = { item: MyHistoryHeaderListItem, _: (ListItemClickEvent) -> Unit ->
                    viewModel = item
                },
            )
        }
    }
}
