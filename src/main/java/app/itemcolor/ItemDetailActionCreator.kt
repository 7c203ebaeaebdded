/*
 * Drives an item detail screen by turning API results, master data, account state and user calls
 * into actions on the shared Dispatcher, each tagged with screenId. Both load and refresh run
 * fetchAll. It fetches channel talk availability, quick pick and the item in parallel, and once
 * the item arrives it starts the fetches that need it. Most fetches pass through runCatching and
 * getOrLog, so a failed call is logged and its dispatch is skipped. A failed item fetch also
 * dispatches LoadError. The item, quick pick, questions, history and beacon calls always use the
 * constructor's itemCode.
 */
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
import jp.ralvebex.android.dailystyling.gateways.enums.MemberRank
import jp.ralvebex.android.dailystyling.gateways.enums.SortOrder
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.ext.Logger
import app.master2.MasterRepository
import app.model.BodygramAvailabilityResponse
import app.model.ItemV2Response
import app.model.QaMasterReviewType
import app.model.SecretSale
import app.pricing.ListUtils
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
    private val helpfulUseCase: FavoriteSyncer,
    private val recommendBeaconService: ApiRequests,
    private val appPref: AppPreferences,
    private val masterRepository: MasterRepository,
    private val getChannelTalkAvailabilityUseCase: PushFlagUseCase,
    private val secretSaleUseCase: SecretSaleUseCase,
    private val abTestConfig: Selection2,
    private val tracker: AnalyticsTracker,
) {
    /**
     * Its tag is what getOrLog passes to the printer.
     */
    private val logger = Logger("ItemDetailActionCreator")

    /**
     * The itemCode parameter is an Int and shadows the String field of the same name. fetchAll
     * also calls this with the refresh position and isVisible false.
     */
    fun sendItemEvent(itemCode: Int, isVisible: Boolean) {
        dispatcher.dispatch(PageSelectAction(screenId, itemCode, isVisible))
    }

    fun sendItemAction() {
        dispatcher.dispatch(HideSnackBarEvent(screenId))
    }

    /**
     * The rank and isLogin from the account replace whatever initialState held. Nothing is fetched
     * here.
     */
    fun initialize(initialState: ItemDetailState) {
        // memberRank stays null when there is no account. The master lists (review types among
        // them) are filled in by ItemDetailStore on Init.
        val memberRank = accountRepository.getAccount()?.let { MemberRank.fromCode(it.rank) }
        val isLoggedIn = accountRepository.isLoggedIn()
        dispatcher.dispatch(
            Init(
                screenId,
                initialState.copy(
                    rank = memberRank,
                    isLogin = isLoggedIn,
                ),
            ),
        )
    }

    suspend fun load(colorCode: String?, engineType: String?) {
        // The try-on status is dispatched only after fetchAll returns. fetchAll returns only when
        // every coroutine it started has completed, including the ones launched inside the item
        // job.
        dispatcher.dispatch(StartLoading(screenId))
        fetchAll(colorCode, engineType, null)
        dispatcher.dispatch(LoadTryOnStatus(screenId, isStylingsDetailAvailable()))
    }

    suspend fun syncHelpful(
        showReviewTypeMessage: Boolean,
        userId: Long,
        reviewTypeArray: String?,
    ) {
        // The flag is inverted before it reaches the sync; each helpful action is dispatched as the
        // flow emits it.
        helpfulUseCase.syncFavoriteFlow(screenId, userId, reviewTypeArray.orEmpty(), !showReviewTypeMessage).collect {
            dispatcher.dispatch(it)
        }
    }

    suspend fun refresh(
        isRefreshingItemOut: String?,
        cachedUserId: Int,
    ) {
        dispatcher.dispatch(RefreshItemData(screenId))
        // Unlike load, this passes isRefreshingItemOut where the engine type goes, and
        // cachedUserId as the position. After the item loads, a PageSelectAction with that value
        // and isVisible false is dispatched.
        fetchAll(null, isRefreshingItemOut, cachedUserId)
    }

    fun setOnChatButtonVisibleArea() {
        // The flag is always set to true; no call here sets it back to false.
        dispatcher.dispatch(SetOnChatButtonVisibleArea(screenId, true))
    }

    fun bootChannelTalk() {
        dispatcher.dispatch(SetIsChannelTalkBooted(screenId, true))
    }

    fun shutdownChannelTalk() {
        dispatcher.dispatch(SetIsChannelTalkBooted(screenId, false))
    }

    fun setVisibility(isFavoriteAvailable: Boolean) {
        // The same action as boot and shutdown, so the given flag becomes the booted state.
        dispatcher.dispatch(SetIsChannelTalkBooted(screenId, isFavoriteAvailable))
    }

    /**
     * Every call reloads the master through masterRepository.load().
     */
    private fun getTeamCustomBrands() = masterRepository.load().brands

    private fun getReviewTypeList() = masterRepository.load().qaReviewTypes ?: emptyList()

    private fun getItemId(itemCode: ItemV2Response) =
        itemCode.code

    private fun isApparel(itemCode: ItemV2Response): Boolean {
        // The first review type whose categoryCode matches decides. With no match, or a null
        // reviewType, the result is false.
        return getReviewTypeList().firstOrNull {
            it.categoryCode == itemCode.categoryCode
        }?.reviewType == QaMasterReviewType.ReviewType.APPAREL
    }

    private fun saveItemHistory(item: ItemV2Response) {
        val brand = getTeamCustomBrands().firstOrNull { it.code == item.brandCode }
        // The history entry takes the constructor's itemCode, not item.code. The brand name is
        // null when the item's brandCode is not in the master brands.
        itemHistoryRepository.addDistinct(ItemHistory(itemCode, item.firstColorInfo.image.thumbnailUrl, brand?.name))
    }

    private fun findSecretSale(secretSales: List<SecretSale>, item: ItemV2Response) =
        secretSales.firstOrNull { it.saleDispNo == item.discountSecretSaleDispNo || it.saleDispNo == item.pointUpSecretSaleDispNo }

    suspend fun loadStockAndNotify(
        isOpen: Boolean,
        item: ItemV2Response?,
        shouldShowLoading: Boolean = false,
    ) {
        // When opened, the stylings are narrowed to the height range that contains the user's height.
        val height = accountRepository.getAccount()?.height ?: 0L
        val heightRange = masterRepository.load().heights.firstOrNull {
            // Both bounds are inclusive. A height of 165 with a 160–169 range gives heightFrom 160
            // and heightTo 169. If no range matches, or isOpen is false, both stay null and the
            // stylings are not narrowed by height.
            it.min <= height && height <= it.max
        }
        val heightFrom = if (isOpen && heightRange != null) heightRange.min else null
        val heightTo = if (isOpen && heightRange != null) heightRange.max else null
        // Always requests page 1. A null item sends a null itemCode.
        val result = fetchStaffStylings(item?.let { getItemId(it) }, heightFrom, heightTo, 1L)

        // An empty page leaves the stylings as they were; a failure is logged.
        result.getOrLog()?.takeIf { it.stylings.isNotEmpty() }?.let { response ->
            dispatcher.dispatch(
                LoadStylings(
                    screenId,
                    response,
                    item?.let { getItemId(it) },
                    isOpen,
                ),
            )
        }
    }

    private fun sendViewItemEventInternal(response: ItemV2Response, branch: String?) {
        // When the brand is not in the master, "brand" and "brand_cd" are tracked as null.
        val brand = getTeamCustomBrands().firstOrNull { it.code == response.brandCode }
        EventTracker.track(
            AnalyticsEvent.VIEW_ITEM.eventName,
            mapOf(
                "item_id" to response.code,
                "name" to response.name,
                "price" to response.price,
                "item_url" to response.itemDetailUrl,
                "item_image_url" to response.firstColorInfo.image.imageUrl,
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
        // Collects the parallel fetches so they can be awaited before Loaded. Any exception that
        // is not caught inside a job cancels the whole scope.
        val jobs = mutableListOf<Deferred<*>>()
        jobs.add(
            async {
                // If the availability call fails, this dispatches false rather than skipping.
                dispatcher.dispatch(SetIsChannelTalkEnabledInApp(screenId, getChannelTalkAvailability()))
            },
        )
        jobs.add(
            async {
                // When the quick pick call fails, nothing is dispatched.
                fetchStylingsRecent(itemCode)?.let { dispatcher.dispatch(LoadQuickPick(screenId, it)) }
            },
        )
        jobs.add(
            async {
                // A failed fetch ends this job with LoadError.
                val item = fetchItems() ?: return@async
                saveItemHistory(item)
                // The other recently viewed items, without this one.
                dispatcher.dispatch(LoadCheckedItem(screenId, itemHistoryRepository.load().filter { it.itemCode != itemCode }))
                sendViewItemEventInternal(item, engineType)
                // A null colorCode falls back to the item's default color, so refresh always shows
                // the default color.
                dispatcher.dispatch(LoadItems(screenId, colorCode ?: item.defaultColorCode, item))
                position?.let { sendItemEvent(it, false) }
                dispatcher.dispatch(
                    SetIsChannelTalkEnabledInBrand(screenId, getTeamCustomBrands().firstOrNull { it.code == item.brandCode }?.isChannelTalkVisible ?: false),
                )
                // These fetches need the loaded item, so they start only after LoadItems is
                // dispatched. If the fetch fails, none of them run, yet the other jobs still
                // finish and Loaded is still dispatched.
                jobs.add(async { loadSecretSale(item) })
                jobs.add(async { fetchSizeGuide(item)?.let { dispatcher.dispatch(LoadSizeHistory(screenId, it)) } })
                jobs.add(async { fetchReviews(item)?.let { dispatcher.dispatch(LoadReviews(screenId, it)) } })
                jobs.add(async { fetchReviewMovies(item)?.let { dispatcher.dispatch(LoadVideoList(screenId, it)) } })
                jobs.add(async { fetchQuestions(null)?.let { dispatcher.dispatch(LoadQaList(screenId, it)) } })
                jobs.add(async { loadRecommendItems(item) })
                jobs.add(async { loadStockAndNotify(isOpen = true, item = item) })
                jobs.add(async { sendRecommendBeacons(item) })
                jobs.add(async { fetchBodygramAvailability()?.let { dispatcher.dispatch(HasNoBodygramToken(screenId, it.isSupported)) } })
            },
        )

        jobs.toList().forEach { it.await() }

        dispatcher.dispatch(Loaded(screenId))
    }

    /**
     * Turns a failure into null after logging it at error priority. Callers then skip their
     * dispatch instead of throwing.
     */
    private fun <T> Result<T>.getOrLog(): T? {
        // The exception is printed only when the logger's minimum priority admits error priority.
        // Either way a failure yields null.
        exceptionOrNull()?.let { throwable ->
            // 6 is the error priority
            if (6 >= Logger.minPriority) {
                Logger.printer.log(6, logger.tag, "error", throwable)
            }
        }
        return getOrNull()
    }

    private suspend fun fetchSizeGuide(item: ItemV2Response) = runCatching {
        // A null category is sent as an empty string.
        dotStService.getOrderedSizes(item.categoryCode ?: "")
    }.getOrLog()

    private suspend fun getChannelTalkAvailability(): Boolean = runCatching {
        // A failure or a null result gives false.
        getChannelTalkAvailabilityUseCase.refreshPushFlag(true)
    }.getOrLog() ?: false

    /**
     * The item itself. A failure is dispatched as LoadError for the screen, besides being logged.
     */
    private suspend fun fetchItems() = runCatching {
        dotStService.getItemDetail(itemCode)
    }.onFailure { if (it is CancellationException) throw it; dispatcher.dispatch(LoadError(screenId, it)) }.getOrLog()

    /**
     * The A/B mode picks the recommendation source: A the item recommendation, B the one of the
     * item's genre.
     */
    private suspend fun loadRecommendItems(item: ItemV2Response) {
        when (abTestConfig.mode()) {
            Selection2.Mode.A -> fetchRecommendItems(getItemId(item))?.let {
                dispatcher.dispatch(LoadItemRecommend(screenId, it))
            }
            Selection2.Mode.B -> runCatching {
                // A null genreCode is sent as an empty string.
                dotStService.getRecommendFromTeamLab(item.genreCode.orEmpty(), getItemId(item))
            }.getOrLog()?.let { dispatcher.dispatch(LoadItemRecommendFromTeamLab(screenId, it)) }
        }
    }

    private suspend fun fetchRecommendItems(baseItemCode: String) = runCatching {
        dotStService.searchRecommendItems(baseItemCode)
    }.getOrLog()

    /**
     * The secret sale that the item belongs to, with its price type and the sale's items; nothing
     * is dispatched when the item is in none of the member's sales.
     */
    private suspend fun loadSecretSale(item: ItemV2Response) {
        var secretSales: List<SecretSale> = emptyList()
        // secretSales stays empty unless the callback has run before the lookup below. In that
        // case no sale is found and nothing is dispatched.
        secretSaleUseCase.loadSecretSaleItems { secretSales = it }
        val secretSale = findSecretSale(secretSales, item) ?: return
        val items = runCatching {
            // Fetches the sale's items by its disp number, with an empty string and true as the
            // other arguments.
            dotStService.getItemsByDispNo(secretSale.saleDispNo.toLong(), "", true)
        }.getOrLog() ?: return
        // The price type comes from all the member's sales together with the item's two sale
        // numbers.
        val saleType = ListUtils.resolveSecretSaleType(secretSales, item.discountSecretSaleDispNo, item.pointUpSecretSaleDispNo)
        dispatcher.dispatch(LoadSecretSale(screenId, secretSale, saleType, items))
    }

    /** Whether the body-scan size service measures this item (the size area's button shows then). */
    private suspend fun fetchBodygramAvailability() = runCatching {
        // If the cast fails, the exception is caught and logged like any other failure, and null
        // is returned.
        dotStService.getBodygramAvailability(itemCode, "") as BodygramAvailabilityResponse
    }.getOrLog()

    private suspend fun fetchQuestions(questionId: String?) = runCatching {
        // A null cursor asks for the first page of questions.
        dotStService.getQuestionsItemSingle(itemCode, cursor = questionId).await()
    }.getOrLog()

    private suspend fun fetchReviews(item: ItemV2Response) = runCatching {
        // Reviews are ordered by creation time.
        dotStService.getItemReviewsItemCodeSingle(itemSmallId = getItemId(item), sortItem = SortOrder.CREATED_AT).await()
    }.getOrLog()

    private suspend fun fetchStylingsRecent(id: String) = runCatching {
        dotStService.getQuickPickAvailability(id)
    }.getOrLog()

    private suspend fun fetchReviewMovies(item: ItemV2Response) = runCatching {
        // Asks for a single movie. An empty movie list becomes null, so no video list is
        // dispatched.
        dotStService.getV2ReviewMovies(
            itemCode = getItemId(item),
            limit = "1",
        )
    }.getOrLog()?.takeIf { it.movies.isNotEmpty() }

    private suspend fun fetchStaffStylings(
        itemId: String?,
        heightFrom: Long?,
        heightTo: Long?,
        page: Long,
    ) = runCatching {
        // Returns the Result itself, so the caller decides how to handle a failure. Each page
        // holds 21 stylings.
        dotStService.getStaffStylings(
            offset = page, heightMin = heightFrom, heightMax = heightTo, itemCode = itemId, staffId = null,
            genreCode = null, labelCode = null, ageMax = null, ageMin = null, tag = null, tagId = null,
            sortCode = null, perPage = "21", color = null, size = null, bodyShapeCode = null, categoryId = null,
        ).await()
    }

    private suspend fun isStylingsDetailAvailable(): Boolean = runCatching {
        // Uses getOrNull, so a failure gives false without being logged.
        dotStService.getTryOnAvailability(itemCode)
    }.getOrNull()?.isAvailable == true

    private suspend fun sendRecommendBeacons(item: ItemV2Response) = runCatching {
        // Both posts run on the IO dispatcher. They are inside one runCatching, so a failed item
        // beacon skips the SKU beacon.
        withContext(Dispatchers.IO) {
            recommendBeaconService.postItemBeacon(itemCode).await()
            // Flattens every size's sku across all skus. Two skus with 3 and 2 sizes send 5
            // values.
            recommendBeaconService.postSkuBeacon(item.skus.flatMap { sku -> sku.sizes.map { it.sku } }).await()
        }
    }.getOrLog()
}
