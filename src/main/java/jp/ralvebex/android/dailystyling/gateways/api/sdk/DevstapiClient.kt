/*
 * Declares the backend's HTTP contract for the AWS API Gateway mobile connector. Each annotated
 * method gives a path template and an HTTP method, and each Parameter annotation says whether the
 * value goes into a header, the query string or the path. The connector's client factory builds a
 * proxy from this interface: a call becomes a request, any unannotated argument is serialized as
 * the JSON body, and the reply is decoded into the declared return type. Almost every operation
 * sends the deviceId header, and every scalar argument is a String, so callers must format numbers
 * themselves. Methods return their result directly, so each call blocks and belongs off the main
 * thread.
 */
package jp.ralvebex.android.dailystyling.gateways.api.sdk

import model.AccountBarcodeResponse
import model.AccountCheckPasswordRequest
import app.model.AccountCouponsResponse
import app.model.AddCartRequest
import app.model.AddCartResponse
import app.model.AddFavoriteBrandRequest
import app.model.AddFavoriteItemRequest
import app.model.AddFavoriteStaffRequest
import app.model.AddFavoriteStaffStylingRequest
import app.model.AddFavoritesReviewMoviesRequest
import app.model.AddFavoritesStylingSummariesRequest
import app.model.Account
import app.model.ActionScoresPickUpResponse
import app.model.ActionScoresResponse
import app.model.AnswersPostRequest
import app.model.AnswersQuestionResponse
import app.model.AnswersUserResponse
import app.model.AnswersUsersUsefulnessResponse
import app.model.ApplyMessage
import app.model.AppVersionResponse
import app.model.BodygramAvailabilityResponse
import model.BodygramRecommendSizesResponse
import app.model.BrandDetailV2Response
import app.model.BrandRankingsResponse
import app.model.CartResponse
import app.model.ChannelTalkAvailabilityResponse
import app.model.CountCartItemsResponse
import app.model.DeleteFavoriteBrandRequest
import app.model.DeleteFavoriteItemRequest
import app.model.DeleteFavoriteStaffRequest
import app.model.DeleteFavoriteStaffStylingRequest
import app.model.DeleteFavoritesReviewMoviesRequest
import app.model.DeleteFavoritesStylingSummariesRequest
import app.model.DeliveryInfoResponse
import app.model.EventsTokenRequest
import app.model.EventsTokenResponse
import app.model.FavoriteItemsResponse
import app.model.FavoriteReviewMoviesResponse
import model.FavoriteStaffIdsResponse
import app.model.FavoriteStaffStylingsResponse
import app.model.FavoriteStoresResponse
import app.model.FavoriteStylingSummariesResponse
import app.model.GetItemsJanCodeResponse
import app.model.GetTryonAvailableDatesResponse
import app.model.HistoriesV2Response
import app.model.ImageSearchResponse
import app.model.ItemReviewsResponse
import app.model.ItemSkusResponse
import app.model.ItemsCatalogSkusResponse
import app.model.ItemsCountResponse
import app.model.ItemsFromRetailSearchRequest
import app.model.ItemsFromRetailSearchResponse
import model.ItemsPopWordsResponse
import model.ItemsPricesRequest
import app.model.ItemsPricesResponse
import model.ItemsRecommendRequest
import app.model.ItemsResponse
import app.model.ItemsSearchByImageRequest
import app.model.ItemsSearchSuggestionsResponse
import app.model.ItemV2Response
import app.model.LandingUrlRequest
import app.model.LeaveRequest
import app.model.LiveMovieContributorsResponse
import app.model.LiveMovieDetailItemsResponse
import app.model.LiveMovieDetailResponse
import app.model.LiveMovieLiveItemsResponse
import app.model.LiveMoviesOnAirResponse
import app.model.LiveMoviesResponse
import app.model.LoginRequest
import app.model.LoginResponse
import app.model.MasterIndexesResponse
import app.model.MasterResponse
import app.model.NewsResponse
import app.model.NoticesCountResponse
import app.model.NoticesReadRequest
import app.model.NoticesResponse
import model.OneDayOneChanceRequest
import app.model.OneDayOneChanceResponse
import app.model.OrderHistoriesV2Response
import app.model.OrderHistoryResponse
import model.OrderhistoriesItemCodesResponse
import app.model.PageViewResponse
import model.PopinfoIdRequest
import app.model.PostAnswersFeedbackRequest
import app.model.PostBodygramRecommendSizesRequest
import app.model.PostFavoriteStoreRequest
import app.model.PostReviewRequest
import app.model.PostTryonRequest
import app.model.PutReviewRequest
import model.PutTryonRequest
import app.model.QuestionsItemRequest
import app.model.QuestionsItemResponse
import app.model.QuestionsUserResponse
import app.model.QuickPickItemAvailabilityResponse
import app.model.RecommendFromTeamLabResponse
import app.model.RecommendResponse
import app.model.RecommendStaffs
import app.model.RecommendStylings
import app.model.RecommendsConfigResponse
import app.model.RecommendsFollowStaffsResponse
import app.model.RecommendsItemsFromViewedTagResponse
import app.model.RecommendsItemsResponse
import app.model.RecommendsReviewMoviesAndStylingsMixResponse
import app.model.RecommendsTagsResponse
import app.model.RefreshTokenRequest
import app.model.RefreshTokenResponse
import app.model.ReviewMovieDetailResponse
import app.model.ReviewMoviesResponse
import app.model.ReviewMoviesV2Response
import app.model.ScoreHistoriesResponse
import app.model.SecretSalesResponse
import model.SpecialPageResponse
import app.model.StaffBoardsResponse
import app.model.StaffFollowersCountResponse
import app.model.StaffItemResponse
import app.model.StaffResponse
import app.model.StaffStylingResponse
import app.model.StaffStylingsResponse
import app.model.StaffsResponse
import model.StaffsMoviesResponse
import app.model.StaffsReviewMoviesAndStylingsMixResponse
import app.model.StaffStylings
import app.model.StoreDetailResponse
import app.model.StoresAreaRequest
import app.model.StoresAreaResponse
import app.model.StoresLocationRequest
import app.model.StoresLocationResponse
import app.model.StoresStocksResponse
import app.model.StylingDetailSalonResponse
import app.model.StylingsRecommendResponse
import app.model.StylingSummariesResponse
import app.model.StylingSummaryDetailResponse
import app.model.SubBrandDetailV2Response
import app.model.SubBrandsResponse
import app.model.SuperGenreDetailResponse
import app.model.SuperGenreItemsCountResponse
import app.model.SuperGenreTopicsResponse
import app.model.TryonAvailabilityResponse
import app.model.TryonHistoriesResponse
import app.model.TryonServiceAvailabilityResponse
import app.model.TryonStoresResponse
import app.model.UpdateAccountRequest
import app.model.UserReviewsResponse

import com.amazonaws.mobileconnectors.apigateway.ApiRequest
import com.amazonaws.mobileconnectors.apigateway.ApiResponse
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter
import com.amazonaws.mobileconnectors.apigateway.annotation.Service
import jp.ralvebex.android.dailystyling.gateways.api.sdk.model.EmptyResponse

/**
 * The Service annotation marks this interface for the connector's client factory. Every operation
 * path below is relative and is resolved against the endpoint the built client uses.
 */
@Service(
    endpoint = ""
)
/**
 * Every argument is a String, so the compiler cannot catch two swapped values. Parameter order in
 * many signatures differs from the order in the path and the query, so named arguments at call
 * sites are the dependable way to pass them.
 */
interface DevstapiClient {
/**
   * 振り返り取得
   *   
   *
   * @return ActionScoresResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/actionScores",
        method = "GET"
    )
    
    /**
     * Fetches action scores with GET /account/actionScores. The year query value is nullable and
     * may be passed as null, while memberNo (query) and deviceId (header) are both required.
     */
    fun accountActionScoresGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "year")
        year: kotlin.String?,
        @Parameter(location = "query", name = "memberNo")
        memberNo: kotlin.String): ActionScoresResponse
    

/**
   * バッチに選出されたかどうかの通知、およびそのアクション取得
   *   
   *
   * @return ActionScoresPickUpResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/actionScores/pickup",
        method = "GET"
    )
    
    /**
     * Sibling of accountActionScoresGet under the same prefix. It takes memberNo and deviceId but
     * has no year argument.
     */
    fun accountActionScoresPickupGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "memberNo")
        memberNo: kotlin.String): ActionScoresPickUpResponse
    

/**
   * バーコード取得
   *   
   *
   * @return AccountBarcodeResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/barcode",
        method = "PUT"
    )
    
    /**
     * Declared as PUT, not GET, yet it sends no body. The deviceId header is the only value it
     * sends, and the reply is decoded as AccountBarcodeResponse.
     */
    fun accountBarcodePut(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): AccountBarcodeResponse
    

/**
   * パスワードの確認
   *   
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/checkPassword",
        method = "POST"
    )
    
    /**
     * POSTs the AccountCheckPasswordRequest as the JSON body to /account/checkPassword. Its only
     * typed result is EmptyResponse.
     */
    fun accountCheckPasswordPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: AccountCheckPasswordRequest): EmptyResponse
    

/**
   * 取得クーポン一覧
   *   
   *
   * @return AccountCouponsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/coupons",
        method = "GET"
    )
    
    /**
     * GET /account/coupons with just the deviceId header. No paging arguments are declared, so one
     * call yields one AccountCouponsResponse.
     */
    fun accountCouponsGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): AccountCouponsResponse
    

/**
   * ユーザ情報の削除
   *   
   *
   * @return EmptyResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account",
        method = "DELETE"
    )
    
    /**
     * Shares the /account path with accountPut and differs only in HTTP method. This DELETE
     * carries no body, and the deviceId header is the only value it sends.
     */
    fun accountDelete(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): EmptyResponse
    

/**
   * お気に入りブランド登録
   *   
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/brands",
        method = "POST"
    )
    
    /**
     * Adds a favourite brand with a POST of AddFavoriteBrandRequest. Removal goes to the same path
     * as a PUT (accountFavoritesBrandsPut), so the HTTP method is what tells the two operations
     * apart.
     */
    fun accountFavoritesBrandsPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: AddFavoriteBrandRequest): EmptyResponse
    

/**
   * お気に入りブランド解除
   *   
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/brands",
        method = "PUT"
    )
    
    /**
     * Removes a favourite brand with PUT rather than DELETE, sending a DeleteFavoriteBrandRequest
     * body to the path the add call POSTs to. Changing the method annotation would make this a
     * different operation.
     */
    fun accountFavoritesBrandsPut(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: DeleteFavoriteBrandRequest): EmptyResponse
    

/**
   * お気に入りアイテムの取得
   *   
   *
   * @return FavoriteItemsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/items",
        method = "GET"
    )
    
    /**
     * Lists favourite items one page at a time. For example, page "2" with perPage "20" become the
     * query values page=2 and perPage=20. Both are nullable, and null may be passed for either.
     */
    fun accountFavoritesItemsGet(
        @Parameter(location = "query", name = "perPage")
        perPage: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "page")
        page: kotlin.String?): FavoriteItemsResponse
    

/**
   * お気に入りアイテム
   *   
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/items",
        method = "POST"
    )
    
    /**
     * POSTs AddFavoriteItemRequest to the path that accountFavoritesItemsGet reads and
     * accountFavoritesItemsPut removes from. The three calls differ only in HTTP method and body.
     */
    fun accountFavoritesItemsPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: AddFavoriteItemRequest): EmptyResponse
    

/**
   * お気に入りアイテムを削除
   *   
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/items",
        method = "PUT"
    )
    
    /**
     * Removes a favourite item with PUT and a DeleteFavoriteItemRequest body. This mirrors the
     * brand and staff pairs, which also use POST to add and PUT to remove.
     */
    fun accountFavoritesItemsPut(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: DeleteFavoriteItemRequest): EmptyResponse
    

/**
   * お気に入りスタッフの取得
   *   
   *
   * @return StaffsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/staffs",
        method = "GET"
    )
    
    /**
     * Searches favourite staff. The filters heightMin, heightMax, labelCode, word and orderBy are
     * nullable, while memberNo in the query and deviceId in the header are required.
     */
    fun accountFavoritesStaffsGet(
        @Parameter(location = "query", name = "heightMin")
        heightMin: kotlin.String?,
        @Parameter(location = "query", name = "orderBy")
        orderBy: kotlin.String?,
        @Parameter(location = "query", name = "labelCode")
        labelCode: kotlin.String?,
        @Parameter(location = "query", name = "word")
        word: kotlin.String?,
        @Parameter(location = "query", name = "heightMax")
        heightMax: kotlin.String?,
        @Parameter(location = "query", name = "memberNo")
        memberNo: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): StaffsResponse
    

/**
   * お気に入りID一覧の取得
   *   
   *
   * @return FavoriteStaffIdsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/staffs/ids",
        method = "GET"
    )
    
    /**
     * Returns FavoriteStaffIdsResponse from /account/favorites/staffs/ids. By contrast,
     * accountFavoritesStaffsGet on the parent path takes filters and returns StaffsResponse.
     */
    fun accountFavoritesStaffsIdsGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "memberNo")
        memberNo: kotlin.String): FavoriteStaffIdsResponse
    

/**
   * スタッフ登録
   *   
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/staffs",
        method = "POST"
    )
    
    /**
     * Follows a staff member by POSTing AddFavoriteStaffRequest. The matching removal is
     * accountFavoritesStaffsPut on the same path.
     */
    fun accountFavoritesStaffsPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: AddFavoriteStaffRequest): EmptyResponse
    

/**
   * お気に入りスタッフ解除
   *   
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/staffs",
        method = "PUT"
    )
    
    /**
     * Removes a followed staff member with PUT and DeleteFavoriteStaffRequest. Like the other
     * favourite removals in this interface, it does not use the DELETE method.
     */
    fun accountFavoritesStaffsPut(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: DeleteFavoriteStaffRequest): EmptyResponse
    

/**
   * お気に入りスタッフのムービー一覧の取得
   *   
   *
   * @return FavoriteReviewMoviesResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/staffs/reviewMovies",
        method = "GET"
    )
    
    /**
     * Pages favourite staff review movies with a nullable exclusiveStartKey query value instead of
     * a page number, alongside a nullable perPage. memberNo and deviceId are required.
     */
    fun accountFavoritesStaffsReviewMoviesGet(
        @Parameter(location = "query", name = "exclusiveStartKey")
        exclusiveStartKey: kotlin.String?,
        @Parameter(location = "query", name = "perPage")
        perPage: kotlin.String?,
        @Parameter(location = "query", name = "memberNo")
        memberNo: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): FavoriteReviewMoviesResponse
    

/**
   * お気に入りスタッフのレビュームービー登録
   *   
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/staffs/reviewMovies",
        method = "POST"
    )
    
    /**
     * POSTs AddFavoritesReviewMoviesRequest to the path that the review-movie list reads. The
     * reply type is EmptyResponse.
     */
    fun accountFavoritesStaffsReviewMoviesPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: AddFavoritesReviewMoviesRequest): EmptyResponse
    

/**
   * お気に入りスタッフの映像コーデ解除
   *   
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/staffs/reviewMovies",
        method = "PUT"
    )
    
    /**
     * Removal half of the review-movie pair: a PUT of DeleteFavoritesReviewMoviesRequest to
     * /account/favorites/staffs/reviewMovies.
     */
    fun accountFavoritesStaffsReviewMoviesPut(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: DeleteFavoritesReviewMoviesRequest): EmptyResponse
    

/**
   * お気に入りスタッフの投稿サマリ一覧の取得
   *   
   *
   * @return FavoriteStylingSummariesResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/staffs/stylingSummaries",
        method = "GET"
    )
    
    /**
     * Same paging shape as the review-movie list: nullable exclusiveStartKey and perPage in the
     * query, required memberNo and deviceId. The reply is decoded as
     * FavoriteStylingSummariesResponse.
     */
    fun accountFavoritesStaffsStylingSummariesGet(
        @Parameter(location = "query", name = "exclusiveStartKey")
        exclusiveStartKey: kotlin.String?,
        @Parameter(location = "query", name = "perPage")
        perPage: kotlin.String?,
        @Parameter(location = "query", name = "memberNo")
        memberNo: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): FavoriteStylingSummariesResponse
    

/**
   * スタッフお気に入り
   *   
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/staffs/stylingSummaries",
        method = "POST"
    )
    
    /**
     * Adds a styling summary to favourites with AddFavoritesStylingSummariesRequest. Removal is
     * accountFavoritesStaffsStylingSummariesPut on the same path.
     */
    fun accountFavoritesStaffsStylingSummariesPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: AddFavoritesStylingSummariesRequest): EmptyResponse
    

/**
   * お気に入りスタッフの投稿サマリ解除
   *   
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/staffs/stylingSummaries",
        method = "PUT"
    )
    
    /**
     * Removal counterpart for styling summaries: a PUT with
     * DeleteFavoritesStylingSummariesRequest.
     */
    fun accountFavoritesStaffsStylingSummariesPut(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: DeleteFavoritesStylingSummariesRequest): EmptyResponse
    

/**
   * お気に入りスタッフのコーデ一覧の取得
   *   
   *
   * @return FavoriteStaffStylingsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/staffs/stylings",
        method = "GET"
    )
    
    /**
     * Lists favourite staff stylings with the same exclusiveStartKey paging as the review movies
     * and styling summaries. The reply is decoded as FavoriteStaffStylingsResponse.
     */
    fun accountFavoritesStaffsStylingsGet(
        @Parameter(location = "query", name = "exclusiveStartKey")
        exclusiveStartKey: kotlin.String?,
        @Parameter(location = "query", name = "perPage")
        perPage: kotlin.String?,
        @Parameter(location = "query", name = "memberNo")
        memberNo: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): FavoriteStaffStylingsResponse
    

/**
   * お気に入りスタッフのコーデ登録
   *   
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/staffs/stylings",
        method = "POST"
    )
    
    /**
     * POSTs AddFavoriteStaffStylingRequest to /account/favorites/staffs/stylings.
     * accountFavoritesStaffsStylingsGet reads the same path.
     */
    fun accountFavoritesStaffsStylingsPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: AddFavoriteStaffStylingRequest): EmptyResponse
    

/**
   * お気に入りスタッフのコーデ解除
   *   
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/staffs/stylings",
        method = "PUT"
    )
    
    /**
     * PUTs DeleteFavoriteStaffStylingRequest to the same path to remove a favourite styling.
     */
    fun accountFavoritesStaffsStylingsPut(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: DeleteFavoriteStaffStylingRequest): EmptyResponse
    

/**
   * お気に入りストアの取得
   *   
   *
   * @return FavoriteStoresResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/stores",
        method = "GET"
    )
    
    /**
     * Lists favourite stores, optionally narrowed by brandCode. brandCode is nullable, so the call
     * may be made with no brand at all.
     */
    fun accountFavoritesStoresGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "brandCode")
        brandCode: kotlin.String?): FavoriteStoresResponse
    

/**
   * ストア登録
   *   
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/stores",
        method = "POST"
    )
    
    /**
     * Registers a favourite store by POST. Both this call and accountFavoritesStoresPut send the
     * same PostFavoriteStoreRequest type, so only the HTTP method differs between them.
     */
    fun accountFavoritesStoresPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: PostFavoriteStoreRequest): EmptyResponse
    

/**
   * お気に入りストア更新
   *   
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/stores",
        method = "PUT"
    )
    
    /**
     * PUT variant that shares PostFavoriteStoreRequest with the POST above. Unlike the other PUT
     * calls under /account/favorites, it does not take a Delete request type.
     */
    fun accountFavoritesStoresPut(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: PostFavoriteStoreRequest): EmptyResponse
    

/**
   * お気に入りストアの在庫取得
   *   
   *
   * @return StoresStocksResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/stores/stocks",
        method = "GET"
    )
    
    /**
     * Gets favourite-store stock for one SKU. brandCode, itemCode, colorCode and sizeCode are all
     * required query values, sent with the deviceId header. The reply type, StoresStocksResponse,
     * is shared with the area and location stock calls.
     */
    fun accountFavoritesStoresStocksGet(
        @Parameter(location = "query", name = "brandCode")
        brandCode: kotlin.String,
        @Parameter(location = "query", name = "itemCode")
        itemCode: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "colorCode")
        colorCode: kotlin.String,
        @Parameter(location = "query", name = "sizeCode")
        sizeCode: kotlin.String): StoresStocksResponse
    

/**
   * お気に入りストアの試着店舗取得
   *   
   *
   * @return TryonStoresResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/favorites/tryon/stores",
        method = "GET"
    )
    
    /**
     * Takes the same four required SKU values as the favourite-store stock call, but uses
     * /account/favorites/tryon/stores and decodes TryonStoresResponse. The tryon store lookups by
     * area, item and location return that same type.
     */
    fun accountFavoritesTryonStoresGet(
        @Parameter(location = "query", name = "brandCode")
        brandCode: kotlin.String,
        @Parameter(location = "query", name = "itemCode")
        itemCode: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "colorCode")
        colorCode: kotlin.String,
        @Parameter(location = "query", name = "sizeCode")
        sizeCode: kotlin.String): TryonStoresResponse
    

/**
   * ランディングURL保存
   *   
   *
   * @return PageViewResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/landingUrl",
        method = "POST"
    )
    
    /**
     * POSTs LandingUrlRequest and decodes the reply as PageViewResponse.
     */
    fun accountLandingUrlPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: LandingUrlRequest): PageViewResponse
    

/**
   * ユーザーデータ削除依頼
   *   
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/leave",
        method = "POST"
    )
    
    /**
     * POSTs LeaveRequest to /account/leave. This is a separate operation from accountDelete, which
     * sends DELETE /account with no body.
     */
    fun accountLeavePost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: LeaveRequest): EmptyResponse
    

/**
   * １日１回ボーナス
   *   
   *
   * @return OneDayOneChanceResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/taldaLix",
        method = "POST"
    )
    
    /**
     * POSTs OneDayOneChanceRequest to /account/taldaLix and decodes OneDayOneChanceResponse. The
     * path segment is sent exactly as written in the annotation.
     */
    fun accountOneDayOneChancePost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: OneDayOneChanceRequest): OneDayOneChanceResponse
    

/**
   * ワンタイムパスワードの取得
   *   
   *
   * @return CartResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/onetimepw",
        method = "GET"
    )
    
    /**
     * Requires the queryString query value along with deviceId, and decodes the reply as
     * CartResponse.
     */
    fun accountOnetimepwGet(
        @Parameter(location = "query", name = "queryString")
        queryString: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): CartResponse
    

/**
   * 購入済みアイテム（SKU）一覧を取得
   *
   * @return OrderhistoriesItemCodesResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/orderhistories/itemCodes",
        method = "GET"
    )
    
    /**
     * Fetches purchased SKU codes for memberNo, decoded as OrderhistoriesItemCodesResponse. Unlike
     * v2AccountOrderhistoriesGet, it takes no paging arguments.
     */
    fun accountOrderhistoriesItemCodesGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "memberNo")
        memberNo: kotlin.String): OrderhistoriesItemCodesResponse
    

/**
   * 指定カテゴリの購入商品サイズ統計を取得
   *   
   *
   * @return OrderHistoryResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/orderhistories/size",
        method = "GET"
    )
    
    /**
     * Fetches size statistics for one category of past purchases. categoryCode and memberNo are
     * both required query values.
     */
    fun accountOrderhistoriesSizeGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "categoryCode")
        categoryCode: kotlin.String,
        @Parameter(location = "query", name = "memberNo")
        memberNo: kotlin.String): OrderHistoryResponse
    

/**
   * popinfo ID送信
   *   
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/popinfoId",
        method = "PUT"
    )
    
    /**
     * Sends the popinfo ID with PUT /account/popinfoId and a PopinfoIdRequest body.
     */
    fun accountPopinfoIdPut(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: PopinfoIdRequest): EmptyResponse
    

/**
   * ユーザー情報の更新
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account",
        method = "PUT"
    )
    
    /**
     * Shares /account with accountDelete and is separated from it only by HTTP method. The v2
     * account update, v2AccountPut, uses the distinct /v2/account path.
     */
    fun accountPut(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: EmptyResponse): Unit
    

/**
   * ユーザーのスコア履歴一覧
   *   
   *
   * @return ScoreHistoriesResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/scoreHistories",
        method = "GET"
    )
    
    /**
     * Score history paged by page and perPage, both nullable. Here gaMemberNo, not memberNo, is
     * the required member value.
     */
    fun accountScoreHistoriesGet(
        @Parameter(location = "query", name = "perPage")
        perPage: kotlin.String?,
        @Parameter(location = "query", name = "gaMemberNo")
        gaMemberNo: kotlin.String,
        @Parameter(location = "query", name = "page")
        page: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): ScoreHistoriesResponse
    

/**
   * シークレットセール情報取得
   *   
   *
   * @return SecretSalesResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/account/secretSales",
        method = "GET"
    )
    
    /**
     * GET /account/secretSales with only the deviceId header.
     */
    fun accountSecretSalesGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): SecretSalesResponse
    

/**
   * スタッフの回答に対するフィードバックを登録
   *   
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/answers/{answerId}/feedback",
        method = "POST"
    )
    
    /**
     * The answerId argument replaces {answerId} in the path; for example, "A7" yields
     * /answers/A7/feedback. The feedback itself travels as the PostAnswersFeedbackRequest JSON
     * body.
     */
    fun answersAnswerIdFeedbackPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "answerId")
        answerId: kotlin.String,
        request: PostAnswersFeedbackRequest): EmptyResponse
    

/**
   * 回答(高頻度QA)の登録
   *   
   *
   * @return ApplyMessage
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/answers",
        method = "POST"
    )
    
    /**
     * POSTs AnswersPostRequest and decodes ApplyMessage. The same reply type is used by question
     * posting, review posting and updating, and tryon booking and updating.
     */
    fun answersPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: AnswersPostRequest): ApplyMessage
    

/**
   * 指定商品(高頻度QA)の回答一覧
   *   
   *
   * @return AnswersQuestionResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/answers/questions/{questionId}",
        method = "GET"
    )
    
    /**
     * Answers for one question: questionId fills {questionId}. gaMemberNo, orderBy, perPage,
     * isOfficial and page are nullable query filters, and isOfficial is passed as text because it
     * is a String.
     */
    fun answersQuestionsQuestionIdGet(
        @Parameter(location = "query", name = "gaMemberNo")
        gaMemberNo: kotlin.String?,
        @Parameter(location = "query", name = "orderBy")
        orderBy: kotlin.String?,
        @Parameter(location = "query", name = "perPage")
        perPage: kotlin.String?,
        @Parameter(location = "query", name = "isOfficial")
        isOfficial: kotlin.String?,
        @Parameter(location = "query", name = "page")
        page: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "questionId")
        questionId: kotlin.String): AnswersQuestionResponse
    

/**
   * 投稿ユーザーの回答一覧
   *   
   *
   * @return AnswersUserResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/answers/users/{gaMemberNo}",
        method = "GET"
    )
    
    /**
     * Answers posted by one user, selected by gaMemberNo in the path rather than the query.
     * perPage, page and orderBy are nullable.
     */
    fun answersUsersGaMemberNoGet(
        @Parameter(location = "query", name = "perPage")
        perPage: kotlin.String?,
        @Parameter(location = "query", name = "page")
        page: kotlin.String?,
        @Parameter(location = "query", name = "orderBy")
        orderBy: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "gaMemberNo")
        gaMemberNo: kotlin.String): AnswersUserResponse
    

/**
   * ユーザーの回答スコアを取得
   *   
   *
   * @return AnswersUsersUsefulnessResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/answers/users/{gaMemberNo}/usefulness",
        method = "GET"
    )
    
    /**
     * GET /answers/users/{gaMemberNo}/usefulness. The annotation name must stay equal to the
     * placeholder so that the connector can fill it.
     */
    fun answersUsersGaMemberNoUsefulnessGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "gaMemberNo")
        gaMemberNo: kotlin.String): AnswersUsersUsefulnessResponse
    

/**
   * 対象商品のBodygram機能利用可否
   *   
   *
   * @return BodygramAvailabilityResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/bratavio/items/{itemCode}/availability",
        method = "GET"
    )
    
    /**
     * Checks item availability under the /bratavio prefix, with itemCode filling {itemCode}. The
     * method name and the path prefix are different words, so match server routes by the path, not
     * the name.
     */
    fun bodygramItemsItemCodeAvailabilityGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "itemCode")
        itemCode: kotlin.String): BodygramAvailabilityResponse
    

/**
   * Bodygram サイズ推奨
   *   
   *
   * @return BodygramRecommendSizesResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/bratavio/recommendSizes",
        method = "POST"
    )
    
    /**
     * POSTs PostBodygramRecommendSizesRequest to /bratavio/recommendSizes. The request type is
     * imported from app.model, while the response type comes from the model package.
     */
    fun bodygramRecommendSizesPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: PostBodygramRecommendSizesRequest): BodygramRecommendSizesResponse
    

/**
   * 年齢帯別商品ランキング
   *   
   *
   * @return BrandRankingsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/brands/{brandCode}/rankings",
        method = "GET"
    )
    
    /**
     * Rankings for the brandCode in the path, optionally narrowed by ageRangeCode. The signature
     * allows null for ageRangeCode.
     */
    fun brandsBrandCodeRankingsGet(
        @Parameter(location = "query", name = "ageRangeCode")
        ageRangeCode: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "brandCode")
        brandCode: kotlin.String): BrandRankingsResponse
    

/**
   * カートアイテム数
   *   
   *
   * @return CountCartItemsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/cart/items",
        method = "GET"
    )
    
    /**
     * GET /cart/items, decoded as CountCartItemsResponse. It shares the /cart prefix with cartPost
     * but not the full path.
     */
    fun cartItemsGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): CountCartItemsResponse
    

/**
   * カートに追加
   *   
   *
   * @return AddCartResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/cart",
        method = "POST"
    )
    
    /**
     * POSTs AddCartRequest to /cart and decodes AddCartResponse.
     */
    fun cartPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: AddCartRequest): AddCartResponse
    

/**
   * ChannelTalk有効性
   *   
   *
   * @return ChannelTalkAvailabilityResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/fenvaTro/availability",
        method = "GET"
    )
    
    /**
     * Availability check at /fenvaTro/availability. The method name and the path are unrelated
     * strings, so changing the route means editing the annotation, not the name.
     */
    fun channelTalkAvailabilityGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): ChannelTalkAvailabilityResponse
    

/**
   * 配送オプション取得
   *   
   *
   * @return DeliveryInfoResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/deliveryInfo",
        method = "GET"
    )
    
    /**
     * Gets delivery options. zipCode is required and itemCode is nullable; both are sent as query
     * values.
     */
    fun deliveryInfoGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "itemCode")
        itemCode: kotlin.String?,
        @Parameter(location = "query", name = "zipCode")
        zipCode: kotlin.String): DeliveryInfoResponse
    

/**
   * Eventsトークン取得
   *   
   *
   * @return EventsTokenResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/events/token",
        method = "POST"
    )
    
    /**
     * POSTs EventsTokenRequest and decodes EventsTokenResponse.
     */
    fun eventsTokenPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: EventsTokenRequest): EventsTokenResponse
    

/**
                 * Execute an HTTP request.
                 *
                 * @param request
        The request object to be used.
                 * @return The service's response.
                 */
    fun execute(request: ApiRequest): ApiResponse
    

/**
   * アイテム情報の取得
   *   
   *
   * @return ItemsCountResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/items/count",
        method = "GET"
    )
    
    /**
     * GET /items/count with only the deviceId header.
     */
    fun itemsCountGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): ItemsCountResponse
    

/**
   * 通常商品の関連商品一覧・人気商品一覧の取得
   *
   * @return ItemsFromRetailSearchResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/itemsFromRetailSearch",
        method = "POST"
    )
    
    /**
     * POSTs ItemsFromRetailSearchRequest. itemsPost sends the same request type to /items but
     * decodes ItemsResponse instead.
     */
    fun itemsFromRetailSearchPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: ItemsFromRetailSearchRequest): ItemsFromRetailSearchResponse
    

/**
   * 商品対象カタログSKU一覧の取得
   *   
   *
   * @return ItemsCatalogSkusResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/items/{itemCode}/catalogSkus",
        method = "GET"
    )
    
    /**
     * Catalog SKUs for the itemCode in the path. hasOlderItem is an optional query flag passed as
     * a string.
     */
    fun itemsItemCodeCatalogSkusGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "itemCode")
        itemCode: kotlin.String,
        @Parameter(location = "query", name = "hasOlderItem")
        hasOlderItem: kotlin.String?): ItemsCatalogSkusResponse
    

/**
   * 再入荷通知
   *   
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/items/{itemCode}/{sku}/notification",
        method = "POST"
    )
    
    /**
     * Both itemCode and sku are path values; for example, itemCode "A1" and sku "S2" build
     * /items/A1/S2/notification. This POST sends no body.
     */
    fun itemsItemCodeSkuNotificationPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "itemCode")
        itemCode: kotlin.String,
        @Parameter(location = "path", name = "sku")
        sku: kotlin.String): EmptyResponse
    

/**
   * SKU情報の取得
   *   
   *
   * @return ItemSkusResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/items/{itemCode}/skus",
        method = "GET"
    )
    
    /**
     * SKU details for itemCode. Besides deviceId, an optional hour value travels as a header
     * rather than a query parameter, next to the optional isGetOlderItem query flag.
     */
    fun itemsItemCodeSkusGet(
        @Parameter(location = "query", name = "isGetOlderItem")
        isGetOlderItem: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "itemCode")
        itemCode: kotlin.String,
        @Parameter(location = "header", name = "hour")
        hour: kotlin.String?): ItemSkusResponse
    

/**
   * JanCodeから商品コードを取得
   *   
   *
   * @return GetItemsJanCodeResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/items/janCodes/{janCode}",
        method = "GET"
    )
    
    /**
     * Looks up item codes by janCode, which fills {janCode} in /items/janCodes/{janCode}.
     */
    fun itemsJanCodesJanCodeGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "janCode")
        janCode: kotlin.String): GetItemsJanCodeResponse
    

/**
   * 人気の検索ワード
   *   
   *
   * @return ItemsPopWordsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/items/popWords",
        method = "GET"
    )
    
    /**
     * GET /items/popWords with only the deviceId header.
     */
    fun itemsPopWordsGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): ItemsPopWordsResponse
    

/**
                 * @return ItemsResponse
                 */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/items",
        method = "POST"
    )
    
    /**
     * POSTs an ItemsFromRetailSearchRequest body to /items and decodes ItemsResponse, the same
     * type superGenreItemsGet returns.
     */
    fun itemsPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: ItemsFromRetailSearchRequest): ItemsResponse
    

/**
   * アイテムリストの値段の取得
   *   
   *
   * @return ItemsPricesResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/items/prices",
        method = "POST"
    )
    
    /**
     * POST form of the price lookup: the item list goes in the ItemsPricesRequest body.
     * v2ItemsPricesGet sends itemCodes as a query string instead and decodes the same
     * ItemsPricesResponse.
     */
    fun itemsPricesPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: ItemsPricesRequest): ItemsPricesResponse
    

/**
   * TeamLabsでレコメンド用類似判定アイテムの取得
   *
   * @return RecommendFromTeamLabResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/items/recommendFromTeamLab/{itemCode}",
        method = "GET"
    )
    
    /**
     * itemCode fills the path and genreCode is a required query value. The reply is decoded as
     * RecommendFromTeamLabResponse.
     */
    fun itemsRecommendFromTeamLabItemCodeGet(
        @Parameter(location = "query", name = "genreCode")
        genreCode: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "itemCode")
        itemCode: kotlin.String): RecommendFromTeamLabResponse
    

/**
   * 商品IDから関連商品、コーデリストを取得
   *
   * @return RecommendResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/items/recommend",
        method = "POST"
    )
    
    /**
     * POSTs ItemsRecommendRequest to /items/recommend and decodes RecommendResponse.
     */
    fun itemsRecommendPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: ItemsRecommendRequest): RecommendResponse
    

/**
   * 画像認識による商品一覧の取得
   *
   * @return ImageSearchResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/items/searchByImage",
        method = "POST"
    )
    
    /**
     * Sends ItemsSearchByImageRequest as the POST body. The GET call itemsSearchByImageUrlGet
     * sends an imageUrl instead, and both decode ImageSearchResponse.
     */
    fun itemsSearchByImagePost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: ItemsSearchByImageRequest): ImageSearchResponse
    

/**
   * 外部リンクによる画像認識による商品一覧の取得
   *
   * @return ImageSearchResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/items/searchByImageUrl",
        method = "GET"
    )
    
    /**
     * imageUrl is a required query value, so the URL itself becomes part of this request's query
     * string.
     */
    fun itemsSearchByImageUrlGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "imageUrl")
        imageUrl: kotlin.String): ImageSearchResponse
    

/**
   * サジェスト候補の取得
   *   
   *
   * @return ItemsSearchSuggestionsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/items/search/suggestions",
        method = "GET"
    )
    
    /**
     * Fetches search suggestions for a required word query value.
     */
    fun itemsSearchSuggestionsGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "word")
        word: kotlin.String): ItemsSearchSuggestionsResponse
    

/**
   * ライブムービー貢献分析
   *   
   *
   * @return LiveMovieContributorsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/lannoRiaContributors",
        method = "GET"
    )
    
    /**
     * GET /lannoRiaContributors with only the deviceId header. The path is used as written.
     */
    fun liveMovieContributorsGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): LiveMovieContributorsResponse
    

/**
   * ライブムービー モデル一覧の取得
   *   
   *
   * @return LiveMoviesResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/liveMovies",
        method = "GET"
    )
    
    /**
     * Lists live movies with four nullable query filters: isIncludeTopics, staffId, labelCodes and
     * isIncludeStaff. labelCodes is a single string even though it names several codes.
     */
    fun liveMoviesGet(
        @Parameter(location = "query", name = "isIncludeTopics")
        isIncludeTopics: kotlin.String?,
        @Parameter(location = "query", name = "staffId")
        staffId: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "labelCodes")
        labelCodes: kotlin.String?,
        @Parameter(location = "query", name = "isIncludeStaff")
        isIncludeStaff: kotlin.String?): LiveMoviesResponse
    

/**
   * ライブコマース ライブ配信中アイテム一覧（動画アイテム含む）の取得
   *   
   *
   * @return LiveMovieLiveItemsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/liveMovies/liveItems",
        method = "GET"
    )
    
    /**
     * itemCodes is one required query string even though the name is plural. Joining several codes
     * into that string is left to the caller.
     */
    fun liveMoviesLiveItemsGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "itemCodes")
        itemCodes: kotlin.String): LiveMovieLiveItemsResponse
    

/**
   * ライブムービー モデル詳細の取得
   *   
   *
   * @return LiveMovieDetailResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/liveMovies/{lannoRiaId}",
        method = "GET"
    )
    
    /**
     * The path placeholder is {lannoRiaId}, while the Kotlin argument is named liveMovieId. The
     * connector takes the name from the annotation, so that annotation name must stay equal to the
     * placeholder in the path.
     */
    fun liveMoviesLiveMovieIdGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "lannoRiaId")
        liveMovieId: kotlin.String): LiveMovieDetailResponse
    

/**
   * ライブムービーのアイテム一覧の取得
   *   
   *
   * @return LiveMovieDetailItemsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/liveMovies/{lannoRiaId}/items",
        method = "GET"
    )
    
    /**
     * Uses the same lannoRiaId placeholder as the detail call, with /items appended. The reply is
     * decoded as LiveMovieDetailItemsResponse.
     */
    fun liveMoviesLiveMovieIdItemsGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "lannoRiaId")
        liveMovieId: kotlin.String): LiveMovieDetailItemsResponse
    

/**
   * オンライン中のライブムービー一覧の取得
   *   
   *
   * @return LiveMoviesOnAirResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/liveMovies/onAir",
        method = "GET"
    )
    
    /**
     * Takes the same filters as liveMoviesGet, except that status replaces isIncludeTopics. All
     * four filters are nullable.
     */
    fun liveMoviesOnAirGet(
        @Parameter(location = "query", name = "status")
        status: kotlin.String?,
        @Parameter(location = "query", name = "staffId")
        staffId: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "labelCodes")
        labelCodes: kotlin.String?,
        @Parameter(location = "query", name = "isIncludeStaff")
        isIncludeStaff: kotlin.String?): LiveMoviesOnAirResponse
    

/**
   * ログイン
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/login",
        method = "POST"
    )
    
    /**
     * POSTs to /login with the deviceId header. The separate v2LoginPost uses /v2/login with
     * LoginRequest and LoginResponse.
     */
    fun loginPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: EmptyResponse): Unit
    

/**
   * ログアウト
   *   
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/logout",
        method = "POST"
    )
    
    /**
     * POST /logout with no body argument, only the deviceId header.
     */
    fun logoutPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): EmptyResponse
    

/**
   * 最新インデックスの取得
   *   
   *
   * @return MasterIndexesResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/masters/indexes",
        method = "GET"
    )
    
    /**
     * GET /masters/indexes with only the deviceId header.
     */
    fun mastersIndexesGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): MasterIndexesResponse
    

/**
   * マスタデータ取得
   *   
   *
   * @return MasterResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/masters/{masterName}",
        method = "GET"
    )
    
    /**
     * masterName fills {masterName}, and batchId is an optional query value. For example,
     * masterName "colors" with batchId "5" gives /masters/colors?batchId=5.
     */
    fun mastersMasterNameGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "batchId")
        batchId: kotlin.String?,
        @Parameter(location = "path", name = "masterName")
        masterName: kotlin.String): MasterResponse
    

/**
   * ニュースの取得
   *   
   *
   * @return NewsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/news",
        method = "GET"
    )
    
    /**
     * Fetches news, optionally for a single id passed as a nullable query value.
     */
    fun newsGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "id")
        id: kotlin.String?): NewsResponse
    

/**
   * 未読件数取得
   *   
   *
   * @return NoticesCountResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/notices/count",
        method = "GET"
    )
    
    /**
     * Fetches the unread count for a required gaMemberNo query value.
     */
    fun noticesCountGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "gaMemberNo")
        gaMemberNo: kotlin.String): NoticesCountResponse
    

/**
   * 通知一覧取得
   *   
   *
   * @return NoticesResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/notices",
        method = "GET"
    )
    
    /**
     * Fetches the notice list with the same deviceId and gaMemberNo inputs as noticesCountGet.
     */
    fun noticesGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "gaMemberNo")
        gaMemberNo: kotlin.String): NoticesResponse
    

/**
   * 通知を既読にする
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/notices/read",
        method = "POST"
    )
    
    /**
     * POSTs NoticesReadRequest to /notices/read, with EmptyResponse as the typed result.
     */
    fun noticesReadPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: NoticesReadRequest): EmptyResponse
    

/**
   * 指定商品の高頻度QA(質問/回答)一覧
   *   
   *
   * @return QuestionsItemResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/questions/items/{itemCode}",
        method = "GET"
    )
    
    /**
     * Questions for the itemCode in the path, with five nullable query values: gaMemberNo,
     * omission, orderBy, perPage and page.
     */
    fun questionsItemsItemCodeGet(
        @Parameter(location = "query", name = "gaMemberNo")
        gaMemberNo: kotlin.String?,
        @Parameter(location = "query", name = "omission")
        omission: kotlin.String?,
        @Parameter(location = "query", name = "orderBy")
        orderBy: kotlin.String?,
        @Parameter(location = "query", name = "perPage")
        perPage: kotlin.String?,
        @Parameter(location = "query", name = "page")
        page: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "itemCode")
        itemCode: kotlin.String): QuestionsItemResponse
    

/**
   * 質問(高頻度QA)の登録
   *   
   *
   * @return ApplyMessage
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/questions/items/{itemCode}",
        method = "POST"
    )
    
    /**
     * Shares its path with questionsItemsItemCodeGet. This POST adds a question from the
     * QuestionsItemRequest body and decodes ApplyMessage.
     */
    fun questionsItemsItemCodePost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "itemCode")
        itemCode: kotlin.String,
        request: QuestionsItemRequest): ApplyMessage
    

/**
   * 投稿ユーザーの質問一覧
   *   
   *
   * @return QuestionsUserResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/questions/users/{gaMemberNo}",
        method = "GET"
    )
    
    /**
     * Same shape as answersUsersGaMemberNoGet: gaMemberNo in the path, with nullable perPage, page
     * and orderBy.
     */
    fun questionsUsersGaMemberNoGet(
        @Parameter(location = "query", name = "perPage")
        perPage: kotlin.String?,
        @Parameter(location = "query", name = "page")
        page: kotlin.String?,
        @Parameter(location = "query", name = "orderBy")
        orderBy: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "gaMemberNo")
        gaMemberNo: kotlin.String): QuestionsUserResponse
    

/**
   * 対象商品のQuickPick機能利用可否
   *   
   *
   * @return QuickPickItemAvailabilityResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/quickPick/items/{itemCode}/availability",
        method = "GET"
    )
    
    /**
     * Availability under /quickPick/items/{itemCode}/availability. It has the same shape as the
     * bratavio and tryon item availability checks.
     */
    fun quickPickItemsItemCodeAvailabilityGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "itemCode")
        itemCode: kotlin.String): QuickPickItemAvailabilityResponse
    

/**
   * レコメンド設定情報を取得する
   *
   * @return RecommendsConfigResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/recommends/config",
        method = "GET"
    )
    
    /**
     * Fetches the recommendation config. isTestMode is an optional query flag passed as a string.
     */
    fun recommendsConfigGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "isTestMode")
        isTestMode: kotlin.String?): RecommendsConfigResponse
    

/**
   * スタッフおすすめ一覧を配信
   *
   * @return RecommendsFollowStaffsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/recommends/followStaffs",
        method = "GET"
    )
    
    /**
     * gaMemberNo and frameId are required query values, while displayCount is optional.
     */
    fun recommendsFollowStaffsGet(
        @Parameter(location = "query", name = "gaMemberNo")
        gaMemberNo: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "displayCount")
        displayCount: kotlin.String?,
        @Parameter(location = "query", name = "frameId")
        frameId: kotlin.String): RecommendsFollowStaffsResponse
    

/**
   * 閲覧したタグからおすすめ商品一覧を取得
   *
   * @return RecommendsItemsFromViewedTagResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/recommends/itemsFromViewedTag",
        method = "GET"
    )
    
    /**
     * gaMemberNo, memberNo and genreCode are all required query values here.
     */
    fun recommendsItemsFromViewedTagGet(
        @Parameter(location = "query", name = "gaMemberNo")
        gaMemberNo: kotlin.String,
        @Parameter(location = "query", name = "memberNo")
        memberNo: kotlin.String,
        @Parameter(location = "query", name = "genreCode")
        genreCode: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): RecommendsItemsFromViewedTagResponse
    

/**
   * 商品関連アイテム一覧を配信
   *
   * @return RecommendsItemsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/recommends/items",
        method = "GET"
    )
    
    /**
     * Takes eight string arguments. gaMemberNo, genreCode, frameId, memberNo and deviceId are
     * required, while tagId, tagName and displayCount may be null.
     */
    fun recommendsItemsGet(
        @Parameter(location = "query", name = "gaMemberNo")
        gaMemberNo: kotlin.String,
        @Parameter(location = "query", name = "tagId")
        tagId: kotlin.String?,
        @Parameter(location = "query", name = "genreCode")
        genreCode: kotlin.String,
        @Parameter(location = "query", name = "displayCount")
        displayCount: kotlin.String?,
        @Parameter(location = "query", name = "frameId")
        frameId: kotlin.String,
        @Parameter(location = "query", name = "tagName")
        tagName: kotlin.String?,
        @Parameter(location = "query", name = "memberNo")
        memberNo: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): RecommendsItemsResponse
    

/**
   * おすすめスタッフ一覧を配信
   *
   * @return RecommendStaffs
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/recommends/staffs",
        method = "GET"
    )
    
    /**
     * Decodes into RecommendStaffs. genreCode and displayCount may be null; gaMemberNo, memberNo
     * and frameId may not.
     */
    fun recommendsStaffsGet(
        @Parameter(location = "query", name = "gaMemberNo")
        gaMemberNo: kotlin.String,
        @Parameter(location = "query", name = "memberNo")
        memberNo: kotlin.String,
        @Parameter(location = "query", name = "genreCode")
        genreCode: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "displayCount")
        displayCount: kotlin.String?,
        @Parameter(location = "query", name = "frameId")
        frameId: kotlin.String): RecommendStaffs
    

/**
   * ムービーとコーデのレコメンドを取得
   *
   * @return RecommendsReviewMoviesAndStylingsMixResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/recommends/stylingsAndReviewMoviesMix",
        method = "GET"
    )
    
    /**
     * heightCode is required, while genreCode and stylingCategoryId may be null. Unlike
     * recommendsStylingsGet, it takes no frameId.
     */
    fun recommendsStylingsAndReviewMoviesMixGet(
        @Parameter(location = "query", name = "gaMemberNo")
        gaMemberNo: kotlin.String,
        @Parameter(location = "query", name = "genreCode")
        genreCode: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "stylingCategoryId")
        stylingCategoryId: kotlin.String?,
        @Parameter(location = "query", name = "heightCode")
        heightCode: kotlin.String): RecommendsReviewMoviesAndStylingsMixResponse
    

/**
   * コーデのレコメンドを取得
   *
   * @return RecommendStylings
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/recommends/stylings",
        method = "GET"
    )
    
    /**
     * Requires frameId, heightCode, gaMemberNo, memberNo and deviceId. genreCode and displayCount
     * are optional.
     */
    fun recommendsStylingsGet(
        @Parameter(location = "query", name = "gaMemberNo")
        gaMemberNo: kotlin.String,
        @Parameter(location = "query", name = "genreCode")
        genreCode: kotlin.String?,
        @Parameter(location = "query", name = "displayCount")
        displayCount: kotlin.String?,
        @Parameter(location = "query", name = "frameId")
        frameId: kotlin.String,
        @Parameter(location = "query", name = "heightCode")
        heightCode: kotlin.String,
        @Parameter(location = "query", name = "memberNo")
        memberNo: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): RecommendStylings
    

/**
   * おすすめタグ一覧を配信
   *
   * @return RecommendsTagsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/recommends/tags",
        method = "GET"
    )
    
    /**
     * genreCode and gaMemberNo are both required query values.
     */
    fun recommendsTagsGet(
        @Parameter(location = "query", name = "genreCode")
        genreCode: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "gaMemberNo")
        gaMemberNo: kotlin.String): RecommendsTagsResponse
    

/**
   * リフレッシュトークン
   *   
   *
   * @return RefreshTokenResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/refreshToken",
        method = "POST"
    )
    
    /**
     * POSTs RefreshTokenRequest and decodes RefreshTokenResponse.
     */
    fun refreshTokenPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: RefreshTokenRequest): RefreshTokenResponse
    

/**
   * 商品に対するレービューが投稿済みかどうのかチェック
   *   
   *
   * @return EmptyResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/reviews/items/{itemCode}/check/posted",
        method = "GET"
    )
    
    /**
     * itemCode fills the path. gaMemberNo, colorCode, orderNo and sizeCode are all required query
     * values, and the result is decoded as EmptyResponse.
     */
    fun reviewsItemsItemCodeCheckPostedGet(
        @Parameter(location = "query", name = "gaMemberNo")
        gaMemberNo: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "itemCode")
        itemCode: kotlin.String,
        @Parameter(location = "query", name = "colorCode")
        colorCode: kotlin.String,
        @Parameter(location = "query", name = "orderNo")
        orderNo: kotlin.String,
        @Parameter(location = "query", name = "sizeCode")
        sizeCode: kotlin.String): EmptyResponse
    

/**
   * アイテムレビュー一覧の取得
   *   
   *
   * @return ItemReviewsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/reviews/items/{itemCode}",
        method = "GET"
    )
    
    /**
     * Takes seventeen arguments: itemCode fills the path, deviceId is a header, and fifteen
     * nullable query filters (such as sizeName, colorName, starCount and page) narrow the reviews.
     * With this many strings, positional calls easily put a value in the wrong slot.
     */
    fun reviewsItemsItemCodeGet(
        @Parameter(location = "query", name = "footSizeCode")
        footSizeCode: kotlin.String?,
        @Parameter(location = "query", name = "heightMax")
        heightMax: kotlin.String?,
        @Parameter(location = "query", name = "perPage")
        perPage: kotlin.String?,
        @Parameter(location = "query", name = "reviewCategoryCodes")
        reviewCategoryCodes: kotlin.String?,
        @Parameter(location = "query", name = "sizeName")
        sizeName: kotlin.String?,
        @Parameter(location = "query", name = "colorName")
        colorName: kotlin.String?,
        @Parameter(location = "query", name = "heightMin")
        heightMin: kotlin.String?,
        @Parameter(location = "query", name = "fitCode")
        fitCode: kotlin.String?,
        @Parameter(location = "query", name = "omission")
        omission: kotlin.String?,
        @Parameter(location = "query", name = "orderBy")
        orderBy: kotlin.String?,
        @Parameter(location = "query", name = "ageRange")
        ageRange: kotlin.String?,
        @Parameter(location = "query", name = "hasImage")
        hasImage: kotlin.String?,
        @Parameter(location = "query", name = "weightCode")
        weightCode: kotlin.String?,
        @Parameter(location = "query", name = "starCount")
        starCount: kotlin.String?,
        @Parameter(location = "query", name = "page")
        page: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "itemCode")
        itemCode: kotlin.String): ItemReviewsResponse
    

/**
   * 商品レビュー投稿
   *   
   *
   * @return ApplyMessage
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/reviews/items/{itemCode}",
        method = "POST"
    )
    
    /**
     * Shares /reviews/items/{itemCode} with the list call. This POST submits a new review from
     * PostReviewRequest.
     */
    fun reviewsItemsItemCodePost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "itemCode")
        itemCode: kotlin.String,
        request: PostReviewRequest): ApplyMessage
    

/**
   * 商品レビュー更新
   *   
   *
   * @return ApplyMessage
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/reviews/items/{itemCode}",
        method = "PUT"
    )
    
    /**
     * A PUT on the same path updates a review from PutReviewRequest. Both review write calls
     * decode ApplyMessage.
     */
    fun reviewsItemsItemCodePut(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "itemCode")
        itemCode: kotlin.String,
        request: PutReviewRequest): ApplyMessage
    

/**
   * ユーザーのレビュー一覧
   *   
   *
   * @return UserReviewsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/reviews/users/{gaMemberNo}",
        method = "GET"
    )
    
    /**
     * User reviews selected by gaMemberNo in the path, paged by nullable perPage and page.
     */
    fun reviewsUsersGaMemberNoGet(
        @Parameter(location = "query", name = "perPage")
        perPage: kotlin.String?,
        @Parameter(location = "query", name = "page")
        page: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "gaMemberNo")
        gaMemberNo: kotlin.String): UserReviewsResponse
    

/**
   * 個別ページ取得
   *   
   *
   * @return SpecialPageResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/specialPage/{specialPageId}",
        method = "GET"
    )
    
    /**
     * specialPageId fills {specialPageId}, and the reply is decoded as SpecialPageResponse.
     */
    fun specialPageSpecialPageIdGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "specialPageId")
        specialPageId: kotlin.String): SpecialPageResponse
    

/**
   * スタッフムービー一覧の取得
   *   
   *
   * @return StaffsMoviesResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/staffs/movies",
        method = "GET"
    )
    
    /**
     * Staff movies with thirteen nullable query filters and the deviceId header.
     * staffsReviewMoviesGet declares the same filter set.
     */
    fun staffsMoviesGet(
        @Parameter(location = "query", name = "tagId")
        tagId: kotlin.String?,
        @Parameter(location = "query", name = "tag")
        tag: kotlin.String?,
        @Parameter(location = "query", name = "heightMax")
        heightMax: kotlin.String?,
        @Parameter(location = "query", name = "perPage")
        perPage: kotlin.String?,
        @Parameter(location = "query", name = "ageMax")
        ageMax: kotlin.String?,
        @Parameter(location = "query", name = "heightMin")
        heightMin: kotlin.String?,
        @Parameter(location = "query", name = "itemCode")
        itemCode: kotlin.String?,
        @Parameter(location = "query", name = "staffId")
        staffId: kotlin.String?,
        @Parameter(location = "query", name = "genreCode")
        genreCode: kotlin.String?,
        @Parameter(location = "query", name = "orderBy")
        orderBy: kotlin.String?,
        @Parameter(location = "query", name = "labelCode")
        labelCode: kotlin.String?,
        @Parameter(location = "query", name = "ageMin")
        ageMin: kotlin.String?,
        @Parameter(location = "query", name = "page")
        page: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): StaffsMoviesResponse
    

/**
   * スタッフレビュームービー一覧の取得
   *   
   *
   * @return ReviewMoviesResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/staffs/reviewMovies",
        method = "GET"
    )
    
    /**
     * Takes the same thirteen filters as staffsMoviesGet, but uses a different path and the
     * ReviewMoviesResponse type. The v2 variant adds stylingCategoryId and movieId.
     */
    fun staffsReviewMoviesGet(
        @Parameter(location = "query", name = "tagId")
        tagId: kotlin.String?,
        @Parameter(location = "query", name = "tag")
        tag: kotlin.String?,
        @Parameter(location = "query", name = "heightMax")
        heightMax: kotlin.String?,
        @Parameter(location = "query", name = "perPage")
        perPage: kotlin.String?,
        @Parameter(location = "query", name = "ageMax")
        ageMax: kotlin.String?,
        @Parameter(location = "query", name = "heightMin")
        heightMin: kotlin.String?,
        @Parameter(location = "query", name = "itemCode")
        itemCode: kotlin.String?,
        @Parameter(location = "query", name = "staffId")
        staffId: kotlin.String?,
        @Parameter(location = "query", name = "genreCode")
        genreCode: kotlin.String?,
        @Parameter(location = "query", name = "orderBy")
        orderBy: kotlin.String?,
        @Parameter(location = "query", name = "labelCode")
        labelCode: kotlin.String?,
        @Parameter(location = "query", name = "ageMin")
        ageMin: kotlin.String?,
        @Parameter(location = "query", name = "page")
        page: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): ReviewMoviesResponse
    

/**
   * スタッフレビュームービー詳細の取得
   *   
   *
   * @return ReviewMovieDetailResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/staffs/reviewMovies/{movieId}",
        method = "GET"
    )
    
    /**
     * movieId fills the path, and the reply is decoded as ReviewMovieDetailResponse.
     */
    fun staffsReviewMoviesMovieIdGet(
        @Parameter(location = "path", name = "movieId")
        movieId: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): ReviewMovieDetailResponse
    

/**
   * スタッフのフォロワー数
   *   
   *
   * @return StaffFollowersCountResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/staffs/{staffId}/followers/count",
        method = "GET"
    )
    
    /**
     * staffId fills the path, and the reply is StaffFollowersCountResponse.
     */
    fun staffsStaffIdFollowersCountGet(
        @Parameter(location = "path", name = "staffId")
        staffId: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): StaffFollowersCountResponse
    

/**
   * スタッフのアイテム取得
   *   
   *
   * @return StaffItemResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/staffs/{staffId}/items",
        method = "GET"
    )
    
    /**
     * Items for the staffId in the path, decoded as StaffItemResponse.
     */
    fun staffsStaffIdItemsGet(
        @Parameter(location = "path", name = "staffId")
        staffId: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): StaffItemResponse
    

/**
   * スタッフ投稿サマリー一覧
   *   
   *
   * @return StylingSummariesResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/staffs/stylingSummaries",
        method = "GET"
    )
    
    /**
     * Takes seven nullable query filters: tagId, staffId, genreCode, orderBy, tag, perPage and
     * page.
     */
    fun staffsStylingSummariesGet(
        @Parameter(location = "query", name = "tagId")
        tagId: kotlin.String?,
        @Parameter(location = "query", name = "staffId")
        staffId: kotlin.String?,
        @Parameter(location = "query", name = "genreCode")
        genreCode: kotlin.String?,
        @Parameter(location = "query", name = "orderBy")
        orderBy: kotlin.String?,
        @Parameter(location = "query", name = "tag")
        tag: kotlin.String?,
        @Parameter(location = "query", name = "perPage")
        perPage: kotlin.String?,
        @Parameter(location = "query", name = "page")
        page: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): StylingSummariesResponse
    

/**
   * スタッフスタイリングスサマリー詳細
   *   
   *
   * @return StylingSummaryDetailResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/staffs/stylingSummaries/{daldaTecId}",
        method = "GET"
    )
    
    /**
     * The path placeholder daldaTecId is bound to the Kotlin argument stylingSummaryId. The
     * annotation name must keep matching the path text.
     */
    fun staffsStylingSummariesStylingSummaryIdGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "daldaTecId")
        stylingSummaryId: kotlin.String): StylingSummaryDetailResponse
    

/**
   * スタッフのムービーとコーデリストを取得
   *
   * @return StaffsReviewMoviesAndStylingsMixResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/staffs/stylingsAndReviewMoviesMix",
        method = "GET"
    )
    
    /**
     * staffIds is a single nullable string even though it names several staff.
     */
    fun staffsStylingsAndReviewMoviesMixGet(
        @Parameter(location = "query", name = "staffIds")
        staffIds: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): StaffsReviewMoviesAndStylingsMixResponse
    

/**
   * 弾み車用スタッフのコーデ一覧
   *   
   *
   * @return StaffStylings
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/staffs/stylings/flywheel",
        method = "GET"
    )
    
    /**
     * gaMemberNo and itemCode are required, while heightMin and heightMax are optional. The reply
     * is decoded as StaffStylings.
     */
    fun staffsStylingsFlywheelGet(
        @Parameter(location = "query", name = "heightMin")
        heightMin: kotlin.String?,
        @Parameter(location = "query", name = "gaMemberNo")
        gaMemberNo: kotlin.String,
        @Parameter(location = "query", name = "itemCode")
        itemCode: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "heightMax")
        heightMax: kotlin.String?): StaffStylings
    

/**
   * TeamLabsでレコメンド用類似判定コーデの取得
   *
   * @return StylingsRecommendResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/staffs/stylings/recommendFromTeamLab",
        method = "GET"
    )
    
    /**
     * Takes the same arguments as the flywheel call plus an optional genreCode. It uses a separate
     * path and decodes StylingsRecommendResponse.
     */
    fun staffsStylingsRecommendFromTeamLabGet(
        @Parameter(location = "query", name = "heightMin")
        heightMin: kotlin.String?,
        @Parameter(location = "query", name = "gaMemberNo")
        gaMemberNo: kotlin.String,
        @Parameter(location = "query", name = "itemCode")
        itemCode: kotlin.String,
        @Parameter(location = "query", name = "genreCode")
        genreCode: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "heightMax")
        heightMax: kotlin.String?): StylingsRecommendResponse
    

/**
   * コーデからサロン情報を取得
   *   
   *
   * @return StylingDetailSalonResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/staffs/stylings/{stylingId}/salon",
        method = "GET"
    )
    
    /**
     * stylingId fills the path, and the reply is decoded as StylingDetailSalonResponse.
     */
    fun staffsStylingsStylingIdSalonGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "stylingId")
        stylingId: kotlin.String): StylingDetailSalonResponse
    

/**
   * エリアからストア一覧の取得
   *   
   *
   * @return StoresAreaResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/stores/area",
        method = "POST"
    )
    
    /**
     * POSTs StoresAreaRequest. The location search sends StoresLocationRequest instead.
     */
    fun storesAreaPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: StoresAreaRequest): StoresAreaResponse
    

/**
   * 現在地からストア一覧の取得
   *   
   *
   * @return StoresLocationResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/stores/location",
        method = "POST"
    )
    
    /**
     * POSTs StoresLocationRequest and decodes StoresLocationResponse.
     */
    fun storesLocationPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: StoresLocationRequest): StoresLocationResponse
    

/**
   * エリアから商品在庫を取得
   *   
   *
   * @return StoresStocksResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/stores/stocks/area",
        method = "GET"
    )
    
    /**
     * Stock by area: the four SKU values are required, while prefectureCode and areaCode may both
     * be null.
     */
    fun storesStocksAreaGet(
        @Parameter(location = "query", name = "brandCode")
        brandCode: kotlin.String,
        @Parameter(location = "query", name = "itemCode")
        itemCode: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "prefectureCode")
        prefectureCode: kotlin.String?,
        @Parameter(location = "query", name = "colorCode")
        colorCode: kotlin.String,
        @Parameter(location = "query", name = "areaCode")
        areaCode: kotlin.String?,
        @Parameter(location = "query", name = "sizeCode")
        sizeCode: kotlin.String): StoresStocksResponse
    

/**
   * 現在地から商品在庫を取得
   *   
   *
   * @return StoresStocksResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/stores/stocks/location",
        method = "GET"
    )
    
    /**
     * Stock near a point. longitude and latitude are required strings, so the caller formats the
     * coordinates, for example "139.7" and "35.6".
     */
    fun storesStocksLocationGet(
        @Parameter(location = "query", name = "brandCode")
        brandCode: kotlin.String,
        @Parameter(location = "query", name = "itemCode")
        itemCode: kotlin.String,
        @Parameter(location = "query", name = "longitude")
        longitude: kotlin.String,
        @Parameter(location = "query", name = "latitude")
        latitude: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "colorCode")
        colorCode: kotlin.String,
        @Parameter(location = "query", name = "sizeCode")
        sizeCode: kotlin.String): StoresStocksResponse
    

/**
   * ストア詳細取得
   *   
   *
   * @return StoreDetailResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/stores/{storeCode}",
        method = "GET"
    )
    
    /**
     * storeCode fills the path, and isCoreStoreCode is an optional query flag.
     */
    fun storesStoreCodeGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "isCoreStoreCode")
        isCoreStoreCode: kotlin.String?,
        @Parameter(location = "path", name = "storeCode")
        storeCode: kotlin.String): StoreDetailResponse
    

/**
   * 指定ブランドのサブブランド一覧取得
   *   
   *
   * @return SubBrandsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/subbrands",
        method = "GET"
    )
    
    /**
     * batchId is required here, unlike in mastersMasterNameGet, where it may be null. brandCode
     * and isOnlyWebStore are optional.
     */
    fun subbrandsGet(
        @Parameter(location = "query", name = "batchId")
        batchId: kotlin.String,
        @Parameter(location = "query", name = "brandCode")
        brandCode: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "isOnlyWebStore")
        isOnlyWebStore: kotlin.String?): SubBrandsResponse
    

/**
   * スーパージャンルに紐づく商品数を取得
   *   
   *
   * @return SuperGenreItemsCountResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/superGenreItems/count",
        method = "GET"
    )
    
    /**
     * GET /superGenreItems/count with only the deviceId header.
     */
    fun superGenreItemsCountGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): SuperGenreItemsCountResponse
    

/**
   * スーパージャンルコードに紐づく商品一覧取得
   *   
   *
   * @return ItemsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/superGenreItems",
        method = "GET"
    )
    
    /**
     * Takes twenty-five arguments: twenty-three nullable query filters, the nullable hour header
     * and the required deviceId header. For example, lowPrice "1000" and highPrice "5000" go out
     * as two separate query values. Named arguments keep values from landing in the wrong slot.
     */
    fun superGenreItemsGet(
        @Parameter(location = "query", name = "tagId")
        tagId: kotlin.String?,
        @Parameter(location = "query", name = "stock")
        stock: kotlin.String?,
        @Parameter(location = "query", name = "tagName")
        tagName: kotlin.String?,
        @Parameter(location = "query", name = "additionalFilters")
        additionalFilters: kotlin.String?,
        @Parameter(location = "query", name = "highPrice")
        highPrice: kotlin.String?,
        @Parameter(location = "header", name = "hour")
        hour: kotlin.String?,
        @Parameter(location = "query", name = "saleDispNo")
        saleDispNo: kotlin.String?,
        @Parameter(location = "query", name = "subBrandCode")
        subBrandCode: kotlin.String?,
        @Parameter(location = "query", name = "itemTypeCodes")
        itemTypeCodes: kotlin.String?,
        @Parameter(location = "query", name = "campaignTypeCodes")
        campaignTypeCodes: kotlin.String?,
        @Parameter(location = "query", name = "word")
        word: kotlin.String?,
        @Parameter(location = "query", name = "perPage")
        perPage: kotlin.String?,
        @Parameter(location = "query", name = "colorCode")
        colorCode: kotlin.String?,
        @Parameter(location = "query", name = "size")
        size: kotlin.String?,
        @Parameter(location = "query", name = "itemOptionCodes")
        itemOptionCodes: kotlin.String?,
        @Parameter(location = "query", name = "brandCodes")
        brandCodes: kotlin.String?,
        @Parameter(location = "query", name = "itemDisplayMode")
        itemDisplayMode: kotlin.String?,
        @Parameter(location = "query", name = "categoryCodes")
        categoryCodes: kotlin.String?,
        @Parameter(location = "query", name = "genreCode")
        genreCode: kotlin.String?,
        @Parameter(location = "query", name = "orderBy")
        orderBy: kotlin.String?,
        @Parameter(location = "query", name = "superGenreCode")
        superGenreCode: kotlin.String?,
        @Parameter(location = "query", name = "lowPrice")
        lowPrice: kotlin.String?,
        @Parameter(location = "query", name = "page")
        page: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "groupNm")
        groupNm: kotlin.String?): ItemsResponse
    

/**
   * スーパージャンルコードから親/子を取得
   *   
   *
   * @return SuperGenreDetailResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/superGenres/{superGenreCode}",
        method = "GET"
    )
    
    /**
     * superGenreCode fills the path, and the reply is decoded as SuperGenreDetailResponse.
     */
    fun superGenresSuperGenreCodeGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "superGenreCode")
        superGenreCode: kotlin.String): SuperGenreDetailResponse
    

/**
   * スーパージャンルのトピックを取得
   *   
   *
   * @return SuperGenreTopicsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/superGenres/{superGenreCode}/topics",
        method = "GET"
    )
    
    /**
     * Unlike its neighbours, this call declares no deviceId header. ageRangeCode is a required
     * query value, and superGenreCode fills the path.
     */
    fun superGenresSuperGenreCodeTopicsGet(
        @Parameter(location = "query", name = "ageRangeCode")
        ageRangeCode: kotlin.String,
        @Parameter(location = "path", name = "superGenreCode")
        superGenreCode: kotlin.String): SuperGenreTopicsResponse
    

/**
   * tryon機能全体の利用可否
   *   
   *
   * @return TryonServiceAvailabilityResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/tryon/availability",
        method = "GET"
    )
    
    /**
     * GET /tryon/availability with only the deviceId header.
     */
    fun tryonAvailabilityGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): TryonServiceAvailabilityResponse
    

/**
   * tryon履歴取得
   *   
   *
   * @return TryonHistoriesResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/tryon/histories",
        method = "GET"
    )
    
    /**
     * perPage and page are required here, unlike most paged calls in this interface, where they
     * may be null. isBackorder is optional.
     */
    fun tryonHistoriesGet(
        @Parameter(location = "query", name = "perPage")
        perPage: kotlin.String,
        @Parameter(location = "query", name = "isBackorder")
        isBackorder: kotlin.String?,
        @Parameter(location = "query", name = "page")
        page: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): TryonHistoriesResponse
    

/**
   * tryon予約可能商品取得
   *   
   *
   * @return TryonAvailabilityResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/tryon/items/{itemCode}/availability",
        method = "GET"
    )
    
    /**
     * itemCode fills the path, and the reply is decoded as TryonAvailabilityResponse.
     */
    fun tryonItemsItemCodeAvailabilityGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "itemCode")
        itemCode: kotlin.String): TryonAvailabilityResponse
    

/**
   * 試着予約
   *   
   *
   * @return ApplyMessage
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/tryon",
        method = "POST"
    )
    
    /**
     * POSTs PostTryonRequest to /tryon. tryonPut sends PutTryonRequest to the same path.
     */
    fun tryonPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: PostTryonRequest): ApplyMessage
    

/**
   * 試着更新
   *   
   *
   * @return ApplyMessage
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/tryon",
        method = "PUT"
    )
    
    /**
     * PUT /tryon with PutTryonRequest, whose type is imported from the model package rather than
     * app.model.
     */
    fun tryonPut(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: PutTryonRequest): ApplyMessage
    

/**
   * エリアから店舗取得
   *   
   *
   * @return TryonStoresResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/tryon/stores/area",
        method = "GET"
    )
    
    /**
     * Takes the same area arguments as storesStocksAreaGet (four required SKU values, nullable
     * prefectureCode and areaCode), but looks up tryon stores.
     */
    fun tryonStoresAreaGet(
        @Parameter(location = "query", name = "brandCode")
        brandCode: kotlin.String,
        @Parameter(location = "query", name = "itemCode")
        itemCode: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "prefectureCode")
        prefectureCode: kotlin.String?,
        @Parameter(location = "query", name = "colorCode")
        colorCode: kotlin.String,
        @Parameter(location = "query", name = "areaCode")
        areaCode: kotlin.String?,
        @Parameter(location = "query", name = "sizeCode")
        sizeCode: kotlin.String): TryonStoresResponse
    

/**
   * 店舗からを日程取得
   *   
   *
   * @return GetTryonAvailableDatesResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/tryon/stores/{coreStoreCode}/dates",
        method = "GET"
    )
    
    /**
     * coreStoreCode fills the path, and itemCode, colorCode and sizeCode are required query
     * values. No brandCode is taken.
     */
    fun tryonStoresCoreStoreCodeDatesGet(
        @Parameter(location = "path", name = "coreStoreCode")
        coreStoreCode: kotlin.String,
        @Parameter(location = "query", name = "itemCode")
        itemCode: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "colorCode")
        colorCode: kotlin.String,
        @Parameter(location = "query", name = "sizeCode")
        sizeCode: kotlin.String): GetTryonAvailableDatesResponse
    

/**
   * 商品から店舗取得
   *   
   *
   * @return TryonStoresResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/tryon/stores",
        method = "GET"
    )
    
    /**
     * hour is a required header here, while the SKU and item-detail calls take it as nullable.
     */
    fun tryonStoresGet(
        @Parameter(location = "query", name = "itemCode")
        itemCode: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "header", name = "hour")
        hour: kotlin.String,
        @Parameter(location = "query", name = "colorCode")
        colorCode: kotlin.String,
        @Parameter(location = "query", name = "sizeCode")
        sizeCode: kotlin.String): TryonStoresResponse
    

/**
   * 現在地から店舗取得
   *   
   *
   * @return TryonStoresResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/tryon/stores/location",
        method = "GET"
    )
    
    /**
     * Takes the same arguments as storesStocksLocationGet, including longitude and latitude as
     * strings. The reply is decoded as TryonStoresResponse.
     */
    fun tryonStoresLocationGet(
        @Parameter(location = "query", name = "brandCode")
        brandCode: kotlin.String,
        @Parameter(location = "query", name = "itemCode")
        itemCode: kotlin.String,
        @Parameter(location = "query", name = "longitude")
        longitude: kotlin.String,
        @Parameter(location = "query", name = "latitude")
        latitude: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "colorCode")
        colorCode: kotlin.String,
        @Parameter(location = "query", name = "sizeCode")
        sizeCode: kotlin.String): TryonStoresResponse
    

/**
   * アカウント詳細の取得
   *   
   *
   * @return Account
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/v2/account",
        method = "GET"
    )
    
    /**
     * GET /v2/account, decoded into Account.
     */
    fun v2AccountGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): Account
    

/**
   * お客様の履歴情報の取得
   *   
   *
   * @return HistoriesV2Response
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/v2/account/histories",
        method = "GET"
    )
    
    /**
     * GET /v2/account/histories with only the deviceId header.
     */
    fun v2AccountHistoriesGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): HistoriesV2Response
    

/**
   * 購入した商品情報
   *   
   *
   * @return OrderHistoriesV2Response
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/v2/account/orderhistories",
        method = "GET"
    )
    
    /**
     * Purchase history paged by nullable perPage and page.
     */
    fun v2AccountOrderhistoriesGet(
        @Parameter(location = "query", name = "perPage")
        perPage: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "page")
        page: kotlin.String?): OrderHistoriesV2Response
    

/**
   * アカウント情報の更新
   *   
   *
   * @return EmptyResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/v2/account",
        method = "PUT"
    )
    
    /**
     * PUTs UpdateAccountRequest to /v2/account. Reads of the same path go through v2AccountGet.
     */
    fun v2AccountPut(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: UpdateAccountRequest): EmptyResponse
    

/**
   * ブランド詳細の取得
   *   
   *
   * @return BrandDetailV2Response
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/v2/brands/{brandCode}",
        method = "GET"
    )
    
    /**
     * brandCode fills the path, and the reply is decoded as BrandDetailV2Response.
     */
    fun v2BrandsBrandCodeGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "brandCode")
        brandCode: kotlin.String): BrandDetailV2Response
    

/**
   * アイテム情報の取得
   *   
   *
   * @return ItemV2Response
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/v2/items/{itemCode}",
        method = "GET"
    )
    
    /**
     * itemCode fills the path. rank is an optional query value, and hour is an optional header.
     */
    fun v2ItemsItemCodeGet(
        @Parameter(location = "query", name = "rank")
        rank: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "itemCode")
        itemCode: kotlin.String,
        @Parameter(location = "header", name = "hour")
        hour: kotlin.String?): ItemV2Response
    

/**
   * アイテムリストの値段の取得
   *   
   *
   * @return ItemsPricesResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/v2/items/prices",
        method = "GET"
    )
    
    /**
     * itemCodes is one required query string holding the requested codes. The POST price call
     * sends an ItemsPricesRequest body instead.
     */
    fun v2ItemsPricesGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "itemCodes")
        itemCodes: kotlin.String): ItemsPricesResponse
    

/**
   * ログイン
   *   
   *
   * @return LoginResponse
   */

    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/v2/login",
        method = "POST"
    )
    
    /**
     * POSTs LoginRequest and decodes LoginResponse.
     */
    fun v2LoginPost(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        request: LoginRequest): LoginResponse
    

/**
   * スタッフ板ごとの取得
   *   
   *
   * @return StaffBoardsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/v2/staffs/board",
        method = "GET"
    )
    
    /**
     * GET /v2/staffs/board with only the deviceId header.
     */
    fun v2StaffsBoardGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): StaffBoardsResponse
    

/**
   * スタッフ一覧の取得
   *   
   *
   * @return StaffsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/v2/staffs",
        method = "GET"
    )
    
    /**
     * Searches staff with sixteen nullable query filters plus the deviceId header. Weight, height
     * and age each come as a min and max pair.
     */
    fun v2StaffsGet(
        @Parameter(location = "query", name = "bodyCharacteristicsCode")
        bodyCharacteristicsCode: kotlin.String?,
        @Parameter(location = "query", name = "weightMin")
        weightMin: kotlin.String?,
        @Parameter(location = "query", name = "word")
        word: kotlin.String?,
        @Parameter(location = "query", name = "heightMax")
        heightMax: kotlin.String?,
        @Parameter(location = "query", name = "perPage")
        perPage: kotlin.String?,
        @Parameter(location = "query", name = "ageMax")
        ageMax: kotlin.String?,
        @Parameter(location = "query", name = "heightMin")
        heightMin: kotlin.String?,
        @Parameter(location = "query", name = "isHallOfFame")
        isHallOfFame: kotlin.String?,
        @Parameter(location = "query", name = "orderBy")
        orderBy: kotlin.String?,
        @Parameter(location = "query", name = "labelCode")
        labelCode: kotlin.String?,
        @Parameter(location = "query", name = "weightMax")
        weightMax: kotlin.String?,
        @Parameter(location = "query", name = "ageMin")
        ageMin: kotlin.String?,
        @Parameter(location = "query", name = "isStoreAccount")
        isStoreAccount: kotlin.String?,
        @Parameter(location = "query", name = "coreStoreCode")
        coreStoreCode: kotlin.String?,
        @Parameter(location = "query", name = "page")
        page: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "query", name = "genderCode")
        genderCode: kotlin.String?): StaffsResponse
    

/**
   * スタッフ（ムービー）一覧の取得
   *   
   *
   * @return ReviewMoviesV2Response
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/v2/staffs/reviewMovies",
        method = "GET"
    )
    
    /**
     * Extends the thirteen filters of staffsReviewMoviesGet with stylingCategoryId and movieId.
     * All fifteen are nullable, and the reply is decoded as ReviewMoviesV2Response.
     */
    fun v2StaffsReviewMoviesGet(
        @Parameter(location = "query", name = "tagId")
        tagId: kotlin.String?,
        @Parameter(location = "query", name = "tag")
        tag: kotlin.String?,
        @Parameter(location = "query", name = "heightMax")
        heightMax: kotlin.String?,
        @Parameter(location = "query", name = "perPage")
        perPage: kotlin.String?,
        @Parameter(location = "query", name = "ageMax")
        ageMax: kotlin.String?,
        @Parameter(location = "query", name = "stylingCategoryId")
        stylingCategoryId: kotlin.String?,
        @Parameter(location = "query", name = "movieId")
        movieId: kotlin.String?,
        @Parameter(location = "query", name = "heightMin")
        heightMin: kotlin.String?,
        @Parameter(location = "query", name = "itemCode")
        itemCode: kotlin.String?,
        @Parameter(location = "query", name = "staffId")
        staffId: kotlin.String?,
        @Parameter(location = "query", name = "genreCode")
        genreCode: kotlin.String?,
        @Parameter(location = "query", name = "orderBy")
        orderBy: kotlin.String?,
        @Parameter(location = "query", name = "labelCode")
        labelCode: kotlin.String?,
        @Parameter(location = "query", name = "ageMin")
        ageMin: kotlin.String?,
        @Parameter(location = "query", name = "page")
        page: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): ReviewMoviesV2Response
    

/**
   * スタッフ詳細の取得
   *   
   *
   * @return StaffResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/v2/staffs/{staffId}",
        method = "GET"
    )
    
    /**
     * staffId fills the path, and the reply is decoded as StaffResponse.
     */
    fun v2StaffsStaffIdGet(
        @Parameter(location = "path", name = "staffId")
        staffId: kotlin.String,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): StaffResponse
    

/**
   * スタッフ（スタイリング）一覧の取得
   *   
   *
   * @return StaffStylingsResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/v2/staffs/stylings",
        method = "GET"
    )
    
    /**
     * Takes seventeen nullable query filters, including colorCode, sizeCode and bodyShapeCode,
     * which the movie list calls do not take.
     */
    fun v2StaffsStylingsGet(
        @Parameter(location = "query", name = "tagId")
        tagId: kotlin.String?,
        @Parameter(location = "query", name = "tag")
        tag: kotlin.String?,
        @Parameter(location = "query", name = "heightMax")
        heightMax: kotlin.String?,
        @Parameter(location = "query", name = "perPage")
        perPage: kotlin.String?,
        @Parameter(location = "query", name = "ageMax")
        ageMax: kotlin.String?,
        @Parameter(location = "query", name = "stylingCategoryId")
        stylingCategoryId: kotlin.String?,
        @Parameter(location = "query", name = "colorCode")
        colorCode: kotlin.String?,
        @Parameter(location = "query", name = "sizeCode")
        sizeCode: kotlin.String?,
        @Parameter(location = "query", name = "heightMin")
        heightMin: kotlin.String?,
        @Parameter(location = "query", name = "itemCode")
        itemCode: kotlin.String?,
        @Parameter(location = "query", name = "staffId")
        staffId: kotlin.String?,
        @Parameter(location = "query", name = "genreCode")
        genreCode: kotlin.String?,
        @Parameter(location = "query", name = "orderBy")
        orderBy: kotlin.String?,
        @Parameter(location = "query", name = "bodyShapeCode")
        bodyShapeCode: kotlin.String?,
        @Parameter(location = "query", name = "labelCode")
        labelCode: kotlin.String?,
        @Parameter(location = "query", name = "ageMin")
        ageMin: kotlin.String?,
        @Parameter(location = "query", name = "page")
        page: kotlin.String?,
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): StaffStylingsResponse
    

/**
   * スタッフ（スタイリング）詳細の取得
   *   
   *
   * @return StaffStylingResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/v2/staffs/stylings/{stylingId}",
        method = "GET"
    )
    
    /**
     * stylingId fills the path, and the reply is decoded as StaffStylingResponse.
     */
    fun v2StaffsStylingsStylingIdGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "stylingId")
        stylingId: kotlin.String): StaffStylingResponse
    

/**
   * サブブランド詳細の取得
   *   
   *
   * @return SubBrandDetailV2Response
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/v2/subbrands/{brandCode}",
        method = "GET"
    )
    
    /**
     * Uses {brandCode} as its path placeholder, and the argument annotation names that same
     * placeholder.
     */
    fun v2SubbrandsBrandCodeGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String,
        @Parameter(location = "path", name = "brandCode")
        brandCode: kotlin.String): SubBrandDetailV2Response
    

/**
   * アプリのバージョン情報
   *   
   *
   * @return AppVersionResponse
   */
    @com.amazonaws.mobileconnectors.apigateway.annotation.Operation(
        path = "/versions",
        method = "GET"
    )
    
    /**
     * GET /versions with only the deviceId header.
     */
    fun versionsGet(
        @Parameter(location = "header", name = "deviceId")
        deviceId: kotlin.String): AppVersionResponse
}
