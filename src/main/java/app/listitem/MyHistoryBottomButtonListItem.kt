/*
 * Describes the order history button row and how it is bound. getDescriptor pairs the layout with
 * ButtonViewBinding and the binder. bind sets the item as the binding's view model, then turns
 * each button tap into a SeeHistory event built from the order code and delivery type.
 */
package app.listitem

import android.view.View
import app.databinding.ButtonViewBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.DeliveryType
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * Every instance shares the default id, the class's simple name, unless a caller passes another.
 */
data class MyHistoryBottomButtonListItem(
    override val id: String = MyHistoryBottomButtonListItem::class.simpleName.toString(),
    val orderCode: String,
    val orderType: DeliveryType?,
) : BaseListItem() {

    companion object {
        fun getDescriptor() = ListItemComponentData(
            resId = R.layout.view_holder_my_history_bottom_button,
            bindingType = ButtonViewBinding::class,
            itemType = MyHistoryBottomButtonListItem::class,
            bind = MyHistoryBottomButtonBinder::bind
        )

        private object MyHistoryBottomButtonBinder {
            fun bind(binding: ButtonViewBinding, item: MyHistoryBottomButtonListItem, onClick: (ListItemClickEvent) -> Unit) {
                binding.apply {
                    viewModel = item
                    button.setOnClickListener { onItemClick(onClick, item, it) }
                }
            }

            private fun onItemClick(onClick: (ListItemClickEvent) -> Unit, item: MyHistoryBottomButtonListItem, view: View?) {
                // orderType may be null and is forwarded as is.
                onClick(ListItemClickEvent.SeeHistory(item.orderCode, item.orderType))
            }
        }
    }
}
