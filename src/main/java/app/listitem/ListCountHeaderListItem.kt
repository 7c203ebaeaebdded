/*
 * A header row that shows a count. The descriptor puts the count straight into the binding's
 * viewModel. Every instance shares the same id, the class's simple name.
 */
package app.listitem

import app.databinding.CountBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R

/**
 * 件数ヘッダ.
 */
data class ListCountHeaderListItem(
    val count: Int,
    override val id: String = ListCountHeaderListItem::class.java.simpleName
) : BaseListItem() {

    companion object {

        val descriptor = ListItemComponentData(
            resId = R.layout.view_holder_list_count_header,
            bindingType = CountBinding::class,
            itemType = ListCountHeaderListItem::class,
            bind = { data, _ ->
                val binding = this
                binding.viewModel = data.count
            }
        )
    }
}
