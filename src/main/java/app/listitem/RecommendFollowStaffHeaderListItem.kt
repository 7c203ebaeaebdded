/*
 * Describes a header row for the recommended staff list that carries no data; its id comes from
 * the class alone, so two such headers count as the same item when the list is diffed.
 */
package app.listitem

import app.databinding.CardRowBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R

data class RecommendFollowStaffHeaderListItem(
    override val id: String = buildId(RecommendFollowStaffHeaderListItem::class)
) : BaseListItem() {
    companion object {
        val spec
            get() = ListItemComponentData(
                resId = R.layout.view_holder_recommend_follow_staffs,
                bindingType = CardRowBinding::class,
                itemType = RecommendFollowStaffHeaderListItem::class,
                bind = { _, _ -> }
            )
    }
}
