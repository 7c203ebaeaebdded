/*
 * Wraps one mixed styling or review movie entry as a grid card and turns taps into click events.
 * createDefinition links the two-column layout and StaffBinding2 to StaffStyleGridBinder.bind.
 * That method gives dpo to the layout and installs two listeners: one on the card root that opens
 * the content, and one on closeButton that sends a favorite event. Both listeners pick the event
 * type from the entry's contentType when tapped, not when bound.
 */
package app.listitem

import app.databinding.StaffBinding2
import app.list.ListItemComponentData
import app.model.ReviewMoviesAndStylingsMix.ContentType
import app.recycler.setOnClickListenerWithDebounce
import app.styling.StylingItem
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * スタイリスト記事の一覧カード
 *
 * @property dpo
 * @property columns
 * @property id
 */
data class StaffStyleGridListItem(
    val dpo: StylingItem.ReviewMoviesAndStylingsMixItem,
    private val columns: Int = 2,
    override val id: String = buildId(StaffCardListItem::class, dpo.stylingId),
) : BaseListItem(), BaseListItem.ViewType {

    /**
     * Reports the column count as the view type, so items built with different columns values (2
     * by default) get different view types.
     */
    override val viewType: Int get() = columns

    companion object {
        fun createDefinition() : ListItemComponentData<StaffBinding2, StaffStyleGridListItem> {
            return ListItemComponentData(
                R.layout.view_holder_style_styling_two_column,
                StaffBinding2::class,
                StaffStyleGridListItem::class,
                bind = StaffStyleGridBinder::bind,
            )
        }

        object StaffStyleGridBinder {
            fun bind(
                binding: StaffBinding2,
                item: StaffStyleGridListItem,
                onClick: (ListItemClickEvent) -> Unit
            ) {
                binding.staff = item.dpo
                binding.root.setOnClickListener {
                    // contentType is read at tap time. STYLING yields RecommendStyling with the
                    // styling id and analytics URL. REVIEW_MOVIE yields RecommendReviewMovie with
                    // the staff id and category id added and the remaining arguments null.
                    val contentType = item.dpo.styling.contentType

                    val event = when (contentType) {
                        ContentType.STYLING -> {
                            ListItemClickEvent.RecommendStyling(
                                item.dpo.stylingId,
                                item.dpo.styling.analyticsUrl
                            )
                        }

                        ContentType.REVIEW_MOVIE -> {
                            ListItemClickEvent.RecommendReviewMovie(
                                item.dpo.stylingId,
                                item.dpo.staffId,
                                null,
                                null,
                                null,
                                item.dpo.styling.stylingCategoryId,
                                item.dpo.styling.analyticsUrl,
                                null
                            )
                        }
                    }

                    onClick(event)
                }

                // Attached through setOnClickListenerWithDebounce, while the root uses plain
                // setOnClickListener. The event carries dpo.isFavorite as read at tap time:
                // STYLING sends StylingFavorite, and REVIEW_MOVIE sends ReviewMovieFavorite with
                // its last argument null.
                binding.closeButton.setOnClickListenerWithDebounce {
                    val contentType = item.dpo.styling.contentType

                    val event = when (contentType) {
                        ContentType.STYLING -> {
                            ListItemClickEvent.StylingFavorite(
                                item.dpo.stylingId,
                                item.dpo.staffId,
                                item.dpo.isFavorite
                            )
                        }

                        ContentType.REVIEW_MOVIE -> {
                            ListItemClickEvent.ReviewMovieFavorite(
                                item.dpo.stylingId,
                                item.dpo.staffId,
                                item.dpo.isFavorite,
                                null
                            )
                        }
                    }

                    onClick(event)
                }
            }
        }
    }
}
