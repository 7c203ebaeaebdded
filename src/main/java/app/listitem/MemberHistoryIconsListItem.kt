/*
 * Describes one row of eight history icons and ties each icon to its own click event.
 * createDefinition pairs the row layout, IconButtonsBinding and this item class with
 * MemberHistoryIconsBinder.bind. That method stores the item in the binding and forwards every
 * icon tap to the caller's onClick as a fixed ListItemClickEvent.
 */
package app.listitem

import app.databinding.IconButtonsBinding
import app.list.ListItemComponentData
import app.recycler.setOnClickListenerWithDebounce
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

data class MemberHistoryIconsListItem(
    override val id: String = MemberHistoryIconsListItem::class.simpleName.toString(),
) : BaseListItem() {

    companion object {
        fun createDefinition() : ListItemComponentData<IconButtonsBinding, MemberHistoryIconsListItem> {
            return ListItemComponentData(
                R.layout.view_holder_member_history_icons,
                IconButtonsBinding::class,
                MemberHistoryIconsListItem::class,
                bind = MemberHistoryIconsBinder::bind,
            )
        }
    }

    object MemberHistoryIconsBinder {
        fun bind(
            binding: IconButtonsBinding,
            item: MemberHistoryIconsListItem,
            onClick: (ListItemClickEvent) -> Unit
        ) {
            // Each listener only calls onClick with a constant event and reads nothing from the
            // item, so rebinding replaces the listeners with equivalent ones.
            binding.item = item
            binding.iconOrderHistory.setOnClickListenerWithDebounce { onClick(ListItemClickEvent.OrderHistoryItem) }
            binding.iconTryOnHistory.setOnClickListenerWithDebounce { onClick(ListItemClickEvent.TryOnHistoryItem) }
            binding.iconEventHistory.setOnClickListenerWithDebounce { onClick(ListItemClickEvent.EventHistoryItem) }
            binding.iconBackOrderHistory.setOnClickListenerWithDebounce { onClick(ListItemClickEvent.BackOrderHistoryItem) }
            binding.iconCouponHistory.setOnClickListenerWithDebounce { onClick(ListItemClickEvent.CouponHistoryItem) }
            binding.iconPostHistory.setOnClickListenerWithDebounce { onClick(ListItemClickEvent.PostHistoryItem) }
            binding.iconPointHistory.setOnClickListenerWithDebounce { onClick(ListItemClickEvent.PointHistoryItem) }
            binding.iconScoreHistory.setOnClickListenerWithDebounce { onClick(ListItemClickEvent.ScoreHistoryItem) }
        }
    }
}
