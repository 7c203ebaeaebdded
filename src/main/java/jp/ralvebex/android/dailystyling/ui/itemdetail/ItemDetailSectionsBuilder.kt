package jp.ralvebex.android.dailystyling.ui.itemdetail

import android.content.Context
import app.listitem.TaggedListItem
import app.listitem.BaseListItem
import app.listitem.HorizontalStaffCellsListItem
import app.listitem.ItemDetailBodygramListItem
import app.listitem.ItemDetailCampaignListItem
import app.listitem.ItemDetailDeliveryInfoListItem
import app.listitem.ItemDetailItemDescriptionListItem
import app.listitem.ItemDetailItemIconsListItem
import app.listitem.ItemDetailItemInfoListItem
import app.listitem.ItemDetailItemSizeListItem
import app.listitem.ItemDetailQuickPickListItem
import app.listitem.ItemDetailStockTryingButtonListItem
import app.listitem.ItemDetailStylingSectionType
import app.listitem.ItemDetailTopListItem
import app.listitem.ItemListItemData
import app.listitem.ItemReviewListItem
import app.listitem.ItemTagListListItem
import app.listitem.ItemType
import app.listitem.ListBuilder
import app.listitem.ListItemIds
import app.listitem.MiddleHeaderListItem
import app.listitem.QaButtonListItem
import app.listitem.QaHeaderListItem
import app.listitem.QaQuestionListItem
import app.listitem.QaShowAllListItem
import app.listitem.ReviewMovieListSection
import app.listitem.ReviewSectionType
import app.listitem.ReviewStarListItem
import app.listitem.TwoRowsListItem
import app.listitem.ViewAllReviewListItem
import app.master2.MasterRepository
import app.model.ItemV2Response
import app.model.RecommendItem
import app.model.RecommendItemFromTeamLab
import app.prefs.AppPreferences
import app.qa.answer.QaQuestionDpo
import app.selection.Selection2
import app.styling.ItemIconDpo
import app.styling.toStylingCardFromCoordinate
import app.styling.toStylingCardFromSeries
import favorite.FavoriteType
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.ItemIconView
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState

/**
 * Builds the item detail list from the screen state, in display order: the item itself (images,
 * price, campaign, icons, delivery, Bodygram, stock and try-on, quick pick, sizes, description,
 * tags), then the reviews, the Q&A, the staff's stylings and review movies of the item and the
 * recommended items. Only non-empty sections are kept, with dividers between them. ItemDetailViewModel builds one only once the item has loaded.
 */
class ItemDetailSectionsBuilder(
    private val state: ItemDetailState,
    private val favoriteState: FavoriteState,
    private val additional: AdditionalListItemData,
    private val context: Context,
    masterRepository: MasterRepository,
    private val priceType: String,
    appPref: AppPreferences,
) : ListItemIds {

    /** What the list shows besides the state: the image passed in while the item loads. */
    data class AdditionalListItemData(val tempImage: ItemDetailImage)

    private val item: ItemV2Response = requireNotNull(state.itemResponse)

    private val brand = state.findSelectedBrand()

    val sections: List<BaseListItem>
        get() = collectIds(
            *listOf(itemSection, reviewSection, qaSection, stylingSection, reviewMovieSection, recommendSection)
                .filter { it.items.isNotEmpty() }
                .toTypedArray()
        )

    private val itemSection = ListBuilder {
        // Until the images are known the temporary image stands in, so the pager is never empty.
        this += ItemDetailTopListItem(
            detail = item,
            images = state.images.ifEmpty { listOf(additional.tempImage) },
            position = state.selectingImagePosition ?: 0,
            skus = state.findSelectedColorItem(),
        )
        this += ItemDetailItemInfoListItem(
            itemResponse = item,
            brand = brand,
            selectedSkuPrice = state.priceInfo,
            pointData = pointData(),
            rank = context.getString(state.rankIconAndName.second),
            selectedSkuPoint = state.point,
            isVisibleItemInfoReview = state.hasItemReviews,
            starScore = state.averageRating,
            starCount = state.reviewCount,
        )
        // bound once the item's info shows: from then on the chat entry may show
        this += TaggedListItem()
        item.campaignName?.takeIf { it.isNotBlank() }?.let { this += ItemDetailCampaignListItem(it) }
        item.itemIcons?.takeIf { it.isNotEmpty() }?.let {
            this += ItemDetailItemIconsListItem(ItemIconDpo(ItemIconView.Size.LARGE, it))
        }
        if (item.isDelvPlanDtDisp) {
            state.deliveryInfoResponse?.let { this += ItemDetailDeliveryInfoListItem(it) }
        }
        val canBodygram = state.isSupportedBodygram && state.canUseBodygram()
        if (canBodygram) {
            this += ItemDetailBodygramListItem(item.code, state.bodygramRecommendSize)
        }
        this += ItemDetailStockTryingButtonListItem(
            itemResponse = item,
            brand = brand,
            isVisibleStoreStock = brand?.isStoreStockVisible == true,
            isTryOnAvailable = state.isTryOnAvailable,
        )
        if (state.quickPickItemAvailabilityResponse?.availableQuickPick == true) {
            this += ItemDetailQuickPickListItem(brand, item)
        }
        this += ItemDetailItemSizeListItem(
            itemResponse = item,
            itemSizeDetails = item.itemSizeDetails,
            compareItems = state.sizeList,
            canBodygram = canBodygram,
            recommendSize = state.bodygramRecommendSize,
            sizeResponse = state.sizeResponse,
        )
        this += ItemDetailItemDescriptionListItem(
            itemResponse = item,
            features = item.itemFeatures,
            category = state.findCategory(),
            laundryMarks = item.laundryMarks.map { it.imageUrl },
        )
        if (item.tags.isNotEmpty()) {
            this += ItemTagListListItem(isVisibleMoreTags = state.isTagViewMore, itemTagList = item.tags)
        }
    }

    /** The star summary always shows; the reviews and "view all" only when there are reviews. */
    private val reviewSection = ListBuilder(owner = ReviewSectionType(item, brand)) {
        this += ReviewStarListItem(
            itemReviewsResponse = state.itemReviewsResponse,
            isVisibleReviewStar = state.hasItemReviews,
            starScore = state.averageRating,
            isVisibleReviewFits = state.isRecommendable,
            reviewFits = state.getSizeOptions(context),
        )
        val reviews = state.reviewItems
        reviews.forEach { this += ItemReviewListItem(it, item) }
        if (state.reviewCount > reviews.size) {
            this += ViewAllReviewListItem()
        }
    }

    /** Left out while Q&A is under maintenance or not loaded. */
    private val qaSection = ListBuilder {
        val qaList = state.qaList
        if (qaList == null || state.isQaMaintenance) return@ListBuilder
        this += QaHeaderListItem(qaList.count)
        qaList.questions.forEach { question ->
            this += QaQuestionListItem(QaQuestionDpo(question, false, state.defaultAvatarImage), item, brand)
            if (question.answerCount > 0) {
                this += QaShowAllListItem(question.answerCount, question.questionId, item, brand)
            }
        }
        this += QaButtonListItem(qaList.count, item, brand)
    }

    /** The staff's stylings that wear this item, as a row of cards. */
    private val stylingSection = ListBuilder(owner = ItemDetailStylingSectionType(state.heightFilterChecked, state.staffBoardItemCode)) {
        val stylings = state.styles?.stylings.orEmpty()
        if (stylings.isEmpty()) return@ListBuilder
        this += MiddleHeaderListItem(BaseListItem.UiText.Resource(R.string.staff_board_title_style), hasViewAll = false)
        this += HorizontalStaffCellsListItem(stylings.map { it.toStylingCardFromCoordinate(favoriteState.containsCode(FavoriteType.STAFF_STYLING, it.id), isItemDetail = true) })
    }

    /** The staff's review movies of this item. */
    private val reviewMovieSection = ListBuilder(owner = ReviewMovieListSection) {
        val movies = state.reviewMovies?.movies.orEmpty()
        if (movies.isEmpty()) return@ListBuilder
        this += MiddleHeaderListItem(BaseListItem.UiText.Resource(R.string.review_movie_section_title), hasViewAll = false)
        this += HorizontalStaffCellsListItem(movies.map { it.toStylingCardFromSeries(favoriteState.containsCode(FavoriteType.REVIEW_MOVIE, it.id), isItemDetail = true) })
    }

    /** The recommendation engine in use (the A/B mode's value) decides which response is shown. */
    private val recommendSection = ListBuilder(owner = ItemType(RECOMMEND_KEY)) {
        val items = if (priceType == Selection2.Mode.B.value) {
            state.recommendFromTeamLabResponse.filterIsInstance<RecommendItemFromTeamLab>().mapIndexed { index, it ->
                itemData(it.brand.name, it.brand.code, it.code, it.price, it.discountRate, it.images, it.name, it.colorChips, index)
                    .copy(analyticsUrl = it.analyticsUrl)
            }
        } else {
            state.recommendResponse.filterIsInstance<RecommendItem>().mapIndexed { index, it ->
                itemData(it.brand.name, it.brand.code, it.code, it.price, it.discountRate, it.images, it.name, it.colorChips, index)
                    .copy(inflow2 = it.inflow2)
            }
        }
        if (items.isNotEmpty()) this += TwoRowsListItem(items)
    }

    private fun itemData(
        brandName: String,
        brandCode: String,
        code: String,
        price: Long,
        discountRate: Long?,
        images: List<String>,
        name: String,
        colorChips: List<String>,
        index: Int,
    ) = ItemListItemData(
        brandName = brandName,
        code = code,
        price = PriceTextView.Price(price, discountRate),
        imageUrl = images.firstOrNull().orEmpty(),
        name = name,
        colorChips = colorChips,
        brandCode = brandCode,
        position = index + 1,
        isFavorite = favoriteState.containsCode(FavoriteType.ITEM, code),
    )

    /**
     * The points to show and their rate in percent of the shown price; either is null when the
     * state has no point or no price.
     */
    private fun pointData(): Pair<Double?, Double?> {
        val point = state.point?.toDouble()
        val price = when (val priceInfo = state.priceInfo) {
            is PriceState.DiscountedPrice -> priceInfo.discountedPrice
            is PriceState.OriginalPrice -> priceInfo.price
            null -> null
        }
        val rate = if (point != null && price != null && price > 0) point * 100 / price else null
        return point to rate
    }

    companion object {
        /** The section key of the recommended items, which prefixes their codes in favourite labels. */
        private const val RECOMMEND_KEY = "recommend"
    }
}
