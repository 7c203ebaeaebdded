/*
 * Describes a list row for one membership tier and registers its layout, binding class and binder.
 * createBinding returns the descriptor the list uses to inflate view_holder_about_ranking and call
 * the binder. The binder sets the item as the binding's viewModel and turns button taps into a
 * click event.
 */
package app.listitem

import app.databinding.MaterialButtonBinding
import app.list.ListItemComponentData
import app.recycler.setOnClickListenerWithDebounce
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.MembershipTier
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

data class AboutRankingListItem(
    val rank: MembershipTier,
    override val id: String = buildId(AboutRankingListItem::class),
) : BaseListItem() {

    companion object {
        fun createBinding() = ListItemComponentData(
            resId = R.layout.view_holder_about_ranking,
            bindingType = MaterialButtonBinding::class,
            itemType = AboutRankingListItem::class,
            bind = AboutRankingBinder::bind,
        )

        private object AboutRankingBinder {
            fun bind(
                binding: MaterialButtonBinding,
                item: AboutRankingListItem,
                onClick: (ListItemClickEvent) -> Unit,
            ) {
                binding.viewModel = item
                // Every tap sends the same AboutRankingItem event with no tier attached, so the
                // handler gets nothing from this row except the tap.
                binding.button.setOnClickListenerWithDebounce {
                    onClick(ListItemClickEvent.AboutRankingItem)
                }
            }
        }
    }
}
