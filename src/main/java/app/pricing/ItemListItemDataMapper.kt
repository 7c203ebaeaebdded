package app.pricing

import app.listitem.ItemListItemData
import app.model.ItemsResponse
import favorite.FavoriteType
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState

/**
 * The search results as item cards, in the order given; positions are 1-based and each card is
 * flagged from the favourite item codes.
 */
fun ItemsResponse.toItemListItemDataList(favoriteState: FavoriteState): List<ItemListItemData> =
    results.mapIndexed { index, item ->
        ItemListItemData(
            brandName = item.brand.name,
            code = item.code,
            price = PriceTextView.Price(item.price, item.discountRate),
            imageUrl = item.images.firstOrNull().orEmpty(),
            name = item.name,
            colorChips = item.colorChips,
            brandCode = item.brand.code,
            position = index + 1,
            isFavorite = favoriteState.containsCode(FavoriteType.ITEM, item.code)
        )
    }
