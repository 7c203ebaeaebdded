/*
 * Implements DailyStylingApi by mapping each method's arguments onto DevstapiClient requests run
 * through call(). call() reads the device token from AppPreferences at the moment the request runs
 * and converts whatever the block throws. single and completable defer that work until an Rx
 * subscriber arrives, and io moves it onto the IO dispatcher for suspend callers. Beyond these,
 * getStaffStylings calls call() directly and two suspend methods block on a Single inside
 * withContext. Member numbers are read from AccountSession on each use, and some writes carry
 * follow-up work: several favorite changes re-render a FavoriteType, login saves its response, and
 * logout ends the local session.
 */
package jp.ralvebex.android.dailystyling.gateways.api

import app.model.QuestionsUserResponse
import app.model.AnswersUserResponse
import app.model.AnswersUsersUsefulnessResponse
import model.ItemsRecommendRequest
import app.model.RecommendFromTeamLabResponse
import app.model.RecommendResponse
import app.model.OrderHistoryResponse
import app.model.TryonAvailabilityResponse
import app.model.QuestionsItemResponse
import app.model.PutReviewRequest
import app.model.UserReviewsResponse
import app.model.EventsTokenRequest
import app.model.EventsTokenResponse
import app.model.FavoriteReviewMoviesResponse
import app.model.StoreDetailResponse
import app.model.ItemsCatalogSkusResponse
import app.model.ItemsPricesResponse
import app.model.LiveMovie
import app.model.NewsResponse
import app.model.SubBrandsResponse
import app.model.SuperGenreTopicsResponse
import app.model.ItemReviewsResponse
import app.model.ItemSkusResponse
import app.model.QuickPickItemAvailabilityResponse
import account.AccountSession
import app.di.ProductFlavorConfig
import app.di.SessionActions
import app.model.Account
import app.model.RecommendsReviewMoviesAndStylingsMixResponse
import app.model.LiveMoviesOnAirResponse
import app.model.LiveMoviesResponse
import app.model.ItemsResponse
import app.model.LiveMovieContributorsResponse
import app.model.GetItemsJanCodeResponse
import app.model.ItemsFromRetailSearchResponse
import app.search2.SuperGenreItemsConditionsQuery
import app.model.ItemV2Response
import app.model.LiveMovieDetailResponse
import app.model.LiveMovieItem
import model.SpecialPageResponse
import app.model.HistoriesV2Response
import app.model.ActionScoresResponse
import app.model.ScoreHistoriesResponse
import app.model.TryonHistoriesResponse
import app.model.TryonStoresResponse
import model.PutTryonRequest
import app.model.OrderHistoriesV2Response
import app.model.ActionScoresPickUpResponse
import app.model.StylingDetailSalonResponse
import app.model.AddCartRequest
import app.model.ApplyMessage
import app.model.AddCartResponse
import app.model.CartResponse
import app.model.CountCartItemsResponse
import app.model.PageViewResponse
import app.model.AddFavoriteBrandRequest
import app.model.AddFavoriteItemRequest
import app.model.AddFavoriteStaffRequest
import app.model.AddFavoriteStaffStylingRequest
import app.model.AddFavoritesReviewMoviesRequest
import app.model.AddFavoritesStylingSummariesRequest
import app.model.AnswersPostRequest
import app.model.DeleteFavoriteBrandRequest
import app.model.DeleteFavoriteItemRequest
import app.model.DeleteFavoriteStaffRequest
import app.model.DeleteFavoriteStaffStylingRequest
import app.model.DeleteFavoritesStylingSummariesRequest
import app.model.ItemsFromRetailSearchRequest
import app.model.ItemsSearchByImageRequest
import app.model.LandingUrlRequest
import app.model.LeaveRequest
import app.model.LoginRequest
import app.model.LoginResponse
import app.model.NoticesCountResponse
import app.model.NoticesReadRequest
import app.model.NoticesResponse
import app.model.PostAnswersFeedbackRequest
import app.model.PostFavoriteStoreRequest
import app.model.PostReviewRequest
import app.model.PostTryonRequest
import app.model.QuestionsItemRequest
import app.model.StoresAreaRequest
import app.model.StoresLocationRequest
import app.model.UpdateAccountRequest
import app.prefs.AppPreferences
import app.render.Renderer
import favorite.FavoriteType
import coroutines.CoroutineSchedulers
import io.reactivex.Completable
import io.reactivex.Single
import jp.ralvebex.android.dailystyling.gateways.api.sdk.DevstapiClient
import jp.ralvebex.android.dailystyling.gateways.api.sdk.model.EmptyResponse
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import jp.ralvebex.android.dailystyling.gateways.enums.SortOrder
import kotlinx.coroutines.withContext
import model.AccountCheckPasswordRequest
import model.OneDayOneChanceRequest

/**
 * DailyStylingApi over the API Gateway client. Every call sends the device id header; numbers and lists
 * go as text (lists comma-separated). A failure comes out as a DotStApiException, and an unauthorized one
 * also fails the session, which MainActivity answers with its error dialog.
 */
class DailyStylingApiGateway(
    private val client: DevstapiClient,
    private val appPref: AppPreferences,
    private val applicationActionCreator: SessionActions,
    private val accountRepository: AccountSession,
    private val coroutineSchedulers: CoroutineSchedulers,
    private val flavorConfig: ProductFlavorConfig,
    private val favoriteRepository: Renderer
) : DailyStylingApi {

    /**
     * Both are read from AccountSession on every access rather than cached, so requests pick up a
     * later login or logout. With no account they are empty strings, never null.
     */
    private val gaMemberNo: String get() = accountRepository.getAccount()?.gaMemberNo.orEmpty()
    private val memberNo: String get() = accountRepository.getAccount()?.id.orEmpty()

    /**
     * The single path used by single, completable, io and getStaffStylings. The receiver lambda
     * runs against the client with the current token. Any Throwable leaves through
     * DotStApiException.fromCause, including one raised by argument parsing or by follow-up work
     * such as render inside the block.
     */
    private fun <T> call(block: DevstapiClient.(deviceId: String) -> T): T {
        // The token is read per request, so a token changed between calls is used at once; a
        // missing token is sent as an empty string.
        val deviceId = appPref.token.orEmpty()
        return try {
            client.block(deviceId)
        } catch (e: Throwable) {
            val error = DotStApiException.fromCause(e, deviceId)
            // failSession runs before the rethrow, so session handling has already been started by
            // the time the caller's error path sees the exception.
            if (error.unauthorized) applicationActionCreator.failSession(error)
            throw error
        }
    }

    /**
     * fromCallable defers the request until subscription, and each new subscriber sends it again.
     * T is bounded to Any because a callable that returns null fails the Single with
     * NullPointerException.
     */
    private fun <T : Any> single(block: DevstapiClient.(deviceId: String) -> T): Single<T> =
        Single.fromCallable { call(block) }

    /**
     * The block's result is discarded; only completion or the thrown exception reaches the
     * subscriber.
     */
    private fun completable(block: DevstapiClient.(deviceId: String) -> Any?): Completable =
        Completable.fromAction { call(block) }

    /**
     * The blocking client call runs on the IO dispatcher, and the caller resumes on its own
     * context with either the result or the exception.
     */
    private suspend fun <T> io(block: DevstapiClient.(deviceId: String) -> T): T =
        withContext(coroutineSchedulers.io) { call(block) }

    /**
     * Null and empty lists both become null, so the parameter is left out instead of being sent
     * blank; listOf("a", "b") becomes "a,b".
     */
    private fun List<String>?.csv(): String? = this?.takeIf { it.isNotEmpty() }?.joinToString(",")

    /**
     * Shared by searchItems and getItems so both endpoints get the same request shape. dispNo and
     * saleDisPNo become strings, a null userPseudoId or categoryCodes becomes an empty value, and
     * orderBy sends its code. stock text is parsed to a Long, so "5" gives 5 and non-numeric text
     * gives null. testGroup is always sent as null.
     */
    private fun itemsRequest(
        dispNo: Long?, key: String?, brandCodes: List<String>, genreCode: String?, campaignTypeCodes: List<String>?,
        tagId: String?, userPseudoId: String?, pageItemMax: Long?, page: Long?, categoryCodes: List<String>?,
        saleDisPNo: Long?, subBrandCode: String?, orderBy: SortOption?, groupType: ItemsFromRetailSearchRequest.GroupType,
        itemOptionCodes: List<String>?, size: String?, colorCode: String?, stock: String?, itemTypeCodes: List<String>?,
        additionalFilters: List<String>?, lowPrice: Long? = null, highPrice: Long? = null
    ) = ItemsFromRetailSearchRequest(
        brandCodes = brandCodes, dispNo = dispNo?.toString(), groupNm = groupType, campaignTypeCodes = campaignTypeCodes,
        tagId = tagId, userPseudoId = userPseudoId.orEmpty(), orderBy = orderBy?.code, itemOptionCodes = itemOptionCodes,
        categoryCodes = categoryCodes.orEmpty(), saleDispNo = saleDisPNo?.toString(), itemTypeCodes = itemTypeCodes,
        perPage = pageItemMax, genreCode = genreCode, size = size, lowPrice = lowPrice, testGroup = null,
        highPrice = highPrice, subBrandCode = subBrandCode, colorCode = colorCode, page = page,
        additionalFilters = additionalFilters, stock = stock?.toLongOrNull(), word = key
    )

    /**
     * This is a getter, so each read builds a new Single and each subscription fetches again;
     * genres, itemCount, superGenreItemCount and staffBoards behave the same way.
     */
    override val versions get() = single { versionsGet(deviceId = it) }

    override val genres get() = single { mastersIndexesGet(deviceId = it) }

    override fun getMaster(batchId: String?, masterName: String) =
        single { mastersMasterNameGet(deviceId = it, batchId = batchId, masterName = masterName) }

    /**
     * Unlike logout, this suspend version only sends the request and does not call
     * applicationActionCreator.logout afterwards.
     */
    override suspend fun postLogout(): EmptyResponse = io { logoutPost(deviceId = it) }

    override suspend fun getQuickPickAvailability(itemCode: String): QuickPickItemAvailabilityResponse =
        io { quickPickItemsItemCodeAvailabilityGet(deviceId = it, itemCode = itemCode) }

    override fun getStylingsSummaries(
        category: String?, genreCode: String?, brandCode: String?, keyword: String?, sort: String?, limit: Long, cursor: String?,
        staffId: String?
    ): Single<app.model.StylingSummariesResponse> = single {
        // category is sent as tagId, keyword as tag and cursor as page; limit is turned into text
        // for perPage, so 20 becomes "20".
        staffsStylingSummariesGet(deviceId = it, tagId = category, staffId = staffId, genreCode = genreCode, orderBy = sort,
            tag = keyword, perPage = limit.toString(), page = cursor)
    }

    override fun putAccount(request: EmptyResponse) = completable { accountPut(deviceId = it, request = request) }

    override suspend fun searchItems(
        dispNo: Long?, key: String, brandCodes: List<String>, genreCode: String, campaignTypeCodes: List<String>, tagId: String,
        userPseudoId: String, pageItemMax: Long?, page: Long?, categoryCodes: List<String>?, saleDisPNo: Long?,
        subBrandCode: String, orderBy: SortOption, groupType: ItemsFromRetailSearchRequest.GroupType,
        itemOptionCodes: List<String>, size: String, colorCode: String, stock: String, itemTypeCodes: List<String>,
        additionalFilters: List<String>, lowPrice: String, highPrice: String
    ): ItemsFromRetailSearchResponse = io {
        // Unlike getItems, the price bounds arrive as text and are parsed here. "3000" becomes
        // 3000, while an empty or non-numeric string becomes null and drops that bound from the
        // request.
        itemsFromRetailSearchPost(deviceId = it, request = itemsRequest(dispNo, key, brandCodes, genreCode, campaignTypeCodes,
            tagId, userPseudoId, pageItemMax, page, categoryCodes, saleDisPNo, subBrandCode, orderBy, groupType,
            itemOptionCodes, size, colorCode, stock, itemTypeCodes, additionalFilters, lowPrice.toLongOrNull(),
            highPrice.toLongOrNull()))
    }

    override suspend fun getLiveMovieContributors(): LiveMovieContributorsResponse = io { liveMovieContributorsGet(deviceId = it) }

    override fun searchByImageUrl(imageUrl: String) = single { itemsSearchByImageUrlGet(deviceId = it, imageUrl = imageUrl) }

    override fun getPopWords() = single { itemsPopWordsGet(deviceId = it) }

    override fun getUserAnswers(gaMemberNo: String, cursor: String?, page: Long, pageItemMax: Long): Single<AnswersUserResponse> = single {
        // cursor is sent as orderBy, and page and pageItemMax go as text, so 1 and 20 become "1"
        // and "20".
        answersUsersGaMemberNoGet(deviceId = it, perPage = pageItemMax.toString(), page = page.toString(), orderBy = cursor,
            gaMemberNo = gaMemberNo)
    }

    /**
     * Sends one request per brand code, in order, inside one Completable; enabled picks a POST to
     * add or a PUT to remove. An empty list completes without any request. A failure stops the
     * loop, and the codes handled before it stay changed on the server.
     */
    override fun setFavoriteBrands(brandCodes: List<String>, enabled: Boolean) = completable { deviceId ->
        brandCodes.forEach { code ->
            if (enabled) accountFavoritesBrandsPost(deviceId = deviceId, request = AddFavoriteBrandRequest(gaMemberNo = gaMemberNo, brandCode = code))
            else accountFavoritesBrandsPut(deviceId = deviceId, request = DeleteFavoriteBrandRequest(gaMemberNo = gaMemberNo, brandCode = code))
        }
    }

    override fun getStoresByLocation(radius: Int, latitude: String, longitude: String, brandCode: String, sort: String): Single<Any> =
        single {
            // An empty brandCode is filtered out, leaving an empty list. latitude and longitude
            // are parsed with toFloat inside the block, so text that is not a number throws
            // NumberFormatException, which call converts like any request failure.
            storesLocationPost(deviceId = it, request = StoresLocationRequest(brandCodes = listOf(brandCode).filter(String::isNotEmpty),
                latitude = latitude.toFloat(), radius = radius.toLong(), longitude = longitude.toFloat()))
        }

    override suspend fun getNewsDetail(newsId: String): Any = io { newsGet(deviceId = it, id = newsId) }

    /**
     * Sends one PUT per store code, in order; the first failure stops the rest. On success the
     * returned value is Unit.
     */
    override suspend fun deleteFavoriteStores(items: List<String>): Any = io { deviceId ->
        items.forEach { accountFavoritesStoresPut(deviceId = deviceId, request = PostFavoriteStoreRequest(coreStoreCode = null, storeCode = it)) }
    }

    override fun deleteStylingLike(stylingCode: String) = completable {
        // render is reached only after the PUT returns, so a failed request skips it. render runs
        // on the subscribing thread, and an exception from it fails the Completable even though
        // the server change already went through.
        accountFavoritesStaffsStylingsPut(deviceId = it, request = DeleteFavoriteStaffStylingRequest(memberNo = memberNo, stylingId = stylingCode))
        favoriteRepository.render(FavoriteType.STAFF_STYLING, true)
    }

    override suspend fun getItems(
        dispNo: Long?, key: String?, brandCodes: List<String>, genreCode: String?, campaignTypeCodes: List<String>,
        tagId: String?, userPseudoId: String?, pageItemMax: Long?, page: Long?, categoryCodes: List<String>?,
        saleDisPNo: Long?, subBrandCode: String?, orderBy: SortOption?, groupType: ItemsFromRetailSearchRequest.GroupType,
        itemOptionCodes: List<String>, size: String?, colorCode: String?, stock: String?, itemTypeCodes: List<String>,
        additionalFilters: List<String>, timestamp: Long?, lowPrice: Long?, highPrice: Long?
    ): ItemsResponse = io {
        // Uses the same request builder as searchItems, but the prices already arrive as Longs and
        // the request goes to itemsPost instead of the retail search endpoint.
        itemsPost(deviceId = it, request = itemsRequest(dispNo, key, brandCodes, genreCode, campaignTypeCodes, tagId,
            userPseudoId, pageItemMax, page, categoryCodes, saleDisPNo, subBrandCode, orderBy, groupType, itemOptionCodes,
            size, colorCode, stock, itemTypeCodes, additionalFilters, lowPrice, highPrice))
    }

    override fun getAnswersUsefulness(gaMemberNo: String): Single<AnswersUsersUsefulnessResponse> =
        single { answersUsersGaMemberNoUsefulnessGet(deviceId = it, gaMemberNo = gaMemberNo) }

    override fun postStylingLike(stylingCode: String, staffId: String) = completable {
        accountFavoritesStaffsStylingsPost(deviceId = it, request = AddFavoriteStaffStylingRequest(memberNo = memberNo,
            stylingId = stylingCode, staffId = staffId))
        favoriteRepository.render(FavoriteType.STAFF_STYLING, true)
    }

    override suspend fun accountScoreHistoriesGet(limit: Long, offset: Long): ScoreHistoriesResponse = io {
        // Converts offset and limit to a 1-based page with integer division: offset 40 with limit
        // 20 gives page 3, and offset 25 gives page 2. A limit of 0 throws ArithmeticException
        // inside the block. The call resolves to the client's method, the nearer receiver, not to
        // this override.
        accountScoreHistoriesGet(deviceId = it, perPage = limit.toString(), gaMemberNo = gaMemberNo, page = (offset / limit + 1).toString())
    }

    override suspend fun uploadImage(image: ItemsSearchByImageRequest): Any =
        io { itemsSearchByImagePost(deviceId = it, request = image) }

    override fun getStaff(staffCode: String) = single { v2StaffsStaffIdGet(deviceId = it, staffId = staffCode) }

    override fun getItemReviewsUsers(page: Long, pageItemMax: Long): Single<UserReviewsResponse> = single {
        reviewsUsersGaMemberNoGet(deviceId = it, perPage = pageItemMax.toString(), page = page.toString(),
            gaMemberNo = gaMemberNo)
    }

    override fun withdrawReview(itemCode: String, reviewId: String): Single<ApplyMessage> = single {
        // reviewId must be numeric text; otherwise toLong throws inside the block and the Single
        // fails.
        reviewsItemsItemCodePut(deviceId = it, itemCode = itemCode, request = PutReviewRequest(reviewId.toLong()))
    }

    override suspend fun getSpecialPage(specialPageId: String): SpecialPageResponse =
        io { specialPageSpecialPageIdGet(deviceId = it, specialPageId = specialPageId) }

    override val superGenreItemCount get() = single { superGenreItemsCountGet(deviceId = it) }

    override suspend fun getFavoriteTryOnStores(itemCode: String, colorCode: String, sizeCode: String): TryonStoresResponse = io {
        accountFavoritesTryonStoresGet(deviceId = it, brandCode = "", itemCode = itemCode, colorCode = colorCode, sizeCode = sizeCode)
    }

    /**
     * Only the availability flag is returned, not the whole response.
     */
    override suspend fun isChannelTalkAvailable(): Boolean = io { channelTalkAvailabilityGet(deviceId = it).isChannelTalkAvailable }

    override fun searchRetailItems(request: ItemsFromRetailSearchRequest): Single<Any> =
        single { itemsFromRetailSearchPost(deviceId = it, request = request) }

    override fun getNews(id: Long?): Single<NewsResponse> = single { newsGet(deviceId = it, id = id?.toString()) }

    override fun getNearbyStores(brandCodes: List<String>, latitude: Float, longitude: Float, radius: Long): Single<Any> =
        single {
            storesLocationPost(deviceId = it, request = StoresLocationRequest(brandCodes = brandCodes, latitude = latitude,
                radius = radius, longitude = longitude))
        }

    override fun addFavoriteSku(itemCode: String, skuCode: String) = completable {
        accountFavoritesItemsPost(deviceId = it, request = AddFavoriteItemRequest(checkFavoriteTarget = null, itemCode = itemCode, sku = skuCode))
    }

    override fun deleteFavoriteSku(itemCode: String, skuCode: String) = completable {
        accountFavoritesItemsPut(deviceId = it, request = DeleteFavoriteItemRequest(itemCode = itemCode, sku = skuCode))
    }

    override suspend fun searchByImageUrl(imageUrl: String, imageMimeType: String): Any =
        io { itemsSearchByImageUrlGet(deviceId = it, imageUrl = imageUrl) }

    override fun getStore(storeCode: String): Single<Any> =
        single { storesStoreCodeGet(deviceId = it, isCoreStoreCode = null, storeCode = storeCode) }

    override fun addFavoriteItems(request: AddFavoriteItemRequest) =
        completable { accountFavoritesItemsPost(deviceId = it, request = request) }

    /**
     * Uses the same endpoint as getItemDetail, with rank and hour left null, but deferred in a
     * Single.
     */
    override fun getItem(itemCode: String): Single<Any> =
        single { v2ItemsItemCodeGet(deviceId = it, rank = null, itemCode = itemCode, hour = null) }

    /**
     * storeCode is sent as coreStoreCode and every other staff filter is null, so only the label,
     * sort and page narrow the list.
     */
    override fun getStoreStaffs(storeCode: String, labelCode: String, sort: String, cursor: String): Single<Any> =
        single { v2StaffsGet(deviceId = it, coreStoreCode = storeCode, orderBy = sort, page = cursor, bodyCharacteristicsCode = null,
            weightMin = null, word = null, heightMax = null, perPage = null, ageMax = null, heightMin = null, isHallOfFame = null,
            labelCode = labelCode, weightMax = null, ageMin = null, isStoreAccount = null, genderCode = null) }

    /**
     * The codes are joined without csv, so an empty list is sent as an empty string rather than
     * left out; getItemPrices does the same.
     */
    override fun getItemPricesSingle(itemCodes: List<String>): Single<ItemsPricesResponse> =
        single { v2ItemsPricesGet(deviceId = it, itemCodes = itemCodes.joinToString(",")) }

    override suspend fun getV2ReviewMovies(
        itemCode: String?, skuCode: String?, brandCode: String?, genreCode: String?, categoryCode: String?, staffCode: String?,
        storeCode: String?, colorCode: String?, sizeCode: String?, keyword: String?, sort: String?, order: String?,
        limit: String?, offset: String?, cursor: String?, movieId: String?, tagId: String?, labelCode: String?,
        heightMax: String?, heightMin: String?
    ): app.model.ReviewMoviesV2Response = io {
        // offset takes precedence over cursor for page: offset "40" with any cursor sends "40",
        // and cursor is used only when offset is null. Both age bounds are always null.
        v2StaffsReviewMoviesGet(deviceId = it, tagId = tagId, tag = keyword, heightMax = heightMax, perPage = limit, ageMax = null,
            stylingCategoryId = categoryCode, movieId = movieId, heightMin = heightMin, itemCode = itemCode, staffId = staffCode,
            genreCode = genreCode, orderBy = sort, labelCode = labelCode, ageMin = null, page = offset ?: cursor)
    }

    override fun postImageSearch(request: ItemsSearchByImageRequest) =
        single { itemsSearchByImagePost(deviceId = it, request = request) }

    override suspend fun leaveAccount(password: String): Any =
        io { accountLeavePost(deviceId = it, request = LeaveRequest(password = password)) }

    override fun postCart(request: AddCartRequest): Single<AddCartResponse> = single { cartPost(deviceId = it, request = request) }

    override fun deleteFavoriteStaff(staffCode: String) = completable {
        accountFavoritesStaffsPut(deviceId = it, request = DeleteFavoriteStaffRequest(memberNo = memberNo, gaMemberNo = gaMemberNo,
            staffId = staffCode))
    }

    override fun searchByImage(request: ItemsSearchByImageRequest): Single<Any> =
        single { itemsSearchByImagePost(deviceId = it, request = request) }

    override fun getQuestionAnswers(questionId: String, orderBy: String?, isOfficial: Boolean?, page: Long, pageItemMax: Long): Single<Any> =
        single {
            // A null isOfficial leaves that filter out; true or false go as "true" or "false".
            answersQuestionsQuestionIdGet(deviceId = it, gaMemberNo = gaMemberNo, orderBy = orderBy, perPage = pageItemMax.toString(),
                isOfficial = isOfficial?.toString(), page = page.toString(), questionId = questionId)
        }

    override fun addFavoriteStaff(staffCode: String) = completable {
        // Wraps the single code in a list and leaves forcedUpdate null; addFavoriteStaffs passes
        // its notify flag there instead.
        accountFavoritesStaffsPost(deviceId = it, request = AddFavoriteStaffRequest(memberNo = memberNo, staffIds = listOf(staffCode),
            forcedUpdate = null, gaMemberNo = gaMemberNo))
    }

    override suspend fun postOneDayOneChance(): Any =
        io { accountOneDayOneChancePost(deviceId = it, request = OneDayOneChanceRequest(gaMemberNo = gaMemberNo)) }

    override fun getBrand(brandCode: String) = single { v2BrandsBrandCodeGet(deviceId = it, brandCode = brandCode) }

    /**
     * lastFavoriteStaffCode is sent as exclusiveStartKey, with perPage left null.
     */
    override fun getFavoriteStaffStylings(lastFavoriteStaffCode: String?) = single {
        accountFavoritesStaffsStylingsGet(deviceId = it, exclusiveStartKey = lastFavoriteStaffCode, perPage = null, memberNo = memberNo)
    }

    /**
     * An empty brandCode becomes null, so the filter is left out.
     */
    override fun getAccountFavoriteStores(brandCode: String) =
        single { accountFavoritesStoresGet(deviceId = it, brandCode = brandCode.ifEmpty { null }) }

    override fun getStoresByLocation(brandCodes: List<String>, latitude: Float, longitude: Float, radius: Long) =
        single { storesLocationPost(deviceId = it, request = StoresLocationRequest(brandCodes = brandCodes, latitude = latitude, radius = radius, longitude = longitude)) }

    override fun postAnswer(questionId: String, request: AnswersPostRequest): Single<Any> =
        single { answersPost(deviceId = it, request = request) }

    /**
     * A null password is sent as an empty string.
     */
    override suspend fun checkPassword(password: String?): Any =
        io { accountCheckPasswordPost(deviceId = it, request = AccountCheckPasswordRequest(password.orEmpty())) }

    override fun postTryOn(request: PostTryonRequest): Single<ApplyMessage> = single { tryonPost(deviceId = it, request = request) }

    override suspend fun getSuperGenreTopics(ageRangeCode: String, superGenreCode: String): SuperGenreTopicsResponse =
        io { superGenresSuperGenreCodeTopicsGet(ageRangeCode = ageRangeCode, superGenreCode = superGenreCode) }

    /**
     * catalog is sent as hasOlderItem, as "true", "false" or null.
     */
    override suspend fun getItemsItemCodeCatalogSkus(itemCode: String, catalog: Boolean?): ItemsCatalogSkusResponse =
        io { itemsItemCodeCatalogSkusGet(deviceId = it, itemCode = itemCode, hasOlderItem = catalog?.toString()) }

    override fun getStylingsByStaff(staffCode: String, genreCode: String, sort: String, cursor: String): Single<Any> =
        single { staffsStylingSummariesGet(deviceId = it, tagId = null, staffId = staffCode, genreCode = genreCode, orderBy = sort,
            tag = null, perPage = null, page = cursor) }

    override fun getStoresByArea(areaCodes: List<String>, brandCode: String?, prefectureCode: String?, exclusiveStartKey: String?): Single<Any> =
        single {
            // A null brandCode becomes an empty list. The area codes are comma-joined, and an
            // empty list is left out as null.
            storesAreaPost(deviceId = it, request = StoresAreaRequest(brandCodes = listOfNotNull(brandCode), areaCode = areaCodes.csv(),
                prefectureCode = prefectureCode, perPage = null, exclusiveStartKey = exclusiveStartKey))
        }

    override fun getFavoriteStaffIds() = single { accountFavoritesStaffsIdsGet(deviceId = it, memberNo = memberNo) }

    /**
     * Uses the same 1-based page arithmetic as accountScoreHistoriesGet: offset 0 with limit 10
     * gives page 1, and offset 30 gives page 4.
     */
    override suspend fun getV2AccountOrderHistories(limit: Long, offset: Long): OrderHistoriesV2Response =
        io { v2AccountOrderhistoriesGet(deviceId = it, perPage = limit.toString(), page = (offset / limit + 1).toString()) }

    override fun getNoticesCount(gaMemberNo: String): Single<NoticesCountResponse> = single { noticesCountGet(deviceId = it, gaMemberNo = gaMemberNo) }

    override fun getStylingSalonSingle(stylingId: String): Single<Any> =
        single { staffsStylingsStylingIdSalonGet(deviceId = it, stylingId = stylingId) }

    override fun getItemReviewsItemCodeSingle(
        itemColorReviewId: Long?, age: List<String>, heightMax: String?, heightMin: String?, sizeName: String?,
        colorName: String?, fit: List<String>, sortItem: SortOrder?, ageFromRange: List<String>, imageFilter: Boolean?,
        weightFromRange: List<String>, starNumber: List<String>, itemSmallId: String, reviewCategoryId: List<String>
    ): Single<ItemReviewsResponse> = single {
        // Each list filter passes through csv, so an empty list drops that parameter.
        // itemColorReviewId becomes page, and sortItem sends its code.
        reviewsItemsItemCodeGet(deviceId = it, footSizeCode = age.csv(), heightMax = heightMax, perPage = null,
            reviewCategoryCodes = reviewCategoryId.csv(), sizeName = sizeName, colorName = colorName, heightMin = heightMin,
            fitCode = fit.csv(), omission = null, orderBy = sortItem?.code, ageRange = ageFromRange.csv(),
            hasImage = imageFilter?.toString(), weightCode = weightFromRange.csv(), starCount = starNumber.csv(),
            page = itemColorReviewId?.toString(), itemCode = itemSmallId)
    }

    /**
     * Inside takeIf, it is the joined staff ids, not the device id. An empty staffIds list sends
     * null instead of an empty string, and the ids are read at request time.
     */
    override suspend fun getStylingsAndReviewMoviesMix(): Any = io { staffsStylingsAndReviewMoviesMixGet(deviceId = it, staffIds = accountRepository.staffIds.joinToString(",").takeIf { it.isNotEmpty() }) }

    override suspend fun getItemStock(itemCode: String, skuCode: String): Any =
        io { itemsItemCodeSkusGet(deviceId = it, isGetOlderItem = null, itemCode = itemCode, hour = null) }

    /**
     * Delegates with empty strings for label, sort and cursor, so those parameters are sent as
     * empty text rather than null.
     */
    override fun getStoreStaffs(storeCode: String): Single<Any> = getStoreStaffs(storeCode, "", "", "")

    /**
     * The flag is inverted: includeAll true sends isOnlyWebStore "false".
     */
    override fun getSubBrands(brandCode: String, includeAll: Boolean): Single<Any> =
        single { subbrandsGet(deviceId = it, batchId = "", brandCode = brandCode, isOnlyWebStore = (!includeAll).toString()) }

    override fun readNotices(request: NoticesReadRequest) = completable { noticesReadPost(deviceId = it, request = request) }

    override fun deleteFavoriteItems(request: DeleteFavoriteItemRequest) =
        completable { accountFavoritesItemsPut(deviceId = it, request = request) }

    override suspend fun getEventsToken(): EventsTokenResponse = io { eventsTokenPost(deviceId = it, request = EventsTokenRequest(gaMemberNo)) }

    override fun getReviewMovie(movieId: String): Single<Any> = single { staffsReviewMoviesMovieIdGet(deviceId = it, movieId = movieId) }

    override fun deleteFavoriteReviewMovie(movieId: String) = completable {
        // The REVIEW_MOVIE render follows only a successful PUT. If render throws, the Completable
        // fails even though the removal already reached the server.
        accountFavoritesStaffsReviewMoviesPut(deviceId = it, request = app.model.DeleteFavoritesReviewMoviesRequest(memberNo = memberNo,
            movieId = movieId))
        favoriteRepository.render(FavoriteType.REVIEW_MOVIE, true)
    }

    override fun getRecommendedStylings(displayCount: Int, genreCode: String, frameId: String, heightCode: String): Single<Any> = single {
        // An empty genreCode becomes null, unlike getGoodFitForYouStylings, which passes its
        // category code through unchanged.
        recommendsStylingsGet(deviceId = it, gaMemberNo = gaMemberNo, genreCode = genreCode.ifEmpty { null },
            displayCount = displayCount.toString(), frameId = frameId, heightCode = heightCode, memberNo = memberNo)
    }

    /**
     * Runs the Rx version synchronously on the IO dispatcher through blockingGet, so the coroutine
     * waits for the Single and its error is thrown from here.
     */
    override suspend fun getItemReviewsItemCode(
        pageItemMax: Long?, page: Long?, skuCodes: List<String>, keyword: String?, colorCode: String?, sizeCode: String?,
        height: String?, ageRanges: List<String>, hasImage: Boolean?, sortOrder: SortOrder?, ratings: List<String>,
        hasMovie: Boolean?, bodyTypes: List<String>, genders: List<String>, itemCode: String, storeCodes: List<String>
    ): Any = withContext(coroutineSchedulers.io) {
        // One height value is sent as both heightMax and heightMin, and page becomes
        // itemColorReviewId, which the Single version sends as page.
        getItemReviewsItemCodeSingle(itemColorReviewId = page, heightMax = height, heightMin = height, sizeName = sizeCode,
            colorName = colorCode, sortItem = sortOrder, ageFromRange = ageRanges, imageFilter = hasImage, starNumber = ratings,
            itemSmallId = itemCode, reviewCategoryId = bodyTypes).blockingGet()
    }

    /**
     * A getter returning a new Single on each read, with genreCode always sent empty.
     */
    override val recommendedTags: Single<Any> get() = single { recommendsTagsGet(deviceId = it, genreCode = "", gaMemberNo = gaMemberNo) }

    override fun getRecommendedStaffs(limit: Int, frameId: String, genreCode: String?): Single<app.model.RecommendStaffs> = single {
        // A null genreCode stays null, and an empty one also becomes null.
        recommendsStaffsGet(deviceId = it, gaMemberNo = gaMemberNo, memberNo = memberNo, genreCode = genreCode?.ifEmpty { null },
            displayCount = limit.toString(), frameId = frameId)
    }

    override suspend fun getFavoriteStylingSummaries(exclusiveStartKey: String?): Any = io {
        accountFavoritesStaffsStylingSummariesGet(deviceId = it, exclusiveStartKey = exclusiveStartKey, perPage = null, memberNo = memberNo)
    }

    override fun getRecommendsConfig() = single { recommendsConfigGet(deviceId = it, isTestMode = null) }

    override val itemCount get() = single { itemsCountGet(deviceId = it) }

    /**
     * storeCode is sent as labelCode and staffCode as the search word.
     */
    override fun getFavoriteStaffs(pageItemMax: Long?, page: Long?, staffCode: String?, storeCode: String?, userPseudoId: String?): Single<Any> =
        single { accountFavoritesStaffsGet(deviceId = it, heightMin = null, orderBy = null, labelCode = storeCode, word = staffCode,
            heightMax = null, memberNo = memberNo) }

    override fun getOneTimePassword(queryString: String): Single<CartResponse> = single { accountOnetimepwGet(deviceId = it, queryString = queryString) }

    override fun getQuickPickAvailability(itemCode: String, skuCode: String): Single<Any> =
        single { quickPickItemsItemCodeAvailabilityGet(deviceId = it, itemCode = itemCode) }

    override fun getItemSkus(itemCode: String, catalog: Boolean?): Single<ItemSkusResponse> =
        single { itemsItemCodeSkusGet(deviceId = it, isGetOlderItem = catalog?.toString(), itemCode = itemCode, hour = null) }

    override fun postSkuNotification(itemCode: String, sku: String) = completable {
        itemsItemCodeSkuNotificationPost(deviceId = it, itemCode = itemCode, sku = sku)
    }

    override suspend fun getTryOnAvailability(itemCode: String): TryonAvailabilityResponse =
        io { tryonItemsItemCodeAvailabilityGet(deviceId = it, itemCode = itemCode) }

    override suspend fun getOrderedSizes(categoryCode: String): OrderHistoryResponse =
        io { accountOrderhistoriesSizeGet(deviceId = it, categoryCode = categoryCode, memberNo = memberNo) }

    /**
     * Wraps the one item code in a list.
     */
    override suspend fun searchRecommendItems(itemCode: String): RecommendResponse =
        io { itemsRecommendPost(deviceId = it, request = ItemsRecommendRequest(listOf(itemCode))) }

    override suspend fun getRecommendFromTeamLab(genreCode: String, itemCode: String): RecommendFromTeamLabResponse =
        io { itemsRecommendFromTeamLabItemCodeGet(genreCode = genreCode, deviceId = it, itemCode = itemCode) }

    override suspend fun getAccountHistories(): HistoriesV2Response = io { v2AccountHistoriesGet(deviceId = it) }

    override fun getNotices(gaMemberNo: String): Single<NoticesResponse> = single { noticesGet(deviceId = it, gaMemberNo = gaMemberNo) }

    override fun postLandingUrl(request: LandingUrlRequest): Single<PageViewResponse> =
        single { accountLandingUrlPost(deviceId = it, request = request) }

    override fun getQuestionsItemSingle(itemCode: String, skuCode: String?, cursor: String?, page: Long, pageItemMax: Long): Single<QuestionsItemResponse> =
        single {
            // skuCode is sent as omission and cursor as orderBy; page and pageItemMax go as text.
            questionsItemsItemCodeGet(deviceId = it, gaMemberNo = gaMemberNo, omission = skuCode, orderBy = cursor,
                perPage = pageItemMax.toString(), page = page.toString(), itemCode = itemCode)
        }

    override suspend fun loadSearchSuggestions(keyword: String): Any = io { itemsSearchSuggestionsGet(deviceId = it, word = keyword) }

    override fun markAnswerUseful(answerId: String, itemCode: String) = completable {
        // isUseful is always true here, whereas sendAnswerFeedback and postAnswerFeedback take it
        // as an argument.
        answersAnswerIdFeedbackPost(deviceId = it, answerId = answerId, request = PostAnswersFeedbackRequest(isUseful = true,
            gaMemberNo = gaMemberNo))
    }

    override suspend fun getSecretSales() = io { accountSecretSalesGet(deviceId = it) }

    override suspend fun getItemsByJanCode(janCode: String): GetItemsJanCodeResponse = io { itemsJanCodesJanCodeGet(deviceId = it, janCode = janCode) }

    override val staffBoards get() = single { v2StaffsBoardGet(deviceId = it) }

    override fun getAccountSingle(): Single<Account> = single { v2AccountGet(deviceId = it) }

    override fun getStockStores(brandCode: String, itemCode: String, colorCode: String, sizeCode: String) = single {
        storesStocksAreaGet(deviceId = it, brandCode = brandCode, itemCode = itemCode, prefectureCode = null, colorCode = colorCode,
            areaCode = null, sizeCode = sizeCode)
    }

    override fun getStockStores(
        brandCode: String, itemCode: String, colorCode: String, sizeCode: String, areaCode: String?, prefectureCode: String?
    ) = single {
        // Unlike the four-argument overload, this one passes the area and prefecture. An empty
        // prefectureCode becomes null, while areaCode is sent as given.
        storesStocksAreaGet(deviceId = it, brandCode = brandCode, itemCode = itemCode, prefectureCode = prefectureCode?.ifEmpty { null },
            colorCode = colorCode, areaCode = areaCode, sizeCode = sizeCode)
    }

    override fun getStockStoresNear(
        brandCode: String, itemCode: String, colorCode: String, sizeCode: String, longitude: String, latitude: String
    ) = single {
        storesStocksLocationGet(deviceId = it, brandCode = brandCode, itemCode = itemCode, longitude = longitude, latitude = latitude,
            colorCode = colorCode, sizeCode = sizeCode)
    }

    override fun getTryOnDates(coreStoreCode: String, itemCode: String, sizeCode: String, colorCode: String) = single {
        tryonStoresCoreStoreCodeDatesGet(deviceId = it, coreStoreCode = coreStoreCode, itemCode = itemCode, colorCode = colorCode,
            sizeCode = sizeCode)
    }

    override fun getStaffFollowersCount(staffId: String) = single { staffsStaffIdFollowersCountGet(deviceId = it, staffId = staffId) }

    override fun getStylingSummary(stylingSummaryId: String) =
        single { staffsStylingSummariesStylingSummaryIdGet(deviceId = it, stylingSummaryId = stylingSummaryId) }

    override suspend fun getStylingSalon(stylingId: String): StylingDetailSalonResponse =
        io { staffsStylingsStylingIdSalonGet(deviceId = it, stylingId = stylingId) }

    override fun getSuperGenre(superGenreCode: String) =
        single { superGenresSuperGenreCodeGet(deviceId = it, superGenreCode = superGenreCode) }

    override suspend fun checkReviewPosted(itemCode: String, colorCode: String, sizeCode: String, orderNo: String): EmptyResponse = io {
        reviewsItemsItemCodeCheckPostedGet(deviceId = it, gaMemberNo = gaMemberNo, itemCode = itemCode, colorCode = colorCode,
            orderNo = orderNo, sizeCode = sizeCode)
    }

    /**
     * displayCount goes as text, so 10 becomes "10". Both member numbers come from the stored
     * account at request time.
     */
    override fun getRecommendedItems(itemCount: Int, frameId: String, genreCode: String, tagId: String?, tagName: String?) = single {
        recommendsItemsGet(deviceId = it, gaMemberNo = gaMemberNo, tagId = tagId, genreCode = genreCode,
            displayCount = itemCount.toString(), frameId = frameId, tagName = tagName, memberNo = memberNo)
    }

    override fun getGoodFitForYouStylings(itemCount: Int, frameId: String, garmentCode: String?, categoryCode: String?) = single {
        // A null garmentCode becomes an empty heightCode, and categoryCode goes unchanged as
        // genreCode.
        recommendsStylingsGet(deviceId = it, gaMemberNo = gaMemberNo, genreCode = categoryCode, displayCount = itemCount.toString(),
            frameId = frameId, heightCode = garmentCode.orEmpty(), memberNo = memberNo)
    }

    override suspend fun getSuperGenreItems(query: SuperGenreItemsConditionsQuery): ItemsResponse = io {
        // List filters go through csv, so empty lists are dropped. orderBy sends its code and
        // groupNm its enum name, while additionalFilters and hour are always null.
        superGenreItemsGet(deviceId = it, tagId = query.tagId, stock = query.stock.toString(), tagName = query.tagName,
            additionalFilters = null, highPrice = query.highPrice?.toString(), hour = null, saleDispNo = query.saleDispNo,
            subBrandCode = query.subBrandCode, itemTypeCodes = query.itemTypeCodes.csv(), campaignTypeCodes = query.campaignTypeCodes.csv(),
            word = query.word, perPage = query.perPage, colorCode = query.colorCode, size = query.size,
            itemOptionCodes = query.itemOptionCodes.csv(), brandCodes = query.brandCodes.csv(), itemDisplayMode = query.itemDisplayMode,
            categoryCodes = query.categoryCodes.csv(), genreCode = query.genreCode, orderBy = query.orderBy?.code,
            superGenreCode = query.superGenreCode, lowPrice = query.lowPrice?.toString(), page = query.page.toString(),
            groupNm = query.groupNm.name)
    }

    override fun getFavoriteItems(page: Int) = single { accountFavoritesItemsGet(deviceId = it, perPage = null, page = page.toString()) }

    override fun getStyling(stylingId: String) = single { v2StaffsStylingsStylingIdGet(deviceId = it, stylingId = stylingId) }

    /**
     * A null heightCode becomes an empty string, and genreCode is always null.
     */
    override suspend fun getRecommendedMix(heightCode: String?, stylingCategoryId: String?): RecommendsReviewMoviesAndStylingsMixResponse = io {
        recommendsStylingsAndReviewMoviesMixGet(deviceId = it, gaMemberNo = gaMemberNo, genreCode = null,
            stylingCategoryId = stylingCategoryId, heightCode = heightCode.orEmpty())
    }

    override fun getAccountCoupons() = single { accountCouponsGet(deviceId = it) }

    override fun postAnswer(request: AnswersPostRequest) = single { answersPost(deviceId = it, request = request) }

    override fun postReview(itemCode: String, request: PostReviewRequest) =
        single { reviewsItemsItemCodePost(deviceId = it, itemCode = itemCode, request = request) }

    override fun getSubBrands(brandCode: String?, genreCode: String?, main: Boolean): Single<SubBrandsResponse> =
        single { subbrandsGet(deviceId = it, batchId = brandCode.orEmpty(), brandCode = genreCode, isOnlyWebStore = main.toString()) }

    /**
     * cursor is sent as exclusiveStartKey and limit as perPage, both unchanged.
     */
    override fun getFavoriteReviewMovies(cursor: String?, limit: String?): Single<FavoriteReviewMoviesResponse> = single {
        accountFavoritesStaffsReviewMoviesGet(deviceId = it, exclusiveStartKey = cursor, perPage = limit, memberNo = memberNo)
    }

    override fun getCartItems(
        status: String?, pointWaiting: String?, price: String?, usedPoint: String?, receiveOK: String?, returnDate: String?
    ): Single<Any> = single { cartItemsGet(deviceId = it) }

    /**
     * Statuses are sent by enum name and comma-joined, so two statuses become their two names
     * separated by a comma; a null or empty list, like the other lists, is left out.
     */
    override suspend fun getLiveMoviesOnAir(keyword: String?, genreCodes: List<String>?, statuses: List<LiveMovie.Status>?, categoryCodes: List<String>?): LiveMoviesOnAirResponse =
        io { liveMoviesOnAirGet(deviceId = it, status = statuses?.map { s -> s.name }.csv(), staffId = keyword, labelCodes = genreCodes.csv(),
            isIncludeStaff = categoryCodes.csv()) }

    override fun getTryOnHistories(page: Long, pageItemMax: Long, visible: Boolean?): Single<TryonHistoriesResponse> = single {
        tryonHistoriesGet(deviceId = it, perPage = pageItemMax.toString(), isBackorder = visible?.toString(), page = page.toString())
    }

    override fun postQuestion(itemCode: String, request: QuestionsItemRequest): Single<ApplyMessage> =
        single { questionsItemsItemCodePost(deviceId = it, itemCode = itemCode, request = request) }

    /**
     * doOnSuccess saves the login response before the subscriber sees success. It runs outside
     * call, so a failure while saving is neither converted nor reported to failSession, but it
     * still fails the Single.
     */
    override fun login(request: LoginRequest): Single<LoginResponse> =
        single { v2LoginPost(deviceId = it, request = request) }.doOnSuccess(accountRepository::saveLoginResponse)

    override suspend fun getActionScoresPickUp(): ActionScoresPickUpResponse = io { accountActionScoresPickupGet(deviceId = it, memberNo = memberNo) }

    override fun getStaffItems(staffId: String): Single<app.model.StaffItemResponse> = single { staffsStaffIdItemsGet(deviceId = it, staffId = staffId) }

    override fun deleteAccount(messageId: String) = completable { accountDelete(deviceId = it) }

    /**
     * applicationActionCreator.logout runs only after the POST completes; if the request fails,
     * the local session is left as it was.
     */
    override fun logout() = completable { logoutPost(deviceId = it) }.doOnComplete { applicationActionCreator.logout() }

    // The reissued barcode goes into the stored account, which PointSyncUseCase.syncProfile then republishes.
    override suspend fun reissueBarcode(): Any = io { accountBarcodePut(deviceId = it) }
        .also { r -> accountRepository.getAccount()?.let { accountRepository.setAccount(it.copy(imageUrl = r.barcode)) } }

    /**
     * archived is sent as isIncludeTopics and onair as isIncludeStaff, each as "true", "false" or
     * null; the genre codes are comma-joined.
     */
    override suspend fun getLiveMovies(keyword: String?, genreCodes: List<String>?, onair: Boolean?, archived: Boolean?): LiveMoviesResponse =
        io { liveMoviesGet(deviceId = it, isIncludeTopics = archived?.toString(), staffId = keyword, labelCodes = genreCodes.csv(),
            isIncludeStaff = onair?.toString()) }

    override fun getUserQuestions(gaMemberNo: String, cursor: String?, page: Long, pageItemMax: Long): Single<QuestionsUserResponse> = single {
        questionsUsersGaMemberNoGet(deviceId = it, perPage = pageItemMax.toString(), page = page.toString(), orderBy = cursor,
            gaMemberNo = gaMemberNo)
    }

    override suspend fun getLiveMovie(movieId: String): LiveMovieDetailResponse = io { liveMoviesLiveMovieIdGet(deviceId = it, liveMovieId = movieId) }

    /**
     * Unwraps the response and returns only its items list.
     */
    override suspend fun getLiveMovieItems(liveMovieId: String): List<LiveMovieItem> =
        io { liveMoviesLiveMovieIdItemsGet(deviceId = it, liveMovieId = liveMovieId).items }

    /**
     * Suspend counterpart of getItem, hitting the same endpoint with rank and hour null.
     */
    override suspend fun getItemDetail(itemCode: String): ItemV2Response =
        io { v2ItemsItemCodeGet(deviceId = it, rank = null, itemCode = itemCode, hour = null) }

    override suspend fun getOrderedItemCodes(): Any = io { accountOrderhistoriesItemCodesGet(deviceId = it, memberNo = memberNo) }

    override suspend fun getItemsByDispNo(dispNo: Long, key: String, main: Boolean): ItemsResponse = io {
        // Only saleDispNo, word and itemDisplayMode are sent; main becomes "true" or "false", and
        // every other filter is null.
        superGenreItemsGet(deviceId = it, tagId = null, stock = null, tagName = null, additionalFilters = null, highPrice = null,
            hour = null, saleDispNo = dispNo.toString(), subBrandCode = null, itemTypeCodes = null, campaignTypeCodes = null,
            word = key, perPage = null, colorCode = null, size = null, itemOptionCodes = null, brandCodes = null,
            itemDisplayMode = main.toString(), categoryCodes = null, genreCode = null, orderBy = null, superGenreCode = null,
            lowPrice = null, page = null, groupNm = null)
    }

    /**
     * This method neither suspends nor uses Rx, so the request blocks whatever thread calls it.
     */
    override fun getStaffStylings(
        brandId: Long, page: Long?, pageItemMax: Long?, staffCode: String?, storeCode: String?, brandCode: String?,
        genreCode: String?, categoryCode: String?, keyword: String?, sort: String?, tagId: String?, gender: String?,
        limit: String?, cursor: String?, heightFrom: String?, heightTo: String?, userPseudoId: String?
    ): app.model.StaffStylingsResponse = call {
        // limit wins over pageItemMax and cursor over page: limit null with pageItemMax 20 sends
        // perPage "20", and cursor null with page 2 sends page "2".
        v2StaffsStylingsGet(deviceId = it, tagId = tagId, tag = keyword, heightMax = heightTo, perPage = limit ?: pageItemMax?.toString(),
            ageMax = null, stylingCategoryId = categoryCode, colorCode = null, sizeCode = null, heightMin = heightFrom,
            itemCode = null, staffId = staffCode, genreCode = genreCode, orderBy = sort, bodyShapeCode = null, labelCode = storeCode,
            ageMin = null, page = cursor ?: page?.toString())
    }

    override suspend fun getAccountActionScore(year: String?): ActionScoresResponse =
        io { accountActionScoresGet(deviceId = it, year = year, memberNo = memberNo) }

    override fun getStaffStylings(
        offset: Long, heightMin: Long?, heightMax: Long?, itemCode: String?, staffId: String?, genreCode: String?,
        labelCode: String?, ageMax: String?, ageMin: String?, tag: String?, tagId: String?, sortCode: String?,
        perPage: String, color: String?, size: String?, bodyShapeCode: String?, categoryId: String?
    ): Single<app.model.StaffStylingsResponse> = single {
        // offset is sent directly as page, without the division used by the order and score
        // history methods; null height bounds are left out.
        v2StaffsStylingsGet(deviceId = it, tagId = tagId, tag = tag, heightMax = heightMax?.toString(), perPage = perPage,
            ageMax = ageMax, stylingCategoryId = categoryId, colorCode = color, sizeCode = size, heightMin = heightMin?.toString(),
            itemCode = itemCode, staffId = staffId, genreCode = genreCode, orderBy = sortCode, bodyShapeCode = bodyShapeCode,
            labelCode = labelCode, ageMin = ageMin, page = offset.toString())
    }

    /**
     * Only tagId is set; every other filter and the paging are null.
     */
    override fun getStylingsByTag(tagId: String): Single<Any> = single {
        staffsStylingSummariesGet(deviceId = it, tagId = tagId, staffId = null, genreCode = null, orderBy = null, tag = null,
            perPage = null, page = null)
    }

    override suspend fun getBodygramAvailability(itemCode: String, skuCode: String): Any =
        io { bodygramItemsItemCodeAvailabilityGet(deviceId = it, itemCode = itemCode) }

    override fun countCartItems(): Single<CountCartItemsResponse> = single { cartItemsGet(deviceId = it) }

    override fun getStaffStyling(staffCode: String, stylingCode: String): Single<Any> =
        single { v2StaffsStylingsStylingIdGet(deviceId = it, stylingId = stylingCode) }

    /**
     * Suspend counterpart of getItemPricesSingle, with the same comma-joined codes.
     */
    override suspend fun getItemPrices(itemCodes: List<String>) =
        io { v2ItemsPricesGet(deviceId = it, itemCodes = itemCodes.joinToString(",")) }

    override suspend fun getBrandRankings(brandCode: String, ageRangeCode: String?) =
        io { brandsBrandCodeRankingsGet(ageRangeCode = ageRangeCode, deviceId = it, brandCode = brandCode) }

    /**
     * Suspend counterpart of getAccountSingle.
     */
    override suspend fun getAccount() = io { v2AccountGet(deviceId = it) }

    override fun putItemNotification(dispNo: Long, itemCode: String, enabled: Boolean) = completable {
        itemsItemCodeSkuNotificationPost(deviceId = it, itemCode = itemCode, sku = dispNo.toString())
    }

    /**
     * isCoreStoreCode is sent as "true" or "false", whereas the one-argument getStore leaves it
     * null.
     */
    override fun getStore(storeCode: String, isCoreStoreCode: Boolean): Single<StoreDetailResponse> =
        single { storesStoreCodeGet(deviceId = it, isCoreStoreCode = isCoreStoreCode.toString(), storeCode = storeCode) }

    override fun updateAccount(request: UpdateAccountRequest) = completable { v2AccountPut(deviceId = it, request = request) }

    /**
     * Rx counterpart of loadSearchSuggestions for the same keyword endpoint.
     */
    override fun getSearchSuggestions(keyword: String) =
        single { itemsSearchSuggestionsGet(deviceId = it, word = keyword) }


    override fun getDeliveryInfo(
        status: String?, pointWaiting: String?, price: String?, usedPoint: String?, receiveOK: String?, returnDate: String?
    ): Single<Any> = single { deliveryInfoGet(deviceId = it, itemCode = status, zipCode = price.orEmpty()) }

    /**
     * Only staffId and page narrow the list; every other filter is null.
     */
    override suspend fun getStaffReviews(staffCode: String, cursor: String): Any = io {
        staffsReviewMoviesGet(deviceId = it, tagId = null, tag = null, heightMax = null, perPage = null, ageMax = null, heightMin = null,
            itemCode = null, staffId = staffCode, genreCode = null, orderBy = null, labelCode = null, ageMin = null, page = cursor)
    }

    override suspend fun getStaffs(
        page: Long?, limit: Long?, sort: String?, staffName: String?, minHeight: Long?, maxHeight: Long?, genderCode: String?,
        labelCode: String?, coreStoreCode: String?, minWeight: Long?, maxWeight: Long?, minAge: Long?, maxAge: Long?,
        bodyShape: String?, favorite: Boolean?, onlyPopular: Boolean?
    ): app.model.StaffsResponse = io {
        // isHallOfFame takes favorite when it is non-null and onlyPopular otherwise. favorite null
        // with onlyPopular true sends "true", but favorite false sends "false" whatever
        // onlyPopular is.
        v2StaffsGet(deviceId = it, bodyCharacteristicsCode = bodyShape, weightMin = minWeight?.toString(), word = staffName,
            heightMax = maxHeight?.toString(), perPage = limit?.toString(), ageMax = maxAge?.toString(),
            heightMin = minHeight?.toString(), isHallOfFame = (favorite ?: onlyPopular)?.toString(), orderBy = sort,
            labelCode = labelCode, weightMax = maxWeight?.toString(), ageMin = minAge?.toString(), isStoreAccount = null,
            coreStoreCode = coreStoreCode, page = page?.toString(), genderCode = genderCode)
    }

    /**
     * Blocks on the Rx version inside the IO dispatcher, so the Single's error is rethrown into
     * the coroutine.
     */
    override suspend fun getQuestionsItem(itemCode: String, skuCode: String?, cursor: String?, page: Long, pageItemMax: Long): Any =
        withContext(coroutineSchedulers.io) { getQuestionsItemSingle(itemCode, skuCode, cursor, page, pageItemMax).blockingGet() }

    /**
     * Height bounds are left null, and gaMemberNo comes from the stored account at request time.
     */
    override fun getStylingsByItem(itemCode: String): Single<Any> = single {
        staffsStylingsFlywheelGet(deviceId = it, heightMin = null, gaMemberNo = gaMemberNo, itemCode = itemCode, heightMax = null)
    }

    override fun postStoreFavorite(request: PostFavoriteStoreRequest): Single<Any> =
        single { accountFavoritesStoresPost(deviceId = it, request = request) }

    override fun cancelTryOn(request: PutTryonRequest): Single<ApplyMessage> = single { tryonPut(deviceId = it, request = request) }

    /**
     * Returns the response in a Single, unlike deleteFavoriteStores, which PUTs several codes and
     * returns Unit.
     */
    override fun deleteFavoriteStore(request: PostFavoriteStoreRequest) =
        single { accountFavoritesStoresPut(deviceId = it, request = request) }

    override fun getStoresByArea2(areaCode: String?, prefecture: String?, brandCodes: List<String>, exclusiveStartKey: String?) =
        single {
            // Unlike getStoresByArea, the area code is a single value sent as given, and
            // brandCodes is already a list.
            storesAreaPost(deviceId = it, request = StoresAreaRequest(brandCodes = brandCodes, areaCode = areaCode,
                prefectureCode = prefecture, perPage = null, exclusiveStartKey = exclusiveStartKey))
        }

    override fun getStylings(page: Int): Single<Any> = single {
        recommendsStylingsAndReviewMoviesMixGet(deviceId = it, gaMemberNo = gaMemberNo, genreCode = null, stylingCategoryId = null,
            heightCode = page.toString())
    }

    override fun getStaffStylingsSingle(
        brandId: Long, page: Long?, pageItemMax: Long?, staffCode: String?, storeCode: String?, brandCode: String?,
        genreCode: String?, categoryCode: String?, keyword: String?, sort: String?, tagId: String?, gender: String?,
        limit: String?, cursor: String?, heightFrom: String?, heightTo: String?, userPseudoId: String?
    ): Single<app.model.StaffStylingsResponse> = Single.fromCallable {
        // fromCallable defers the blocking call until subscription, and the request runs on the
        // subscribing thread. Errors arrive already converted by call inside getStaffStylings.
        getStaffStylings(brandId, page, pageItemMax, staffCode, storeCode, brandCode, genreCode, categoryCode, keyword, sort,
            tagId, gender, limit, cursor, heightFrom, heightTo, userPseudoId)
    }

    override fun getSubBrand(brandCode: String) =
        single { v2SubbrandsBrandCodeGet(deviceId = it, brandCode = brandCode) }

    override fun addFavoriteStaffs(staffIds: List<String>, notify: Boolean) = completable {
        // notify is sent as forcedUpdate, which addFavoriteStaff leaves null.
        accountFavoritesStaffsPost(deviceId = it, request = AddFavoriteStaffRequest(memberNo = memberNo, staffIds = staffIds,
            forcedUpdate = notify, gaMemberNo = gaMemberNo))
    }

    override fun addFavoriteReviewMovie(movieId: String, staffId: String) = completable {
        accountFavoritesStaffsReviewMoviesPost(deviceId = it, request = AddFavoritesReviewMoviesRequest(memberNo = memberNo,
            movieId = movieId, staffId = staffId))
        favoriteRepository.render(FavoriteType.REVIEW_MOVIE, true)
    }

    override fun addFavoriteStylingSummary(stylingSummaryId: String, staffId: String) = completable {
        accountFavoritesStaffsStylingSummariesPost(deviceId = it, request = AddFavoritesStylingSummariesRequest(memberNo = memberNo,
            stylingSummaryId = stylingSummaryId, staffId = staffId))
        // The STYLING_SUMMARIES render waits for the POST, so a failed request skips it;
        // deleteFavoriteStylingSummary renders the same type after its PUT.
        favoriteRepository.render(FavoriteType.STYLING_SUMMARIES, true)
    }

    override fun deleteFavoriteStylingSummary(stylingSummaryId: String) = completable {
        accountFavoritesStaffsStylingSummariesPut(deviceId = it, request = DeleteFavoritesStylingSummariesRequest(memberNo = memberNo,
            stylingSummaryId = stylingSummaryId))
        favoriteRepository.render(FavoriteType.STYLING_SUMMARIES, true)
    }

    /**
     * Sends the same request as postAnswerFeedback, but as a Completable that drops the response;
     * the Long answerId is sent as its decimal string.
     */
    override fun sendAnswerFeedback(answerId: Long, gaMemberNo: String, isUseful: Boolean) = completable {
        answersAnswerIdFeedbackPost(deviceId = it, answerId = answerId.toString(), request = PostAnswersFeedbackRequest(isUseful = isUseful,
            gaMemberNo = gaMemberNo))
    }

    /**
     * Suspend counterpart of sendAnswerFeedback that returns the EmptyResponse instead of
     * discarding it.
     */
    override suspend fun postAnswerFeedback(answerId: Long, gaMemberNo: String, isUseful: Boolean): EmptyResponse = io {
        answersAnswerIdFeedbackPost(deviceId = it, answerId = answerId.toString(), request = PostAnswersFeedbackRequest(isUseful = isUseful,
            gaMemberNo = gaMemberNo))
    }
}
