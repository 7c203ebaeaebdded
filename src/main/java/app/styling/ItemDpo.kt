/*
 * Builds the display model for a product tile from three kinds of source item. Each secondary
 * constructor fills the primary one. Recommendation and brand ranking items take an optional
 * ItemPrice, so price and discountRate stay null without one, while ProductItem supplies price,
 * discount, icons and color code itself. Only the brand ranking path sets rankingNo and lets the
 * caller decide whether the brand is shown.
 */
package app.styling

import app.model.BrandRankingItem
import app.model.ItemPrice
import app.model.ProductItem
import app.model.RecommendsItem
import jp.ralvebex.android.dailystyling.ui.common.ItemIconView
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView

/**
 * itemIconDpo and isVisibleItemIcon are set only by the ProductItem constructors, and analyticsUrl
 * is empty for every source except RecommendsItem.
 */
data class ItemDpo(
    val itemCode: String,
    val imageUrl: String,
    val colorChip: List<String>,
    val brandName: String,
    val itemName: String,
    val price: PriceTextView.Price?,
    val discountRate: Long?,
    val favorite: Boolean,
    val analyticsUrl: String,
    val isVisibleBrand: Boolean,
    val rankingNo: Int?,
    val itemIconDpo: ItemIconDpo? = null,
    val isVisibleItemIcon: Boolean = false,
    val isVisibleColorChip: Boolean = true,
    val colorCode: String? = null,
    val attributionToken: String? = null,
) {
    /**
     * favorite is true when favoriteIds holds the item code. Brand name and color chips come from
     * the caller rather than from the item.
     */
    constructor(
        item: RecommendsItem,
        itemPrice: ItemPrice?,
        favoriteIds: List<String>,
        brandName: String,
        colorChip: List<String>,
    ) : this(
        itemCode = item.code,
        imageUrl = item.imageUrl,
        colorChip = colorChip,
        brandName = brandName,
        itemName = item.name,
        price = itemPrice?.let { PriceTextView.Price(it.price, it.discountRate) },
        discountRate = itemPrice?.discountRate,
        favorite = favoriteIds.contains(item.code),
        analyticsUrl = item.analyticsUrl,
        isVisibleBrand = true,
        rankingNo = null,
    )

    /**
     * images.first() throws NoSuchElementException when the item has no images. Icons are always
     * shown at small size, and attributionToken stays null here.
     */
    constructor(
        item: ProductItem,
        favorite: Boolean,
        isVisibleColorChip: Boolean
    ) : this(
        itemCode = item.code,
        imageUrl = item.images.first(),
        colorChip = item.colorChips,
        brandName = item.brand.name,
        itemName = item.name,
        price = PriceTextView.Price(item.price, item.discountRate),
        discountRate = item.discountRate,
        favorite = favorite,
        analyticsUrl = "",
        isVisibleBrand = true,
        rankingNo = null,
        itemIconDpo = ItemIconDpo(ItemIconView.Size.SMALL, item.itemIcons),
        isVisibleItemIcon = true,
        isVisibleColorChip = isVisibleColorChip,
        colorCode = item.colorCode
    )

    // attributionToken保持
    constructor(
        item: ProductItem,
        favorite: Boolean,
        isVisibleColorChip: Boolean,
        attributionToken: String?
    ) : this(
        itemCode = item.code,
        imageUrl = item.images.first(),
        colorChip = item.colorChips,
        brandName = item.brand.name,
        itemName = item.name,
        price = PriceTextView.Price(item.price, item.discountRate),
        discountRate = item.discountRate,
        favorite = favorite,
        analyticsUrl = "",
        isVisibleBrand = true,
        rankingNo = null,
        itemIconDpo = ItemIconDpo(ItemIconView.Size.SMALL, item.itemIcons),
        isVisibleItemIcon = true,
        isVisibleColorChip = isVisibleColorChip,
        colorCode = item.colorCode,
        attributionToken = attributionToken
    )

    /**
     * A missing brand name becomes an empty string, and color chips are always empty, so this tile
     * shows no chips.
     */
    constructor(
        item: BrandRankingItem,
        itemPrice: ItemPrice?,
        isVisibleBrand: Boolean,
        favorite: Boolean
    ) : this(
        itemCode = item.code,
        imageUrl = item.imageUrl,
        colorChip = emptyList(),
        brandName = item.brandName.orEmpty(),
        itemName = item.name,
        price = itemPrice?.let { PriceTextView.Price(it.price, it.discountRate) },
        discountRate = itemPrice?.discountRate,
        favorite = favorite,
        analyticsUrl = "",
        isVisibleBrand = isVisibleBrand,
        rankingNo = item.rankingNo.toInt(),
    )
}
