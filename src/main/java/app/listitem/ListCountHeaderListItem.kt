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

        /**
         * Every instance shares the class-name id, so two count headers in one list have the same
         * id.
         */
        val descriptor = ListItemComponentData(
            layoutId = R.layout.view_holder_list_count_header,
            bindingClass = CountBinding::class,
            dataClass = ListCountHeaderListItem::class,
            binder = { binding, data, _ ->
                binding.viewModel = data.count
            }
        )
    }
}
