/*
 * Holds every piece of state for the item detail screen as one immutable value, with getters that
 * derive what the screen shows from the loaded responses and the current selection. The color
 * chosen through selectingImageColorCode drives findSelectedColorItem. Several getters use it to
 * switch between item-level values and the values of that color's first size. The class is
 * parcelled by hand: writeToParcel and CREATOR.createFromParcel must read and write exactly the
 * same fields in exactly the same order. Optional enums and ints carry a presence flag, and
 * collections carry a leading size.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.filter.ReviewCategoryTag
import app.history2.ItemHistory
import app.binding.StaffLoadError
import app.ext.resolveString
import app.itemcolor.ItemDetailTab
import app.itemcolor.hasSizes
import app.itemcolor.ItemReview
import app.model.Category
import app.model.DeliveryInfoResponse
import app.model.Foot
import app.model.ItemReviewsResponse
import app.model.ItemSku
import app.model.ItemV2Response
import app.model.ItemsResponse
import app.model.MasterBrand
import app.model.OrderHistoryResponse
import app.model.QaMasterReviewCategory
import app.model.QaMasterReviewType
import app.model.QuestionsItemResponse
import app.model.QuickPickItemAvailabilityResponse
import app.model.ReviewMoviesV2Response
import app.model.SecretSale
import app.model.StaffStylingsResponse
import app.pricing.PriceType
import app.util.isApparel
import app.util.isShoes
import kotlinx.parcelize.parcelableCreator
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.HelpfulResult
import jp.ralvebex.android.dailystyling.gateways.enums.MasterSize
import jp.ralvebex.android.dailystyling.gateways.enums.MemberRank
import jp.ralvebex.android.dailystyling.gateways.enums.StaffStyleMessage
import review.ReviewFit

/**
 * defaultAvatarImage is the only constructor parameter without a default, so every construction
 * must supply it. isFetchFailedForBodygramRecommendSize starts as true rather than false.
 */
data class ItemDetailState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: Throwable? = null,
    val followingCountMaximumError: StaffLoadError? = null,

    val rank: MemberRank? = null,

    val itemResponse: ItemV2Response? = null,
    val itemReviewsResponse: ItemReviewsResponse? = null,
    val deliveryInfoResponse: DeliveryInfoResponse? = null,
    val sizeResponse: OrderHistoryResponse? = null,
    val styles: StaffStylingsResponse? = null,
    val reviewMovies: ReviewMoviesV2Response? = null,
    val quickPickItemAvailabilityResponse: QuickPickItemAvailabilityResponse? = null,
    val recommendResponse: List<Parcelable> = emptyList(),
    val recommendFromTeamLabResponse: List<Parcelable> = emptyList(),

    val collapsing: Set<ItemDetailTab> = emptySet(),

    val images: List<ItemDetailImage> = emptyList(),
    val selectingImagePosition: Int? = null,

    // 選択中商品のカラーコード
    val selectingImageColorCode: String? = null,
    val isItemSelectedBySwipe: Boolean = false,

    val staffBoardItemCode: String? = null,
    val staffBoardGenreCode: String? = null,

    val qaList: QuestionsItemResponse? = null,
    val isQaMaintenance: Boolean = false,

    val masterBrandList: List<MasterBrand> = emptyList(),
    val masterFootList: List<Foot> = emptyList(),
    val defaultAvatarImage: String,
    val categories: List<Category> = emptyList(),
    val reviewTypeList: List<QaMasterReviewType> = emptyList(),
    val followStoreIds: Set<String> = emptySet(),
    val favoriteReviewMovieIds: Set<String> = emptySet(),
    val helpfulAnswerIds: Set<Long> = emptySet(),
    val isTryOnAvailable: Boolean = false,
    val isLogin: Boolean = false,
    val heightFilterChecked: Boolean = false,
    val isTagViewMore: Boolean = false,
    val secretSale: SecretSale? = null,
    val itemsResponse: ItemsResponse? = null,
    val saleType: PriceType = PriceType.NORMAL,
    val itemHistories: List<ItemHistory> = emptyList(),
    val masterReviewCategories: List<QaMasterReviewCategory> = emptyList(),
    val isRecommendAreaShown: Boolean = false,
    val isRecommendEventSent: Boolean = false,
    val bodygramRecommendSize: String? = null,
    val isFetchFailedForBodygramRecommendSize: Boolean = true,
    val isSupportedBodygram: Boolean = false,
    val searchEngineType: String? = null,
    val attributionToken: String? = null,
    val onChatButtonVisibleArea: Boolean = false,
    val isChannelTalkBooted: Boolean = false,
    val isChannelTalkEnabledInBrand: Boolean = false,
    val isChannelTalkEnabledInApp: Boolean = false,

    val snackbarHelpfulAnswerSnackBarDisplayStatus: HelpfulResult? = null,
    val snackbarStaffStylingDisplayStatus: StaffStyleMessage? = null
) : Parcelable {

    // Yields false when no item is loaded. It also yields false when the selected color has no
    // sizes, because firstOrNull then gives null and null == true is false.
    private val isCampaign: Boolean
        get() {
            // findSelectedColorItem scans the SKU list again on each call, so this getter searches
            // it twice.
            return if (findSelectedColorItem() == null) {
                // No color is selected, so the flag comes from the item as a whole.
                itemResponse?.isCampaignPoint == true
            } else {
                // A color is selected, so only its first size decides; any later sizes are not
                // consulted.
                findSelectedColorItem()?.sizes?.firstOrNull()?.isCampaignPoint == true
            }
        }

    // Without a selected color the item-level values are used, otherwise those of the color's first size
    val point: Long?
        get() {
            // Returns null only when no item is loaded. For example, with saleType POINT_UP and a
            // secret sale whose pointUpOnly is null, the elvis after the when falls back to
            // item.point.
            if (findSelectedColorItem() == null) {
                val item = itemResponse ?: return null
                // An item without secret-sale points reports its regular point whatever the sale
                // type is.
                val secretPoints = item.secretSalePoint ?: return item.point
                // The when covers each of the four sale types, so adding a PriceType constant
                // makes both of these expressions fail to compile until it is handled.
                return when (saleType) {
                    PriceType.NORMAL -> item.point
                    PriceType.DISCOUNT -> secretPoints.discountOnly
                    PriceType.POINT_UP -> secretPoints.pointUpOnly
                    PriceType.DISCOUNT_AND_POINT_UP -> secretPoints.discountAndPointUp
                } ?: item.point
            }
            // With a selected color that has no sizes this returns 0L rather than null, unlike the
            // item-level path above.
            val selectedSpecifyingSize = findSelectedColorItem()?.sizes?.firstOrNull() ?: return 0L
            // Same fallback rule as the item-level path, applied to the color's first size.
            val secretPoints = selectedSpecifyingSize.secretSalePoint ?: return selectedSpecifyingSize.point
            return when (saleType) {
                PriceType.NORMAL -> selectedSpecifyingSize.point
                PriceType.DISCOUNT -> secretPoints.discountOnly
                PriceType.POINT_UP -> secretPoints.pointUpOnly
                PriceType.DISCOUNT_AND_POINT_UP -> secretPoints.discountAndPointUp
            } ?: selectedSpecifyingSize.point
        }

    // Returns a drawable id paired with a string id. A campaign overrides the member rank.
    val rankIconAndName: Pair<Int, Int>
        get() {
            // Uses the same item-or-first-size choice that isCampaign makes.
            return if (isCampaign) {
                R.drawable.ic_card_00campaign to R.string.item_detail_campaign
            } else {
                // With no rank the drawable id is 0, paired with the empty label string.
                rank?.let { it.naviIcon to it.nameInDetailRes } ?: (0 to R.string.com_label_empty)
            }
        }

    // A missing QA list counts as 0.
    val qaCount: Long get() = qaList?.count ?: 0

    // Matches on the item's category code. If itemResponse is null, the comparison is against
    // null, so only an entry whose categoryCode is null could match.
    fun findReviewType(): QaMasterReviewType? {
        return reviewTypeList.find { it.categoryCode == itemResponse?.categoryCode }
    }

    // Returns null when no item is loaded, or when the selected color has no sizes. The sale type
    // only matters when saleType.isDiscount() is true. For example, a discount sale whose
    // secretSalePrice is null falls back to the regular price, and its rate falls back to
    // discountRate.
    val priceInfo: PriceState?
        get() {
            if (findSelectedColorItem() == null) {
                val item = itemResponse ?: return null
                return toPriceSummary(
                    original = item.originalPrice,
                    current = if (saleType.isDiscount()) {
                        item.secretSalePrice
                    } else {
                        null
                    } ?: item.price,
                    rate = if (saleType.isDiscount()) {
                        item.secretSaleDiscountRate
                    } else {
                        null
                    } ?: item.discountRate
                )
            }
            // Same choice as above, but made on the first size of the selected color.
            val selectedSpecifyingSize = findSelectedColorItem()?.sizes?.firstOrNull() ?: return null
            return toPriceSummary(
                original = selectedSpecifyingSize.originalPrice,
                current = if (saleType.isDiscount()) {
                    selectedSpecifyingSize.secretSalePrice
                } else {
                    null
                } ?: selectedSpecifyingSize.price,
                rate = if (saleType.isDiscount()) {
                    selectedSpecifyingSize.secretSaleDiscountRate
                } else {
                    null
                } ?: selectedSpecifyingSize.discountRate
            )
        }


    // Decides whether to show a struck-through original price.
    private fun toPriceSummary(
        original: Long?,
        current: Long,
        rate: Long?,
    ): PriceState {
        // All four conditions are required. For example, original 5000, current 4000 and rate 20
        // give DiscountedPrice(5000, 4000, 20). Original 4000 with current 4000, or any rate of 0
        // or null, gives OriginalPrice(current).
        return if (original != null && original != current && rate != null && rate != 0L) {
            PriceState.DiscountedPrice(originalPrice = original, discountedPrice = current, discountRate = rate)
        } else {
            PriceState.OriginalPrice(current)
        }
    }

    // totalCount is narrowed to Int; a missing response counts as 0.
    val reviewCount: Int get() = itemReviewsResponse?.totalCount?.toInt() ?: 0

    val averageRating: Float get() = itemReviewsResponse?.starAverage ?: 0f

    // True only when an error arrives after the item is loaded and QA is not in maintenance. An
    // error with no item yields false here.
    val isErrorState: Boolean get() = error != null && itemResponse != null && !isQaMaintenance

    // Matches the item's brand code against the master brand list; returns the first match or
    // null.
    fun findSelectedBrand(): MasterBrand? {
        return masterBrandList.find { it.code == itemResponse?.brandCode }
    }

    val selectedBrandName: String? get() = findSelectedBrand()?.name

    // Looks up the item's category by code in the loaded category master.
    fun findCategory(): Category? {
        return categories.find { it.code == itemResponse?.categoryCode }
    }

    // All four flags must be true, so chat is ready only when it is enabled app-wide and for the
    // brand, booted, and the button area is visible.
    val isChannelTalkReady: Boolean
        get() = isChannelTalkEnabledInApp && isChannelTalkEnabledInBrand && isChannelTalkBooted && onChatButtonVisibleArea

    // Orders from the size response, or an empty list when none has been loaded.
    val sizeList get() = sizeResponse?.orders ?: emptyList()

    // Same value as hasStyleItems.
    val hasStyles: Boolean get() = hasStyleItems

    // Null styles or a null stylings list both count as no styles.
    val hasStyleItems: Boolean get() = styles?.stylings?.isNotEmpty() == true

    // Needs a loaded item and a reviews response with at least one review and a non-zero total.
    // The review type must also count as apparel or shoes; a category without a review type yields
    // false.
    val isRecommendable: Boolean
        get() {
            itemResponse ?: return false
            val reviewsResponse = itemReviewsResponse ?: return false
            if (reviewsResponse.reviews.isEmpty()) return false
            if (reviewsResponse.totalCount == 0L) return false
            return (findReviewType()?.isApparel() == true ||
                    findReviewType()?.isShoes() == true)
        }

    // Uses count, not totalCount, and also needs a non-null starAverage.
    val hasItemReviews: Boolean
        get() = itemReviewsResponse?.starAverage != null && (itemReviewsResponse?.count ?: 0) > 0

    // hasSizes is called on the nullable itemResponse directly, so its own null handling decides
    // the result when no item is loaded. A brand without isStoreStockVisible set to true always
    // yields false.
    fun canUseBodygram(): Boolean {
        return findSelectedBrand()?.isStoreStockVisible == true && itemResponse.hasSizes()
    }

    // Returns the first SKU whose color code equals the selected code, or null when none matches
    // or no item is loaded.
    fun findSelectedColorItem(): ItemSku? {
        return itemResponse?.skus?.find { it.color.code == selectingImageColorCode }
    }

    // itemSizes maps to laundryMarks and itemColors to features; both default to empty lists.
    val itemSizes get() = itemResponse?.laundryMarks ?: emptyList()

    val itemColors get() = itemResponse?.features ?: emptyList()

    // Always returns five entries, ordered from LARGE to SMALL. fitCount1 through fitCount5 are
    // mapped to them by position. Without a fit summary every count is 0, but the labels are still
    // resolved through the context.
    fun getSizeOptions(context: Context): List<ReviewFit> {
        val fit = itemReviewsResponse?.fit
        return listOf(
            ReviewFit(
                code = MasterSize.LARGE.value.toString(),
                name = MasterSize.LARGE.nameResId.resolveString(context),
                count = fit?.fitCount1?.toLong()?: 0L
            ),
            ReviewFit(
                code = MasterSize.SLIGHTLY_LARGE.value.toString(),
                name = MasterSize.SLIGHTLY_LARGE.nameResId.resolveString(context),
                count = fit?.fitCount2?.toLong()?: 0L
            ),
            ReviewFit(
                code = MasterSize.JUST.value.toString(),
                name = MasterSize.JUST.nameResId.resolveString(context),
                count = fit?.fitCount3?.toLong()?: 0L
            ),
            ReviewFit(
                code = MasterSize.SLIGHTLY_SMALL.value.toString(),
                name = MasterSize.SLIGHTLY_SMALL.nameResId.resolveString(context),
                count = fit?.fitCount4?.toLong()?: 0L
            ),
            ReviewFit(
                code = MasterSize.SMALL.value.toString(),
                name = MasterSize.SMALL.nameResId.resolveString(context),
                count = fit?.fitCount5?.toLong()?: 0L
            ),
        )
    }

    // The helpful-answer status wins when both snackbar statuses are set. Returns null when
    // neither is set.
    val messageResId: Int?
        get() {
            return snackbarHelpfulAnswerSnackBarDisplayStatus?.messageResId
                ?: snackbarStaffStylingDisplayStatus?.messageResId
        }

    // itemSpecs reads itemIcons and itemTags reads itemSizeDetails; both default to empty lists.
    val itemSpecs get() = itemResponse?.itemIcons ?: emptyList()

    val itemTags get() = itemResponse?.itemSizeDetails ?: emptyList()

    // Builds one ItemReview per review, in response order, and returns an empty list when reviews
    // are not loaded.
    val reviewItems: List<ItemReview>
        get() {
            val list = itemReviewsResponse?.reviews ?: emptyList()
            return list.map { review ->
                val footSizeName = masterFootList.firstOrNull { it.code == review.reviewer.footSizeCode }?.name
                // The same review type is looked up again for each review, since it depends only
                // on the item.
                val reviewType = findReviewType()
                // Category codes with no master entry are dropped, and null codes give an empty
                // tag list.
                val categoryTags = review.reviewCategoryCodes
                    ?.mapNotNull { code ->
                        masterReviewCategories.firstOrNull { it.id == code }
                            ?.let { ReviewCategoryTag(id = code, name = it.name) }
                    }
                    .orEmpty()
                ItemReview(
                    review = review,
                    footSizeName = footSizeName,
                    reviewType = reviewType,
                    defaultAvatarImage = defaultAvatarImage,
                    reviewCategories = categoryTags,
                )
            }
        }

    // No file descriptors are written, so the flags are 0.
    override fun describeContents(): Int = 0

    // Every write here has a matching read at the same position in createFromParcel. Booleans are
    // written as 1 or 0 ints. Nullable enums and the nullable position get a 0 or 1 presence flag
    // first. Enums are written by name, and each collection is written as its size followed by its
    // elements.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (isLoading) 1 else 0)
        writeInt(if (isRefreshing) 1 else 0)
        // Written with writeSerializable because Throwable is Serializable; it is read back with
        // readSerializable and cast.
        writeSerializable(error)
        // StaffLoadError is written inline through its own writeToParcel, without a class name. It
        // must therefore be read back through StaffLoadError.CREATOR.
        if (followingCountMaximumError == null) {
            writeInt(0)
        } else {
            writeInt(1)
            followingCountMaximumError.writeToParcel(dest, flags)
        }
        if (rank == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Stored by name, so the read side needs MemberRank.valueOf to find a constant with
            // the same name.
            writeString(rank.name)
        }
        // writeParcelable also handles null, and the matching readParcelable returns null in that
        // case.
        writeParcelable(itemResponse, flags)
        writeParcelable(itemReviewsResponse, flags)
        writeParcelable(deliveryInfoResponse, flags)
        writeParcelable(sizeResponse, flags)
        writeParcelable(styles, flags)
        writeParcelable(reviewMovies, flags)
        writeParcelable(quickPickItemAvailabilityResponse, flags)
        writeInt(recommendResponse.size)
        // Each element is written with its class name, so elements of different Parcelable types
        // can be read back through the generic Parcelable type.
        recommendResponse.forEach { writeParcelable(it, flags) }
        writeInt(recommendFromTeamLabResponse.size)
        recommendFromTeamLabResponse.forEach { writeParcelable(it, flags) }
        writeInt(collapsing.size)
        // Tabs are written by name and read back with ItemDetailTab.valueOf.
        collapsing.forEach { writeString(it.name) }
        writeInt(images.size)
        // Images are written inline, without class names, and are read back through
        // ItemDetailImage.CREATOR.
        images.forEach { it.writeToParcel(this, flags) }
        if (selectingImagePosition == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The value is written only after a flag of 1, matching the two reads on the read
            // side.
            writeInt(selectingImagePosition)
        }
        // writeString accepts null, and readString returns it as null.
        writeString(selectingImageColorCode)
        writeInt(if (isItemSelectedBySwipe) 1 else 0)
        writeString(staffBoardItemCode)
        writeString(staffBoardGenreCode)
        writeParcelable(qaList, flags)
        writeInt(if (isQaMaintenance) 1 else 0)
        writeInt(masterBrandList.size)
        masterBrandList.forEach { writeParcelable(it, flags) }
        writeInt(masterFootList.size)
        masterFootList.forEach { writeParcelable(it, flags) }
        // Written without a presence flag, because the read side unwraps it with !!.
        writeString(defaultAvatarImage)
        writeInt(categories.size)
        categories.forEach { writeParcelable(it, flags) }
        writeInt(reviewTypeList.size)
        reviewTypeList.forEach { writeParcelable(it, flags) }
        writeInt(followStoreIds.size)
        // Sets are written in iteration order and read into mutableSetOf, which keeps insertion
        // order.
        followStoreIds.forEach { writeString(it) }
        writeInt(favoriteReviewMovieIds.size)
        favoriteReviewMovieIds.forEach { writeString(it) }
        writeInt(helpfulAnswerIds.size)
        helpfulAnswerIds.forEach { writeLong(it) }
        writeInt(if (isTryOnAvailable) 1 else 0)
        writeInt(if (isLogin) 1 else 0)
        writeInt(if (heightFilterChecked) 1 else 0)
        writeInt(if (isTagViewMore) 1 else 0)
        writeParcelable(secretSale, flags)
        writeParcelable(itemsResponse, flags)
        // Stored by name and restored with PriceType.valueOf.
        writeString(saleType.name)
        writeInt(itemHistories.size)
        // Histories are written inline and read back through parcelizes parcelableCreator, which
        // also expects no class-name header.
        itemHistories.forEach { it.writeToParcel(this, flags) }
        writeInt(masterReviewCategories.size)
        masterReviewCategories.forEach { writeParcelable(it, flags) }
        writeInt(if (isRecommendAreaShown) 1 else 0)
        writeInt(if (isRecommendEventSent) 1 else 0)
        writeString(bodygramRecommendSize)
        writeInt(if (isFetchFailedForBodygramRecommendSize) 1 else 0)
        writeInt(if (isSupportedBodygram) 1 else 0)
        writeString(searchEngineType)
        writeString(attributionToken)
        writeInt(if (onChatButtonVisibleArea) 1 else 0)
        writeInt(if (isChannelTalkBooted) 1 else 0)
        writeInt(if (isChannelTalkEnabledInBrand) 1 else 0)
        writeInt(if (isChannelTalkEnabledInApp) 1 else 0)
        // Both snackbar statuses use the same flag-then-name layout as rank.
        if (snackbarHelpfulAnswerSnackBarDisplayStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(snackbarHelpfulAnswerSnackBarDisplayStatus.name)
        }
        if (snackbarStaffStylingDisplayStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(snackbarStaffStylingDisplayStatus.name)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ItemDetailState> = object : Parcelable.Creator<ItemDetailState> {
            override fun createFromParcel(source: Parcel): ItemDetailState {
                return with(source) {
                    // This class loader is passed to every nested readParcelable so that the
                    // stored class names can be resolved.
                    val loader = ItemDetailState::class.java.classLoader
                    // Kotlin evaluates named arguments in the order they are written at the call
                    // site. This argument list therefore has to stay in exactly the write order:
                    // moving one argument shifts every later read.
                    ItemDetailState(
                        isLoading = readInt() != 0,
                        isRefreshing = readInt() != 0,
                        error = readSerializable() as Throwable?,
                        followingCountMaximumError = if (readInt() == 0) null else StaffLoadError.CREATOR.createFromParcel(this),
                        rank = if (readInt() == 0) null else MemberRank.valueOf(readString()!!),
                        itemResponse = readParcelable<ItemV2Response>(loader),
                        itemReviewsResponse = readParcelable<ItemReviewsResponse>(loader),
                        deliveryInfoResponse = readParcelable<DeliveryInfoResponse>(loader),
                        sizeResponse = readParcelable<OrderHistoryResponse>(loader),
                        styles = readParcelable<StaffStylingsResponse>(loader),
                        reviewMovies = readParcelable<ReviewMoviesV2Response>(loader),
                        quickPickItemAvailabilityResponse = readParcelable<QuickPickItemAvailabilityResponse>(loader),
                        recommendResponse = mutableListOf<Parcelable>().apply {
                            // The size is read first, then that many elements; each element is
                            // unwrapped with !!, because the list type does not allow nulls.
                            repeat(readInt()) {
                                add(readParcelable<Parcelable>(loader)!!)
                            }
                        },
                        recommendFromTeamLabResponse = mutableListOf<Parcelable>().apply {
                            repeat(readInt()) {
                                add(readParcelable<Parcelable>(loader)!!)
                            }
                        },
                        collapsing = mutableSetOf<ItemDetailTab>().apply {
                            repeat(readInt()) {
                                add(ItemDetailTab.valueOf(readString()!!))
                            }
                        },
                        images = mutableListOf<ItemDetailImage>().apply {
                            repeat(readInt()) {
                                // Inside apply, this refers to the list being built, so this@with
                                // is needed to pass the Parcel.
                                add(ItemDetailImage.CREATOR.createFromParcel(this@with))
                            }
                        },
                        selectingImagePosition = if (readInt() == 0) null else readInt(),
                        selectingImageColorCode = readString(),
                        isItemSelectedBySwipe = readInt() != 0,
                        staffBoardItemCode = readString(),
                        staffBoardGenreCode = readString(),
                        qaList = readParcelable<QuestionsItemResponse>(loader),
                        isQaMaintenance = readInt() != 0,
                        masterBrandList = mutableListOf<MasterBrand>().apply {
                            repeat(readInt()) { add(readParcelable<MasterBrand>(loader)!!) }
                        },
                        masterFootList = mutableListOf<Foot>().apply {
                            repeat(readInt()){ add(readParcelable<Foot>(loader)!!) }
                        },
                        defaultAvatarImage = readString()!!,
                        categories = mutableListOf<Category>().apply {
                            repeat(readInt()) { add(readParcelable<Category>(loader)!!) }
                        },
                        reviewTypeList = mutableListOf<QaMasterReviewType>().apply {
                            repeat(readInt()) { add(readParcelable<QaMasterReviewType>(loader)!!) }
                        },
                        followStoreIds = mutableSetOf<String>().apply {
                            repeat(readInt()) { add(readString()!!) }
                        },
                        favoriteReviewMovieIds = mutableSetOf<String>().apply {
                            repeat(readInt()) { add(readString()!!) }
                        },
                        helpfulAnswerIds = mutableSetOf<Long>().apply {
                            repeat(readInt()) { add(readLong()) }
                        },
                        isTryOnAvailable = readInt() != 0,
                        isLogin = readInt() != 0,
                        heightFilterChecked = readInt() != 0,
                        isTagViewMore = readInt() != 0,
                        secretSale = readParcelable<SecretSale>(loader),
                        itemsResponse = readParcelable<ItemsResponse>(loader),
                        saleType = PriceType.valueOf(readString()!!),
                        itemHistories = mutableListOf<ItemHistory>().apply {
                            // Mirrors the inline write of each ItemHistory, so no class loader is
                            // involved.
                            repeat(readInt()) { add(parcelableCreator<ItemHistory>().createFromParcel(this@with)) }
                        },
                        masterReviewCategories = mutableListOf<QaMasterReviewCategory>().apply {
                            repeat(readInt()) { add(readParcelable<QaMasterReviewCategory>(loader)!!) }
                        },
                        isRecommendAreaShown = readInt() != 0,
                        isRecommendEventSent = readInt() != 0,
                        bodygramRecommendSize = readString(),
                        isFetchFailedForBodygramRecommendSize = readInt() != 0,
                        isSupportedBodygram = readInt() != 0,
                        searchEngineType = readString(),
                        attributionToken = readString(),
                        onChatButtonVisibleArea = readInt() != 0,
                        isChannelTalkBooted = readInt() != 0,
                        isChannelTalkEnabledInBrand = readInt() != 0,
                        isChannelTalkEnabledInApp = readInt() != 0,
                        snackbarHelpfulAnswerSnackBarDisplayStatus = if (readInt() == 0) null else HelpfulResult.valueOf(
                            readString()!!
                        ),
                        snackbarStaffStylingDisplayStatus = if (readInt() == 0) null else StaffStyleMessage.valueOf(
                            readString()!!
                        ),
                    )
                }
            }

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<ItemDetailState?> = arrayOfNulls(size)
        }
    }
}
