/*
 * Pairs each item history with whether its item code is marked as an ITEM favourite, keeping the
 * list's order and size.
 */
package app.listitem

import app.dpo.FeedItemHistoryDpo
import favorite.FavoriteType
import app.history2.ItemHistory
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState

fun List<ItemHistory>.mapFavoriteItems(
    commonFavoriteState: FavoriteState
): List<FeedItemHistoryDpo> {
    return map {
        FeedItemHistoryDpo(
            itemHistory = it,
            isFavorite = commonFavoriteState.containsCode(FavoriteType.ITEM, it.itemCode)
        )
    }
}
