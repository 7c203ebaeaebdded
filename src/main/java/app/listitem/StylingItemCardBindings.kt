/*
 * Turns card taps and favorite toggles on a styling card list into list click events, choosing the
 * event by card type. It also defines small helpers that run a block only on a non-empty
 * collection or wrap one value in a list.
 */
package app.listitem

import app.styling.Styling
import jp.ralvebex.android.dailystyling.ui.common.StylingItemCardRecyclerView
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

fun StylingItemCardRecyclerView.bindListeners(onClickItem: (ListItemClickEvent) -> Unit) {
    // Video cards send their full video context; staff styling cards send only the styling id; any
    // other card type sends nothing.
    onClickCard = { dpo ->
        when (val cardType = dpo.cardType) {
            is Styling.Video -> {
                onClickItem(
                    ListItemClickEvent.ReviewMovie(
                        videoId = cardType.videoId,
                        staffId = dpo.staffId,
                        genreCode = cardType.genreCode,
                        tagName = cardType.tagName,
                        viewAllTagId = cardType.viewAllTagId,
                        stylingCategoryId = cardType.stylingCategoryId,
                        gaLabel = cardType.gaLabel
                    )
                )
            }
            is Styling.StaffStyling -> onClickItem(ListItemClickEvent.RecommendStyling(cardType.stylingId))
            else -> {}
        }
    }
    // Only video cards get the video favorite event; every other card type, staff styling
    // included, sends a styling favorite keyed by the card's id.
    onClickFavorite = { dpo, fav ->
        when (val cardType = dpo.cardType) {
            is Styling.Video -> onClickItem(
                ListItemClickEvent.ReviewMovieFavorite(
                    videoId = cardType.videoId,
                    staffId = dpo.staffId,
                    isFavorite = fav,
                    gaLabel = cardType.gaLabel
                )
            )
            else -> onClickItem(
                ListItemClickEvent.StylingFavorite(stylingId = dpo.id, staffId = dpo.staffId, isFavorite = fav)
            )
        }
    }
}

/**
 * Returns null for a null or empty collection; otherwise the block gets the collection both as
 * receiver and as argument. For example, an empty list gives null and listOf(1) runs the block.
 */
fun <T : Collection<*>, R> T?.ifNotEmpty(block: T.(T) -> R): R? = if (this != null && isNotEmpty()) block(this, this) else null

/**
 * Wraps one list item as a single-element list.
 */
fun <T : BaseListItem> T.toList(): List<T> = listOf(this)

/** The same two helpers in call form: ifNotEmpty(items) { ... } and toList(item). */
fun <T : Collection<*>, R> ifNotEmpty(collection: T?, block: (T) -> R): R? = collection.ifNotEmpty { block(it) }

/**
 * Unlike the extension form, this accepts any type, not just list items.
 */
fun <T> toList(item: T): List<T> = listOf(item)
