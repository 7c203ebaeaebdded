/*
 * Defines a closed set of content list items (a trend header, a styling-summary list and a staff
 * ranking), so code matching on ContentItem must handle all three kinds.
 */
package app.listitem

import app.dpo.StaffWithFollowDpo
import app.styling.StylingSummaryDpo

sealed class ContentItem : BaseListItem() {
    data class TrendHeaderListItem(
            override val id: String = BaseListItem.buildId(TrendHeaderListItem::class)) : ContentItem()

    /**
     * Besides the summaries, this item carries whether more can be loaded and a type marker, but
     * only the summaries' ids feed its default id.
     */
    data class StylingSummariesListItem(
            val stylingSummaryDpos: List<StylingSummaryDpo>,
            val hasMoreItems: Boolean,
            val type: ListItemBase,
            override val id: String = BaseListItem.buildIdFromList(StylingSummariesListItem::class, stylingSummaryDpos) { it.id }
    ) : ContentItem()

    /**
     * Each ranked entry contributes its staff.staffId to the default id, not the whole entry with
     * its follow state.
     */
    data class StaffRankingItem(val staffRanking: List<StaffWithFollowDpo>,
                                override val id: String = BaseListItem.buildIdFromList(StaffRankingItem::class, staffRanking) { it.staff.staffId }) : ContentItem()
}
