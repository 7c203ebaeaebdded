package jp.ralvebex.android.dailystyling.gateways.api

import app.model.QuestionsUserResponse
import app.model.AnswersUserResponse
import app.model.AnswersUsersUsefulnessResponse
import app.model.RecommendFromTeamLabResponse
import app.model.RecommendResponse
import app.model.OrderHistoryResponse
import app.model.TryonAvailabilityResponse
import app.model.QuestionsItemResponse
import app.model.UserReviewsResponse
import app.model.EventsTokenResponse
import app.model.FavoriteReviewMoviesResponse
import app.model.StoreDetailResponse
import app.model.ItemsCatalogSkusResponse
import app.model.LiveMovie
import app.model.NewsResponse
import app.model.SubBrandsResponse
import app.model.SuperGenreTopicsResponse
import app.model.ItemReviewsResponse
import app.model.ItemSkusResponse
import app.model.QuickPickItemAvailabilityResponse
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import jp.ralvebex.android.dailystyling.gateways.api.sdk.model.EmptyResponse
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import jp.ralvebex.android.dailystyling.gateways.enums.SortOrder
import app.model.Account
import app.model.CartResponse
import app.model.CountCartItemsResponse
import app.model.PageViewResponse
import app.model.AddCartRequest
import app.model.ApplyMessage
import app.model.AddCartResponse
import app.model.AddFavoriteItemRequest
import app.model.AnswersPostRequest
import app.model.AppVersionResponse
import app.model.RecommendsReviewMoviesAndStylingsMixResponse
import app.model.StaffStylingResponse
import app.model.LiveMoviesOnAirResponse
import app.model.LiveMoviesResponse
import app.model.FavoriteItemsResponse
import app.model.StaffBoardsResponse
import app.model.ItemsResponse
import app.model.LiveMovieContributorsResponse
import app.model.GetItemsJanCodeResponse
import app.model.ItemsFromRetailSearchResponse
import app.search2.SuperGenreItemsConditionsQuery
import app.model.RecommendStylings
import app.model.RecommendsItemsResponse
import app.model.ItemV2Response
import app.model.LiveMovieDetailResponse
import app.model.LiveMovieItem
import model.SpecialPageResponse
import app.model.BrandDetailV2Response
import app.model.StylingSummaryDetailResponse
import app.model.FavoriteStaffStylingsResponse
import app.model.HistoriesV2Response
import app.model.ActionScoresResponse
import app.model.ScoreHistoriesResponse
import app.model.TryonHistoriesResponse
import app.model.TryonStoresResponse
import model.PutTryonRequest
import app.model.OrderHistoriesV2Response
import app.model.ActionScoresPickUpResponse
import app.model.StaffFollowersCountResponse
import app.model.StaffResponse
import app.model.StylingDetailSalonResponse
import app.model.SubBrandDetailV2Response
import app.model.SuperGenreDetailResponse
import app.model.AccountCouponsResponse
import app.model.GetTryonAvailableDatesResponse
import app.model.PostReviewRequest
import app.model.StoresStocksResponse
import app.model.BrandRankingsResponse
import app.model.DeleteFavoriteItemRequest
import app.model.ItemsCountResponse
import app.model.ImageSearchResponse
import app.model.ItemsFromRetailSearchRequest
import app.model.ItemsSearchSuggestionsResponse
import app.model.ItemsPricesResponse
import app.model.ItemsSearchByImageRequest
import app.model.LandingUrlRequest
import app.model.LoginRequest
import app.model.LoginResponse
import app.model.MasterIndexesResponse
import app.model.MasterResponse
import app.model.NoticesCountResponse
import app.model.NoticesReadRequest
import app.model.NoticesResponse
import app.model.PostFavoriteStoreRequest
import app.model.PostTryonRequest
import app.model.QuestionsItemRequest
import app.model.RecommendsConfigResponse
import app.model.SecretSalesResponse
import app.model.SuperGenreItemsCountResponse
import app.model.StoresLocationResponse
import app.model.FavoriteStoresResponse
import app.model.StoresAreaResponse
import app.model.UpdateAccountRequest
import model.FavoriteStaffIdsResponse
import model.ItemsPopWordsResponse

/**
 * Default argument values declared in this interface are the ones every implementation uses,
 * because a Kotlin override cannot declare its own defaults. Changing a default here changes it
 * for all callers that omit that argument.
 */
interface DailyStylingApi {
    /** GET /versions: the app versions that the server asks for. */
    val versions: Single<AppVersionResponse>

    /** GET /masters/indexes. */
    val genres: Single<MasterIndexesResponse>

    /** GET /masters/{masterId} at the given index (batch id). */
    fun getMaster(batchId: String?, masterName: String): Single<MasterResponse>

    /** POST /logout. */
    suspend fun postLogout(): EmptyResponse

    /** GET /quickPick/items/{itemCode}/availability. */
    suspend fun getQuickPickAvailability(itemCode: String): QuickPickItemAvailabilityResponse

    fun getStylingsSummaries(
        category: String? = null,
        genreCode: String? = null,
        brandCode: String? = null,
        keyword: String? = null,
        sort: String? = null,
        limit: Long = 20,
        cursor: String? = null,
        staffId: String? = null
    ): Single<app.model.StylingSummariesResponse>

    fun putAccount(request: EmptyResponse): Completable

    /**
     * Unlike getItems, every filter here is required and non-null, plus a price range. Callers
     * cannot leave a filter out.
     */
    suspend fun searchItems(
        dispNo: Long?,
        key: String,
        brandCodes: List<String>,
        genreCode: String,
        campaignTypeCodes: List<String>,
        tagId: String,
        userPseudoId: String,
        pageItemMax: Long?,
        page: Long?,
        categoryCodes: List<String>?,
        saleDisPNo: Long?,
        subBrandCode: String,
        orderBy: SortOption,
        groupType: ItemsFromRetailSearchRequest.GroupType,
        itemOptionCodes: List<String>,
        size: String,
        colorCode: String,
        stock: String,
        itemTypeCodes: List<String>,
        additionalFilters: List<String>,
        lowPrice: String,
        highPrice: String
    ): ItemsFromRetailSearchResponse

    suspend fun getLiveMovieContributors(): LiveMovieContributorsResponse

    fun searchByImageUrl(imageUrl: String): Single<ImageSearchResponse>

    /** GET /items/popWords. */
    fun getPopWords(): Single<ItemsPopWordsResponse>

    fun getUserAnswers(
        gaMemberNo: String,
        cursor: String? = null,
        page: Long = 1,
        pageItemMax: Long = 20
    ): Single<AnswersUserResponse>

    fun setFavoriteBrands(brandCodes: List<String>, enabled: Boolean): Completable

    fun getStoresByLocation(
        radius: Int,
        latitude: String,
        longitude: String,
        brandCode: String,
        sort: String
    ): Single<Any>

    suspend fun getNewsDetail(newsId: String): Any

    suspend fun deleteFavoriteStores(items: List<String>): Any

    fun deleteStylingLike(stylingCode: String): Completable

    /**
     * groupType defaults to GroupType.COLOR. List filters default to empty lists rather
     * than null, so they never arrive as null unless passed that way.
     */
    suspend fun getItems(
        dispNo: Long?,
        key: String? = null,
        brandCodes: List<String> = emptyList(),
        genreCode: String? = null,
        campaignTypeCodes: List<String> = emptyList(),
        tagId: String? = null,
        userPseudoId: String? = null,
        pageItemMax: Long? = null,
        page: Long? = null,
        categoryCodes: List<String>? = null,
        saleDisPNo: Long? = null,
        subBrandCode: String? = null,
        orderBy: SortOption? = null,
        groupType: ItemsFromRetailSearchRequest.GroupType = ItemsFromRetailSearchRequest.GroupType.COLOR,
        itemOptionCodes: List<String> = emptyList(),
        size: String? = null,
        colorCode: String? = null,
        stock: String? = null,
        itemTypeCodes: List<String> = emptyList(),
        additionalFilters: List<String> = emptyList(),
        timestamp: Long? = null,
        lowPrice: Long? = null,
        highPrice: Long? = null
    ): ItemsResponse

    fun getAnswersUsefulness(gaMemberNo: String): Single<AnswersUsersUsefulnessResponse>

    fun postStylingLike(stylingCode: String, staffId: String = ""): Completable

    /**
     * limit has a default but offset does not. To keep limit at 20, a caller has to pass offset by
     * name.
     */
    suspend fun accountScoreHistoriesGet(
        limit: Long = 20,
        offset: Long
    ): ScoreHistoriesResponse

    suspend fun uploadImage(image: ItemsSearchByImageRequest): Any

    fun getStaff(staffCode: String): Single<StaffResponse>

    fun getItemReviewsUsers(
        page: Long = 1,
        pageItemMax: Long = 20
    ): Single<UserReviewsResponse>

    /** PUT /reviews/items/{itemCode} with only the review id: withdraws the member's review. */
    fun withdrawReview(itemCode: String, reviewId: String): Single<ApplyMessage>

    suspend fun getSpecialPage(specialPageId: String): SpecialPageResponse

    val superGenreItemCount: Single<SuperGenreItemsCountResponse>

    suspend fun getFavoriteTryOnStores(
        itemCode: String,
        colorCode: String,
        sizeCode: String
    ): TryonStoresResponse

    suspend fun isChannelTalkAvailable(): Boolean

    fun searchRetailItems(request: ItemsFromRetailSearchRequest): Single<Any>

    fun getNews(id: Long? = null): Single<NewsResponse>

    /**
     * The coordinates are Float here, while the getStoresByLocation that takes the radius first takes
     * them as String. Callers convert to whichever type each method needs.
     */
    fun getNearbyStores(
        brandCodes: List<String>,
        latitude: Float,
        longitude: Float,
        radius: Long
    ): Single<Any>

    fun addFavoriteSku(itemCode: String, skuCode: String): Completable

    fun deleteFavoriteSku(itemCode: String, skuCode: String): Completable

    suspend fun searchByImageUrl(
        imageUrl: String,
        imageMimeType: String
    ): Any

    fun getStore(storeCode: String): Single<Any>

    fun addFavoriteItems(request: AddFavoriteItemRequest): Completable

    fun getItem(itemCode: String): Single<Any>

    fun getStoreStaffs(
        storeCode: String,
        labelCode: String,
        sort: String,
        cursor: String
    ): Single<Any>

    fun getItemPricesSingle(itemCodes: List<String>): Single<ItemsPricesResponse>

    suspend fun getV2ReviewMovies(
        itemCode: String? = null,
        skuCode: String? = null,
        brandCode: String? = null,
        genreCode: String? = null,
        categoryCode: String? = null,
        staffCode: String? = null,
        storeCode: String? = null,
        colorCode: String? = null,
        sizeCode: String? = null,
        keyword: String? = null,
        sort: String? = null,
        order: String? = null,
        limit: String? = null,
        offset: String? = null,
        cursor: String? = null,
        movieId: String? = null,
        tagId: String? = null,
        labelCode: String? = null,
        heightMax: String? = null,
        heightMin: String? = null
    ): app.model.ReviewMoviesV2Response

    fun postImageSearch(request: ItemsSearchByImageRequest): Single<ImageSearchResponse>

    suspend fun leaveAccount(password: String): Any

    fun postCart(request: AddCartRequest): Single<AddCartResponse>

    fun deleteFavoriteStaff(staffCode: String): Completable

    fun searchByImage(request: ItemsSearchByImageRequest): Single<Any>

    /**
     * orderBy and isOfficial default to null, and paging defaults to page 1 with 20 items.
     */
    fun getQuestionAnswers(
        questionId: String,
        orderBy: String? = null,
        isOfficial: Boolean? = null,
        page: Long = 1,
        pageItemMax: Long = 20
    ): Single<Any>

    fun addFavoriteStaff(staffCode: String): Completable

    suspend fun postOneDayOneChance(): Any

    fun getBrand(brandCode: String): Single<BrandDetailV2Response>

    fun getFavoriteStaffStylings(lastFavoriteStaffCode: String? = null): Single<FavoriteStaffStylingsResponse>

    fun getAccountFavoriteStores(brandCode: String = ""): Single<FavoriteStoresResponse>

    /** POST /stores/location: the stores of the given brands within radius of a place. */
    fun getStoresByLocation(brandCodes: List<String>, latitude: Float, longitude: Float, radius: Long): Single<StoresLocationResponse>

    fun postAnswer(questionId: String, request: AnswersPostRequest): Single<Any>

    /** POST /account/checkPassword: fails when the password is not the member's. */
    suspend fun checkPassword(password: String?): Any

    fun postTryOn(request: PostTryonRequest): Single<ApplyMessage>

    suspend fun getSuperGenreTopics(
        ageRangeCode: String,
        superGenreCode: String
    ): SuperGenreTopicsResponse

    suspend fun getItemsItemCodeCatalogSkus(
        itemCode: String,
        catalog: Boolean?
    ): ItemsCatalogSkusResponse

    fun getStylingsByStaff(
        staffCode: String,
        genreCode: String,
        sort: String,
        cursor: String
    ): Single<Any>

    fun getStoresByArea(
        areaCodes: List<String>,
        brandCode: String? = null,
        prefectureCode: String? = null,
        exclusiveStartKey: String? = null
    ): Single<Any>

    fun getFavoriteStaffIds(): Single<FavoriteStaffIdsResponse>

    /**
     * Runs [getItemsItemCodeCatalogSkus] and emits its result as a single.
     */
    fun getItemsItemCodeCatalogSkusSingle(itemCode: String, catalog: Boolean? = null): Single<ItemsCatalogSkusResponse> =
        rxSingle {
            // catalog is forwarded unchanged, so the null default here reaches the suspend
            // variant. That variant has no default and always needs catalog to be passed.
            getItemsItemCodeCatalogSkus(itemCode, catalog)
        }

    /**
     * As in accountScoreHistoriesGet, offset is required after a defaulted limit. Name it to rely
     * on the default of 20.
     */
    suspend fun getV2AccountOrderHistories(
        limit: Long = 20,
        offset: Long
    ): OrderHistoriesV2Response

    /** GET /notices/count: how many of the member's notices are unread. */
    fun getNoticesCount(gaMemberNo: String): Single<NoticesCountResponse>

    fun getStylingSalonSingle(stylingId: String): Single<Any>

    /**
     * GET /reviews/items/{itemCode} with the review list's filters (itemSmallId is the item code,
     * itemColorReviewId the page, age the foot size codes). itemSmallId is required; callers name
     * every argument.
     */
    fun getItemReviewsItemCodeSingle(
        itemColorReviewId: Long? = null,
        age: List<String> = emptyList(),
        heightMax: String? = null,
        heightMin: String? = null,
        sizeName: String? = null,
        colorName: String? = null,
        fit: List<String> = emptyList(),
        sortItem: SortOrder? = null,
        ageFromRange: List<String> = emptyList(),
        imageFilter: Boolean? = null,
        weightFromRange: List<String> = emptyList(),
        starNumber: List<String> = emptyList(),
        itemSmallId: String,
        reviewCategoryId: List<String> = emptyList()
    ): Single<ItemReviewsResponse>

    suspend fun getStylingsAndReviewMoviesMix(): Any

    suspend fun getItemStock(itemCode: String, skuCode: String): Any

    fun getStoreStaffs(storeCode: String): Single<Any>

    fun getSubBrands(brandCode: String, includeAll: Boolean): Single<Any>

    /** POST /notices/read: sets the read status of the notices. */
    fun readNotices(request: NoticesReadRequest): Completable

    fun deleteFavoriteItems(request: DeleteFavoriteItemRequest): Completable

    /** POST /events/token: the cookie of the event site's session. */
    suspend fun getEventsToken(): EventsTokenResponse

    fun getReviewMovie(movieId: String): Single<Any>

    fun deleteFavoriteReviewMovie(movieId: String): Completable

    fun getRecommendedStylings(
        displayCount: Int,
        genreCode: String,
        frameId: String,
        heightCode: String
    ): Single<Any>

    /**
     * Passing null for pageItemMax explicitly replaces the default of 20 with null. Only omitting
     * the argument gives 20. The same applies to every nullable parameter with a non-null default
     * in this interface.
     */
    suspend fun getItemReviewsItemCode(
        pageItemMax: Long? = 20,
        page: Long? = null,
        skuCodes: List<String> = emptyList(),
        keyword: String? = null,
        colorCode: String? = null,
        sizeCode: String? = null,
        height: String? = null,
        ageRanges: List<String> = emptyList(),
        hasImage: Boolean? = null,
        sortOrder: SortOrder? = null,
        ratings: List<String> = emptyList(),
        hasMovie: Boolean? = null,
        bodyTypes: List<String> = emptyList(),
        genders: List<String> = emptyList(),
        itemCode: String,
        storeCodes: List<String> = emptyList()
    ): Any

    val recommendedTags: Single<Any>

    fun getRecommendedStaffs(
        limit: Int,
        frameId: String,
        genreCode: String?
    ): Single<app.model.RecommendStaffs>

    suspend fun getFavoriteStylingSummaries(exclusiveStartKey: String?): Any

    fun getRecommendsConfig(): Single<RecommendsConfigResponse>

    val itemCount: Single<ItemsCountResponse>

    /**
     * Every parameter defaults to null, so a bare call passes no paging, staff, store or pseudo ID
     * values.
     */
    fun getFavoriteStaffs(
        pageItemMax: Long? = null,
        page: Long? = null,
        staffCode: String? = null,
        storeCode: String? = null,
        userPseudoId: String? = null
    ): Single<Any>

    /** GET /account/onetimepw: a one-time password and the page it opens. */
    fun getOneTimePassword(queryString: String): Single<CartResponse>

    fun getQuickPickAvailability(itemCode: String, skuCode: String): Single<Any>

    fun getItemSkus(
        itemCode: String,
        catalog: Boolean? = null
    ): Single<ItemSkusResponse>

    fun postSkuNotification(itemCode: String, sku: String): Completable

    /** GET /tryon/items/{itemCode}/availability. */
    suspend fun getTryOnAvailability(itemCode: String): TryonAvailabilityResponse

    /** GET /account/orderhistories/size: the member's ordered sizes in the category. */
    suspend fun getOrderedSizes(categoryCode: String): OrderHistoryResponse

    /** POST /items/recommend for one item. */
    suspend fun searchRecommendItems(itemCode: String): RecommendResponse

    /** GET /items/recommendFromTeamLab/{itemCode} in the genre. */
    suspend fun getRecommendFromTeamLab(genreCode: String, itemCode: String): RecommendFromTeamLabResponse

    suspend fun getAccountHistories(): HistoriesV2Response

    /** GET /notices: the member's notices. */
    fun getNotices(gaMemberNo: String): Single<NoticesResponse>

    /** POST /account/landingUrl: the address of a web page of the member's account. */
    fun postLandingUrl(request: LandingUrlRequest): Single<PageViewResponse>

    /**
     * This mirrors getQuestionsItem, with page 1 and 20 items per page by default. Update both
     * together.
     */
    fun getQuestionsItemSingle(
        itemCode: String,
        skuCode: String? = null,
        cursor: String? = null,
        page: Long = 1,
        pageItemMax: Long = 20
    ): Single<QuestionsItemResponse>

    suspend fun loadSearchSuggestions(keyword: String): Any

    fun markAnswerUseful(answerId: String, itemCode: String): Completable

    suspend fun getSecretSales(): SecretSalesResponse

    suspend fun getItemsByJanCode(janCode: String): GetItemsJanCodeResponse

    /** GET /v2/staffs/board: the staff boards (topics). */
    val staffBoards: Single<StaffBoardsResponse>

    /** GET /v2/account: the member's account. */
    fun getAccountSingle(): Single<Account>

    /** GET /stores/stocks/area with no area: the stores that stock the sku. */
    fun getStockStores(brandCode: String, itemCode: String, colorCode: String, sizeCode: String): Single<StoresStocksResponse>

    /** GET /stores/stocks/area: the stores of an area or prefecture that stock the sku. */
    fun getStockStores(
        brandCode: String, itemCode: String, colorCode: String, sizeCode: String, areaCode: String?, prefectureCode: String?
    ): Single<StoresStocksResponse>

    /** GET /stores/stocks/location: the stores near a place that stock the sku. */
    fun getStockStoresNear(
        brandCode: String, itemCode: String, colorCode: String, sizeCode: String, longitude: String, latitude: String
    ): Single<StoresStocksResponse>

    /** GET /tryon/stores/{coreStoreCode}/dates: the dates the store takes a try-on of the sku. */
    fun getTryOnDates(coreStoreCode: String, itemCode: String, sizeCode: String, colorCode: String): Single<GetTryonAvailableDatesResponse>

    /** GET /staffs/{staffId}/followers/count. */
    fun getStaffFollowersCount(staffId: String): Single<StaffFollowersCountResponse>

    /** GET /staffs/stylingSummaries/{daldaTecId}. */
    fun getStylingSummary(stylingSummaryId: String): Single<StylingSummaryDetailResponse>

    /** GET /staffs/stylings/{stylingId}/salon. */
    suspend fun getStylingSalon(stylingId: String): StylingDetailSalonResponse

    /** GET /superGenres/{superGenreCode}. */
    fun getSuperGenre(superGenreCode: String): Single<SuperGenreDetailResponse>

    /** GET /reviews/items/{itemCode}/check/posted: fails when the member has already reviewed the ordered sku. */
    suspend fun checkReviewPosted(itemCode: String, colorCode: String, sizeCode: String, orderNo: String): EmptyResponse

    /** GET /recommends/items: the items of a recommend frame. */
    fun getRecommendedItems(
        itemCount: Int, frameId: String, genreCode: String, tagId: String?, tagName: String?
    ): Single<RecommendsItemsResponse>

    /** GET /recommends/stylings: the stylings of a recommend frame for a height (garment) code. */
    fun getGoodFitForYouStylings(
        itemCount: Int, frameId: String, garmentCode: String?, categoryCode: String?
    ): Single<RecommendStylings>

    /** GET /superGenreItems: the items of a super genre that meet the conditions. */
    suspend fun getSuperGenreItems(query: SuperGenreItemsConditionsQuery): ItemsResponse

    /** GET /account/favorites/items: one page of the member's favorite items. */
    fun getFavoriteItems(page: Int): Single<FavoriteItemsResponse>

    /** GET /v2/staffs/stylings/{stylingId}. */
    fun getStyling(stylingId: String): Single<StaffStylingResponse>

    /** GET /recommends/stylingsAndReviewMoviesMix for a height code and styling category. */
    suspend fun getRecommendedMix(heightCode: String?, stylingCategoryId: String?): RecommendsReviewMoviesAndStylingsMixResponse

    /** GET /account/coupons. */
    fun getAccountCoupons(): Single<AccountCouponsResponse>

    /** POST /answers. */
    fun postAnswer(request: AnswersPostRequest): Single<ApplyMessage>

    /** POST /reviews/items/{itemCode}. */
    fun postReview(itemCode: String, request: PostReviewRequest): Single<ApplyMessage>

    /**
     * main is required after two defaulted codes. Skipping brandCode or genreCode means calling
     * with main named.
     */
    fun getSubBrands(
        brandCode: String? = null,
        genreCode: String? = null,
        main: Boolean
    ): Single<SubBrandsResponse>

    /**
     * limit is text with a default of "20". Passing null overrides that default.
     */
    fun getFavoriteReviewMovies(
        cursor: String? = null,
        limit: String? = "20"
    ): Single<FavoriteReviewMoviesResponse>

    /**
     * None of the six parameters has a default even though all are nullable. Every call must pass
     * each one, using null where it has no value. getDeliveryInfo takes the same list.
     */
    fun getCartItems(
        status: String?,
        pointWaiting: String?,
        price: String?,
        usedPoint: String?,
        receiveOK: String?,
        returnDate: String?
    ): Single<Any>

    suspend fun getLiveMoviesOnAir(
        keyword: String? = null,
        genreCodes: List<String>? = null,
        statuses: List<LiveMovie.Status>? = null,
        categoryCodes: List<String>? = null
    ): LiveMoviesOnAirResponse

    /**
     * Paging starts at page 1 with 20 items. visible stays null unless given.
     */
    fun getTryOnHistories(
        page: Long = 1,
        pageItemMax: Long = 20,
        visible: Boolean? = null
    ): Single<TryonHistoriesResponse>

    fun postQuestion(itemCode: String, request: QuestionsItemRequest): Single<ApplyMessage>

    /** POST /v2/login: signs in; the session keeps the answer. */
    fun login(request: LoginRequest): Single<LoginResponse>

    suspend fun getActionScoresPickUp(): ActionScoresPickUpResponse

    fun getStaffItems(staffId: String): Single<app.model.StaffItemResponse>

    fun deleteAccount(messageId: String): Completable

    fun logout(): Completable

    suspend fun reissueBarcode(): Any

    /**
     * Both flags default to false rather than null, so a call with no arguments still passes onair
     * = false and archived = false. getLiveMoviesOnAir defaults onair to null instead.
     */
    suspend fun getLiveMovies(
        keyword: String? = null,
        genreCodes: List<String>? = null,
        onair: Boolean? = false,
        archived: Boolean? = false
    ): LiveMoviesResponse

    fun getUserQuestions(
        gaMemberNo: String,
        cursor: String? = null,
        page: Long = 1,
        pageItemMax: Long = 20
    ): Single<QuestionsUserResponse>

    suspend fun getLiveMovie(movieId: String): LiveMovieDetailResponse

    /** GET /liveMovies/{liveMovieId}/items: the items shown in the live movie. */
    suspend fun getLiveMovieItems(liveMovieId: String): List<LiveMovieItem>

    suspend fun getItemDetail(itemCode: String): ItemV2Response

    suspend fun getOrderedItemCodes(): Any

    suspend fun getItemsByDispNo(dispNo: Long, key: String, main: Boolean): ItemsResponse

    /**
     * limit is a String here with a default of "21", while most lists in this interface take a
     * Long of 20. A numeric value has to be converted by the caller.
     */
    fun getStaffStylings(
        brandId: Long,
        page: Long? = null,
        pageItemMax: Long? = null,
        staffCode: String? = null,
        storeCode: String? = null,
        brandCode: String? = null,
        genreCode: String? = null,
        categoryCode: String? = null,
        keyword: String? = null,
        sort: String? = null,
        tagId: String? = null,
        gender: String? = null,
        limit: String? = "21",
        cursor: String? = null,
        heightFrom: String? = null,
        heightTo: String? = null,
        userPseudoId: String? = null
    ): app.model.StaffStylingsResponse

    suspend fun getAccountActionScore(year: String? = null): ActionScoresResponse

    /** GET /v2/staffs/stylings with every filter of the styling list; offset is the page. */
    fun getStaffStylings(
        offset: Long, heightMin: Long?, heightMax: Long?, itemCode: String?, staffId: String?, genreCode: String?,
        labelCode: String?, ageMax: String?, ageMin: String?, tag: String?, tagId: String?, sortCode: String?,
        perPage: String, color: String?, size: String?, bodyShapeCode: String?, categoryId: String?
    ): Single<app.model.StaffStylingsResponse>

    fun getStylingsByTag(tagId: String): Single<Any>

    suspend fun getBodygramAvailability(itemCode: String, skuCode: String): Any

    /** GET /cart/items: how many items the cart holds. */
    fun countCartItems(): Single<CountCartItemsResponse>

    fun getStaffStyling(staffCode: String, stylingCode: String): Single<Any>

    suspend fun getItemPrices(itemCodes: List<String>): ItemsPricesResponse

    /** GET /brands/{brandCode}/rankings: the brand's item rankings for an age range (null: all ages). */
    suspend fun getBrandRankings(brandCode: String, ageRangeCode: String?): BrandRankingsResponse

    suspend fun getAccount(): Account

    fun putItemNotification(dispNo: Long, itemCode: String, enabled: Boolean): Completable

    /** GET /stores/{storeCode}; the flag says whether the code is a core store code. */
    fun getStore(storeCode: String, isCoreStoreCode: Boolean): Single<StoreDetailResponse>

    fun updateAccount(request: UpdateAccountRequest): Completable

    fun getSearchSuggestions(keyword: String): Single<ItemsSearchSuggestionsResponse>


    fun getDeliveryInfo(
        status: String?,
        pointWaiting: String?,
        price: String?,
        usedPoint: String?,
        receiveOK: String?,
        returnDate: String?
    ): Single<Any>

    suspend fun getStaffReviews(staffCode: String, cursor: String): Any

    /**
     * storeNo is the only required argument. Every other filter, including the height and age
     * ranges, defaults to null.
     */
    /** GET /v2/staffs: one page of staff matching the given conditions. */
    suspend fun getStaffs(
        page: Long? = null,
        limit: Long? = null,
        sort: String? = null,
        staffName: String? = null,
        minHeight: Long? = null,
        maxHeight: Long? = null,
        genderCode: String? = null,
        labelCode: String? = null,
        coreStoreCode: String? = null,
        minWeight: Long? = null,
        maxWeight: Long? = null,
        minAge: Long? = null,
        maxAge: Long? = null,
        bodyShape: String? = null,
        favorite: Boolean? = null,
        onlyPopular: Boolean? = null
    ): app.model.StaffsResponse

    /**
     * Runs [getAccount] and emits its result as a single.
     */
    fun getHomeSummarySingle(): Single<Account> =
        rxSingle {
            getAccount()
        }

    suspend fun getQuestionsItem(
        itemCode: String,
        skuCode: String? = null,
        cursor: String? = null,
        page: Long = 1,
        pageItemMax: Long = 20
    ): Any

    fun getStylingsByItem(itemCode: String): Single<Any>

    fun postStoreFavorite(request: PostFavoriteStoreRequest): Single<Any>

    /** PUT /tryon: cancels the try-on reservation of the slip. */
    fun cancelTryOn(request: PutTryonRequest): Single<ApplyMessage>

    /** PUT /account/favorites/stores: takes the store off the favorites. */
    fun deleteFavoriteStore(request: PostFavoriteStoreRequest): Single<EmptyResponse>

    /** POST /stores/area: one page of the stores of an area or a prefecture, for the given brands. */
    fun getStoresByArea2(
        areaCode: String?,
        prefecture: String?,
        brandCodes: List<String>,
        exclusiveStartKey: String?
    ): Single<StoresAreaResponse>

    fun getStylings(page: Int): Single<Any>

    /**
     * This mirrors getStaffStylings parameter for parameter, including the "21" limit. Keep the
     * two in step so both give callers the same defaults.
     */
    fun getStaffStylingsSingle(
        brandId: Long,
        page: Long? = null,
        pageItemMax: Long? = null,
        staffCode: String? = null,
        storeCode: String? = null,
        brandCode: String? = null,
        genreCode: String? = null,
        categoryCode: String? = null,
        keyword: String? = null,
        sort: String? = null,
        tagId: String? = null,
        gender: String? = null,
        limit: String? = "21",
        cursor: String? = null,
        heightFrom: String? = null,
        heightTo: String? = null,
        userPseudoId: String? = null
    ): Single<app.model.StaffStylingsResponse>

    fun getSubBrand(brandCode: String): Single<SubBrandDetailV2Response>

    /** POST /account/favorites/staffs: follows the staffs; notify asks to force the update. */
    fun addFavoriteStaffs(staffIds: List<String>, notify: Boolean): Completable

    /** POST /account/favorites/staffs/reviewMovies. */
    fun addFavoriteReviewMovie(movieId: String, staffId: String): Completable

    /** POST /account/favorites/staffs/stylingSummaries. */
    fun addFavoriteStylingSummary(stylingSummaryId: String, staffId: String): Completable

    /** PUT /account/favorites/staffs/stylingSummaries. */
    fun deleteFavoriteStylingSummary(stylingSummaryId: String): Completable

    /** POST /answers/{answerId}/feedback: marks the answer useful or not. */
    fun sendAnswerFeedback(answerId: Long, gaMemberNo: String, isUseful: Boolean): Completable

    /** POST /answers/{answerId}/feedback, as a suspend call. */
    suspend fun postAnswerFeedback(answerId: Long, gaMemberNo: String, isUseful: Boolean): EmptyResponse
}
