package app.itemcolor

import app.selection.Selection2
import account.AccountSession
import analytics.EventTracker
import flux.Dispatcher
import app.history2.ItemHistory
import app.history2.RecentItemHistory
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.enums.AnalyticsEvent
import jp.ralvebex.android.dailystyling.gateways.enums.ItemFilter
import jp.ralvebex.android.dailystyling.gateways.enums.MemberRank
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailState
import jp.ralvebex.android.dailystyling.ui.qa.list.QaListAction
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.ext.Logger
import app.master2.MasterRepository
import app.model.ItemV2Response
import app.model.QaMasterReviewType
import app.model.RecommendItem
import app.model.SecretSale
import model.StylingsPageResponse
import app.prefs.AppPreferences
import app.di2.ApiRequests
import app.favorite.FavoriteSyncer
import app.favorite.PushFlagUseCase
import app.favorite.SecretSaleUseCase

class ItemDetailActionCreator(
    private val screenId: Int,
    private val itemCode: String,
    private val dispatcher: Dispatcher,
    private val itemHistoryRepository: RecentItemHistory,
    private val dotStService: DailyStylingApi,
    private val accountRepository: AccountSession,
    private val getFenvaTroAvailabilityUseCase: PushFlagUseCase,
    private val recommendBeaconService: ApiRequests,
    private val appPref: AppPreferences,
    private val masterRepository: MasterRepository,
    private val helpfulUseCase: FavoriteSyncer,
    private val secretSaleUseCase: SecretSaleUseCase,
    private val abTestConfig: Selection2,
    private val tracker: AnalyticsTracker,
) {
    private val logger = Logger("ItemDetailActionCreator")

    fun sendItemEvent(itemCode: Int, isVisible: Boolean) {
        dispatcher.dispatch(ItemEvent(screenId, itemCode, isVisible))
    }

    fun sendItemAction() {
        dispatcher.dispatch(HideSnackBarEvent(screenId))
    }

    fun initialize(initialState: ItemDetailState) {
        // memberRank stays null when there is no account.
        val memberRank = accountRepository.getAccount()?.let { MemberRank.from(it.rank) }
        val isLoggedIn = accountRepository.isLoggedIn()
        val reviewTypes = getReviewTypeList()
        val sizeEvaluations = masterRepository.load().getSizeEvaluations()
        val ageGroups = masterRepository.load().getAgeGroups()
        dispatcher.dispatch(
            InitializeState(
                screenId,
                initialState.copy(
                    memberRank = memberRank,
                    sizeEvaluations = sizeEvaluations,
                    reviewTypes = reviewTypes,
                    isLoggedIn = isLoggedIn,
                    ageGroups = ageGroups ?: emptyList(),
                ),
            ),
        )
    }

    suspend fun load(colorCode: String?, engineType: String?) {
        dispatcher.dispatch(StartLoading(screenId))
        fetchAll(colorCode, engineType, null)
        // Dispatched only after every fetch in fetchAll has returned.
        dispatcher.dispatch(SetIsCameFromHistory(screenId, isStylingsDetailAvailable()))
    }

    suspend fun syncHelpful(
        showReviewTypeMessage: Boolean,
        userId: Long,
        reviewTypeArray: String?,
    ) {
        // The flag is inverted before it reaches sync. Completed follows only after the flow
        // finishes collecting.
        helpfulUseCase.sync(screenId, userId, reviewTypeArray, !showReviewTypeMessage).collect {
            dispatcher.dispatch(it)
        }
        dispatcher.dispatch(QaListAction.Completed(screenId))
    }

    suspend fun refresh(
        isRefreshingItemOut: String?,
        cachedUserId: Int,
    ) {
        dispatcher.dispatch(RefreshItemData(screenId = screenId))
        // Refresh drops the color code. Its second argument is passed as the engine type, and
        // cachedUserId as the LoadItem position.
        fetchAll(null, isRefreshingItemOut, cachedUserId)
    }

    fun setOnChatButtonVisibleArea() {
        dispatcher.dispatch(SetOnChatButtonVisibleArea(screenId = screenId))
    }

    fun bootFenvaTro() {
        dispatcher.dispatch(SetIsFenvaTroBooted(screenId = screenId, isBooted = true))
    }

    fun back() {
        dispatcher.dispatch(SetBackEvent(screenId = screenId))
    }

    fun shutdownFenvaTro() {
        dispatcher.dispatch(ShutdownFenvaTro(screenId = screenId))
    }

    fun setVisibility(isFavoriteAvailable: Boolean) {
        dispatcher.dispatch(SetVisibility(screenId = screenId, isVisible = isFavoriteAvailable))
    }

    private fun getTeamCustomBrands() = masterRepository.load().getBrands()

    private fun getReviewTypeList() = masterRepository.load().getReviewTypes() ?: emptyList()

    private fun getItemId(itemCode: ItemV2Response) =
        itemCode.getCode()

    private fun isApparel(itemCode: ItemV2Response): Boolean {
        return getReviewTypeList().firstOrNull {
            // Uses the first review type with the item's category. When no category matches, the
            // item is not treated as apparel.
            it.categoryCode == itemCode.categoryCode
        }?.reviewType == QaMasterReviewType.ReviewType.APPAREL
    }

    private fun saveItemHistory(item: ItemV2Response) {
        val brand = getTeamCustomBrands().firstOrNull { it.code == item.brandCode }
        // Records the constructor's itemCode, not the searched item's code. The brand name is null
        // when no brand code matches.
        itemHistoryRepository.add(ItemHistory(itemCode, item.firstColorInfo().image.thumbnailUrl, brand?.name))
    }

    private fun findSecretSale(secretSales: List<SecretSale>, item: ItemV2Response) =
        secretSales.firstOrNull { it.saleId == item.secretSaleId }

    suspend fun loadStockAndNotify(
        isOpen: Boolean,
        item: ItemV2Response?,
        shouldShowLoading: Boolean = false,
    ) {
        // When opened, the stylings are narrowed to the height range that contains the user's height.
        val height = accountRepository.getHeight()
        // Both bounds are inclusive and the first matching range wins. A height of 160 with a
        // range of 155..165 sends heightFrom 155 and heightTo 165. If the panel is not open or no
        // range matches, both stay null.
        val heightRange = masterRepository.load().getHeightRanges().firstOrNull {
            it.minHeight <= height && height <= it.maxHeight
        }
        val heightFrom = if (isOpen && heightRange != null) heightRange.minHeight else null
        val heightTo = if (isOpen && heightRange != null) heightRange.maxHeight else null
        val result = fetchStaffStylings(item?.let { getItemId(it) }, heightFrom, heightTo, 1L)

        result.onSuccess { response ->
            if (response.stylings.isEmpty()) {
                if (isOpen && !shouldShowLoading) {
                    dispatcher.dispatch(StaffStylingsNotFound(screenId))
                    dispatcher.dispatch(FinishStaffStylingsLoading(screenId))
                }
            } else {
                dispatcher.dispatch(
                    LoadStylings(
                        screenId = screenId,
                        secretSaleItems = response,
                        code = item?.let { getItemId(it) },
                        isOpen = isOpen,
                    ),
                )
            }
        }
        result.onFailure {
            dispatcher.dispatch(ErrorEvent(screenId = screenId))
            dispatcher.dispatch(FinishStaffStylingsLoading(screenId))
        }
    }

    private fun sendViewItemEventInternal(response: ItemV2Response, branch: String?) {
        val brand = getTeamCustomBrands().firstOrNull { it.code == response.brandCode }
        EventTracker.track(
            AnalyticsEvent.VIEW_ITEM.eventName,
            mapOf(
                "item_id" to response.getCode(),
                "name" to response.getName(),
                "price" to response.getPrice(),
                "item_url" to response.getItemDetailUrl(),
                "item_image_url" to response.firstColorInfo().image.url,
                "brand" to brand?.name,
                "brand_cd" to brand?.code,
                "engine_type" to branch,
            ),
        )
    }

    private suspend fun fetchAll(
        colorCode: String?,
        engineType: String?,
        position: Int?,
    ): Unit = coroutineScope {
        val jobs = mutableListOf<Deferred<*>>()
        jobs.add(
            async {
                dispatcher.dispatch(SetFenvaTroAvailable(screenId, getFenvaTroAvailability()))
            },
        )
        jobs.add(
            async {
                fetchItemStatuses()?.let { dispatcher.dispatch(LoadItemStatuses(screenId, it)) }
            },
        )
        jobs.add(
            async {
                fetchStylingsRecent(itemCode)?.let { dispatcher.dispatch(LoadRecentStylings(screenId, it)) }
            },
        )
        jobs.add(
            async {
                // Only the first search result is used. A failed search and an empty result both
                // end this job quietly.
                val item = fetchItems()?.items?.firstOrNull() ?: return@async
                saveItemHistory(item)
                sendViewItemEventInternal(item, engineType)
                val secretSale = findSecretSale(secretSaleUseCase.getSecretSales(), item)
                dispatcher.dispatch(LoadItem(screenId, item, colorCode, position, secretSale, isApparel(item)))
                // These fetches need the loaded item, so they start only after LoadItem is
                // dispatched. If the search fails or finds no item, none of them run, yet the
                // other three jobs still finish and Loaded is still dispatched.
                jobs.add(async { dispatcher.dispatch(LoadItemStock(screenId, fetchItemStock(colorCode))) })
                jobs.add(async { dispatcher.dispatch(LoadSizeGuide(screenId, fetchSizeGuide(item))) })
                jobs.add(async { dispatcher.dispatch(LoadStylingsPage(screenId, fetchStylingsPage(item))) })
                jobs.add(async { dispatcher.dispatch(LoadReviews(screenId, fetchReviews(item), fetchReviewMovies(item))) })
                jobs.add(async { loadStockAndNotify(isOpen = true, item = item) })
                jobs.add(async { sendRecommendBeacons(item) })
            },
        )

        // The snapshot holds only the jobs added so far. Jobs started later inside the item job
        // are not in it, but coroutineScope still waits for every child before fetchAll returns.
        jobs.toList().forEach { it.await() }

        dispatcher.dispatch(Loaded(screenId))
    }

    /**
     * Turns a failure into null after logging it at error priority. Callers then dispatch null
     * payloads, for example LoadItemStock(screenId, null), instead of throwing.
     */
    private fun <T> Result<T>.getOrLog(): T? {
        exceptionOrNull()?.let { throwable ->
            // 6 is the error priority
            if (6 >= Logger.minPriority) {
                Logger.backend.log(6, logger.tag, "error", throwable)
            }
        }
        return getOrNull()
    }

    private suspend fun fetchSizeGuide(item: ItemV2Response) = runCatching {
        dotStService.getSizeGuide(item.categoryCode ?: "")
    }.getOrLog()

    private suspend fun fetchItemStock(colorCode: String?) = runCatching {
        dotStService.getItemStock(itemCode, colorCode)
    }.getOrLog()

    private suspend fun getFenvaTroAvailability(): Boolean = runCatching {
        getFenvaTroAvailabilityUseCase.execute()
    }.getOrLog() ?: false

    private suspend fun fetchStylingsPage(item: ItemV2Response): StylingsPageResponse? = runCatching {
        // runCatching is inline, so this returns null from fetchStylingsPage itself. Without an
        // account no request is made and nothing is logged.
        val memberId = accountRepository.getAccount()?.memberId ?: return null
        dotStService.getStylingsPage(
            memberId,
            if (item.needsItemCodeForDeliveryInfo()) item.getCode() else null,
        )
    }.getOrLog()

    private suspend fun fetchItems() = runCatching {
        dotStService.searchItems(
            itemCode = itemCode,
            includeDetail = true,
        )
    }.getOrLog()

    private suspend fun fetchRecommendItems(baseItemCode: String?) = runCatching {
        dotStService.searchRecommendItems(
            page = 1L,
            filter = ItemFilter.HAS_MOVE_RECOMMENDATION,
            type = RecommendItem.Type.ITEM,
            baseItemCode = baseItemCode,
        )
    }.getOrLog()

    private suspend fun fetchItemStatuses() = runCatching {
        dotStService.getItemStatuses(listOf(itemCode))
    }.getOrLog()

    private suspend fun fetchQuestions(questionId: String?) = runCatching {
        dotStService.getQuestions(questionId, itemCode)
    }.getOrLog()

    private suspend fun fetchReviews(item: ItemV2Response) = runCatching {
        dotStService.getReviews(getItemId(item), SortOption.CREATED_AT.query(true), "true")
    }.getOrLog()

    private suspend fun fetchStylingsRecent(id: String?) = runCatching {
        dotStService.getStylingsRecent(id)
    }.getOrLog()

    private suspend fun fetchReviewMovies(item: ItemV2Response) = runCatching {
        dotStService.getReviewMovies(
            itemCode = getItemId(item),
            limit = "1",
        )
    }.getOrLog()?.takeIf { it.movies.isNotEmpty() }

    private suspend fun fetchFirstStaffStylings(item: ItemV2Response) = runCatching {
        dotStService.getStaffStylings(
            page = 1L,
            itemCode = getItemId(item),
        )
    }.getOrLog()

    /**
     * Returns the raw Result instead of using getOrLog, so loadStockAndNotify can tell a failure
     * (ErrorEvent) from an empty page.
     */
    private suspend fun fetchStaffStylings(
        itemId: String?,
        heightFrom: Long?,
        heightTo: Long?,
        page: Long,
    ) = runCatching {
        dotStService.getStaffStylings(page, heightFrom, heightTo, itemId)
    }

    private suspend fun isStylingsDetailAvailable(): Boolean = runCatching {
        // Uses getOrNull, so a failure here is not logged and simply counts as false.
        dotStService.getStylingsDetail(itemCode)
    }.getOrNull()?.isAvailable == true

    private suspend fun isHelpful(id: String?): Boolean = runCatching {
        dotStService.getHelpfulStatus(id).isHelpful
    }.getOrLog() ?: false

    private suspend fun sendRecommendBeacons(item: ItemV2Response) = runCatching {
        // The SKU beacon is posted only after the item beacon completes. If the item beacon
        // throws, the SKU beacon is skipped, and the failure is logged, not rethrown.
        withContext(Dispatchers.IO) {
            recommendBeaconService.postItemBeacon(itemCode).await()
            recommendBeaconService.postSkuBeacon(item.skus.map { it.skuCode }).await()
        }
    }.getOrLog()
}
