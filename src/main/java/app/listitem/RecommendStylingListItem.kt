/*
 * Describes a horizontal block of styling cards with a heading and how it is bound. StylingType
 * picks the analytics label that every card event carries. Card taps become ListItemClickEvents
 * according to each card's type. The background color and the view-all target come from the item's
 * attachment.
 */
package app.listitem

import app.databinding.StylingItemCardBinding
import app.list.ListItemComponentData
import app.recycler.setBackgroundColorRes
import app.styling.Styling
import app.styling.StylingCardDpo
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The id is derived from the ids of all the stylings, via buildIdFromList.
 */
data class RecommendStylingListItem(
    val heading: String,
    val stylings: List<StylingCardDpo>,
    val stylingType: StylingType,
    val isViewAllVisible: Boolean = true,
    override val id: String = buildIdFromList(RecommendStylingListItem::class, stylings) { styling ->
        styling.id
    },
) : BaseListItem() {

    enum class StylingType {
        RECENTLY_STYLING, FOR_YOU, VARIABLE
    }

    companion object {

        /**
         * Built once, when the companion initializes; the viewType getter returns this same
         * instance each time.
         */
        private val VIEW_TYPE: ListItemComponentData<StylingItemCardBinding, RecommendStylingListItem> =
            ListItemComponentData(
                R.layout.view_holder_styling,
                StylingItemCardBinding::class,
                RecommendStylingListItem::class,
                bind = { item, onClickItem ->
                    val binding = this
                    binding.setStylingItem(item)
                    val colorRes = (item.attachment as? ColorProvider.ColorGetter)?.color
                        ?: R.color.background_primary
                    binding.setBackgroundColorRes(colorRes)

                    binding.viewAllText.setOnClickListener {
                        // View-all taps need a non-null attachment; requireNotNull throws
                        // IllegalArgumentException if it is null.
                        onClickItem(ListItemClickEvent.ViewAll(requireNotNull(item.attachment)))
                    }

                    binding.stylingCards.apply {
                        // The label is computed per bind. For FOR_YOU with frameId 7 it is
                        // ForYou_7, which requires the attachment to be a ForYouSectionType, or
                        // the cast throws during bind.
                        val eventName = when (item.stylingType) {
                            RecommendStylingListItem.StylingType.RECENTLY_STYLING -> "CheckStyling"
                            RecommendStylingListItem.StylingType.FOR_YOU -> "ForYou_${(item.attachment as ForYouSectionType).dpo.frameId}"
                            RecommendStylingListItem.StylingType.VARIABLE -> "KarteStyling"
                        }
                        // RecommendStyling cards send their analyticsUrl and the label, while
                        // StylingVariable cards send only the id. Any other card type maps to
                        // null, so nothing is sent.
                        onClickCard = { styling ->
                            when (val cardType = styling.cardType) {
                                is Styling.RecommendStyling ->
                                    ListItemClickEvent.RecommendStyling(styling.id, cardType.analyticsUrl, eventName)

                                is Styling.StylingVariable ->
                                    ListItemClickEvent.Styling(styling.id)

                                else -> null
                            }?.let { onClickItem(it) }
                        }
                        // Every favorite tap is sent, tagged with the same label as the card taps.
                        onClickFavorite = { styling, isStocked ->
                            ListItemClickEvent.StylingFavorite(styling.id, styling.staffId, isStocked, gaLabel = eventName)
                                .let { onClickItem(it) }
                        }
                    }
                }
            )

        val viewType: ListItemComponentData<StylingItemCardBinding, RecommendStylingListItem>
            get() = VIEW_TYPE
    }
}
