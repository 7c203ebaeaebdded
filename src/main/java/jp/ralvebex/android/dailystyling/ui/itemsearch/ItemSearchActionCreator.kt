/*
 * Turns item search work for one view into Flux actions sent through the dispatcher. The two
 * search methods each dispatch a start action, then on the io scheduler fetch the Firebase app
 * instance id and call one of two API endpoints. On success they log analytics and dispatch
 * LoadComplete; on failure they dispatch LoadError. loadItemSearch chooses the endpoint by search
 * type and always returns an ItemsResponse paired with an optional attribution token, so both
 * callers handle one shape. The remaining methods dispatch query, sort, group and reset actions or
 * save a keyword to history.
 */
package jp.ralvebex.android.dailystyling.ui.itemsearch

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.listitem.ifNotEmpty
import coroutines.CoroutineSchedulers
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.enums.AnalyticsEvent
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import app.model.ItemGroup
import app.model.ItemsFromRetailSearchRequest
import app.model.ItemsFromRetailSearchResponse
import app.model.ItemsResponse
import app.itemsearch.ItemSearchQuery
import app.itemsearch.SearchType
import app.pricing.trackItemSearchResult
import analytics.EventTracker
import app.itemlist.action.DefaultIntSupplier
import app.itemlist.action.LoadComplete
import app.itemlist.action.LoadError
import app.itemlist.action.LoadMoreStart
import app.itemlist.action.LoadStart
import app.itemlist.action.UpdateGroupNm
import app.itemlist.action.UpdateItemSearchQuery
import app.itemlist.action.UpdateOrderBy
import app.history2.KeywordRepository
import app.prefs.AppPreferences
import app.recycler.joinWithComma

/**
 * viewId is supplied per instance through Factory, and every action dispatched here except the
 * reset carries it.
 */
class ItemSearchActionCreator @AssistedInject constructor(
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val coroutineSchedulers: CoroutineSchedulers,
    private val historyRepository: KeywordRepository,
    private val tracker: AnalyticsTracker,
    private val context: Context,
    @Assisted private val viewId: Int,
    private val appPref: AppPreferences,
) : DefaultLifecycleObserver {

    /**
     * Dagger generates this factory; callers pass only viewId, and every other constructor
     * argument is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(viewId: Int): ItemSearchActionCreator
    }

    /**
     * Starts a fresh search, so the request always asks for page 1, and it is the only path that
     * logs the view category event.
     */
    suspend fun runItemSearch(
        searchType: SearchType,
        itemQuery: ItemSearchQuery,
        orderBy: SortOption,
        groupNm: ItemGroup.GroupNumber
    ) {
        // LoadStart goes out before the request. Any failure other than cancellation, including in
        // getAppInstanceId, ends in LoadError rather than propagating.
        this.dispatcher.dispatch(LoadStart(viewId))
        // runCatching also catches CancellationException, which is why onFailure has to rethrow
        // it.
        runCatching {
            withContext(coroutineSchedulers.io) {
                val appInstanceId = getAppInstanceId()
                return@withContext loadItemSearch(searchType, itemQuery, orderBy, 1, groupNm, appInstanceId)
            }
        }.onSuccess {
            // The token is non-null only on the retail search path; the other endpoint pairs its
            // response with null.
            val (items, token) = it
            itemQuery.trackViewCategory(items)
            trackItemSearchResult(
                items,
                tracker,
                itemQuery.genreCode,
                itemQuery.categoryCodes.ifNotEmpty { joinWithComma() },
                itemQuery.subCategoryCodes.ifNotEmpty { joinWithComma() },
                token
            )
            this.dispatcher.dispatch(
                LoadComplete(
                    viewId, items, itemQuery,token
                )
            )
        }.onFailure {
            // Rethrowing keeps coroutine cancellation working, so a cancelled search ends quietly
            // and does not dispatch LoadError.
            if (it is CancellationException) throw it
            dispatcher.dispatch(LoadError(viewId, it))
        }
    }


    /**
     * Loads a later page for the current results: it dispatches LoadMoreStart instead of LoadStart
     * and skips trackViewCategory, but finishes with the same LoadComplete or LoadError actions as
     * the first page.
     */
    suspend fun runItemSearchPaged(
        searchType: SearchType,
        itemQuery: ItemSearchQuery,
        page: Long,
        orderBy: SortOption,
        groupNm: ItemGroup.GroupNumber
    ) {
        this.dispatcher.dispatch(LoadMoreStart(this.viewId))
        runCatching {
            withContext(coroutineSchedulers.io) {
                val appInstanceId = getAppInstanceId()
                return@withContext loadItemSearch(searchType, itemQuery, orderBy, page, groupNm, appInstanceId)
            }
        }.onSuccess {
            val (items, token) = it
            trackItemSearchResult(
                items,
                tracker,
                itemQuery.genreCode,
                itemQuery.categoryCodes.ifNotEmpty { joinWithComma() },
                itemQuery.subCategoryCodes.ifNotEmpty { joinWithComma() },
                token
            )
            dispatcher.dispatch(LoadComplete(this.viewId, items, itemQuery,token))
        }.onFailure {
            if (it is CancellationException) throw it
            dispatcher.dispatch(LoadError(this.viewId, it))
        }
    }

    /**
     * A null keyword saves nothing. Any exception from the save is caught here and is neither
     * rethrown nor dispatched, so callers never see a failed save.
     */
    suspend fun saveSearchHistory(keyword: String?) {
        runCatching {
            withContext(coroutineSchedulers.io) {
                keyword?.let { historyRepository.saveKeyword(it).await() }
            }
        }
    }

    /**
     * true selects the COLOR group and false selects ITEM; the choice reaches the API later as
     * groupType through the group name.
     */
    fun dispatchSearchMode(search: Boolean) {
        this.dispatcher.dispatch(
            UpdateGroupNm(
                this.viewId,
                if (search) {
                    ItemGroup.GroupNumber.COLOR
                } else {
                    ItemGroup.GroupNumber.ITEM
                }
            )
        )
    }

    fun dispatchItemQuery(itemQuery: ItemSearchQuery) {
        this.dispatcher.dispatch(
            UpdateItemSearchQuery(
                this.viewId,
                itemQuery
            )
        )
    }

    fun dispatchOrderBy(orderBy: SortOption) {
        this.dispatcher.dispatch(
            UpdateOrderBy(
                this.viewId,
                orderBy
            )
        )
    }



    /**
     * Dispatches a shared singleton action that carries no viewId.
     */
    fun dispatchReset() {
        this.dispatcher.dispatch(
            DefaultIntSupplier.INSTANCE
        )
    }


    /**
     * A null id becomes an empty string, so userPseudoId is never null. If the Firebase task
     * fails, the exception reaches the caller's runCatching and ends as LoadError.
     */
    private suspend fun getAppInstanceId(): String {
        val appInstanceId = FirebaseAnalytics.getInstance(context).appInstanceId.await()
        return appInstanceId ?: ""
    }
    /**
     * groupType is built with valueOf(groupNm.name), so a group name that has no matching
     * GroupType throws, and the caller reports it as LoadError.
     */
    private suspend fun loadItemSearch(
        searchType: SearchType,
        itemQuery: ItemSearchQuery,
        orderBy: SortOption,
        page: Long,
        groupNm: ItemGroup.GroupNumber,
        appInstanceId: String
    ): Pair<ItemsResponse,String?> {
        // Sub categories take precedence; fall back to the categories when none are selected
        val categories =
            if (itemQuery.subCategoryCodes.isEmpty()) itemQuery.categoryCodes else itemQuery.subCategoryCodes
        // Each selected option becomes "filterCode_optionCode"; for example, filter "A" with
        // options "1" and "2" gives ["A_1", "A_2"], and a filter with no options adds nothing.
        val additionalFilters = itemQuery.selectedAdditionalFilters.flatMap { filter ->
            filter.options.map { option ->
                "${filter.code}_${option.code}"
            }
        }
        // The retail endpoint gets empty strings in place of null text fields and prices as text.
        // The other endpoint gets the nullable values and numeric prices unchanged.
        return if (searchType is SearchType.RetailSearch) {
            val response = dotStService.searchItems(
                page = page,
                key = itemQuery.keyword.orEmpty(),
                brandCodes = itemQuery.brandCodes,
                genreCode = itemQuery.genreCode.orEmpty(),
                categoryCodes = categories,
                size = itemQuery.sizeCode.orEmpty(),
                colorCode = itemQuery.colorCode.orEmpty(),
                lowPrice = itemQuery.lowPrice?.toString().orEmpty(),
                highPrice = itemQuery.highPrice?.toString().orEmpty(),
                itemTypeCodes = itemQuery.typeCodes,
                stock = itemQuery.stockCode.toString(),
                dispNo = itemQuery.dispNo?.toLongOrNull(),
                orderBy = orderBy,

                groupType = ItemsFromRetailSearchRequest.GroupType.valueOf(groupNm.name),
                additionalFilters = additionalFilters,
                saleDisPNo = itemQuery.saleDispNo?.toLongOrNull(),
                subBrandCode = itemQuery.subBrandCode.orEmpty(),
                tagId = itemQuery.tagId.orEmpty(),
                campaignTypeCodes = itemQuery.campaignTypeCodes,
                itemOptionCodes = itemQuery.optionCodes,
                pageItemMax = null,
                userPseudoId = appInstanceId
            )
            // The retail response is reshaped by toItemSearchResult, and its attributionToken is
            // carried alongside for tracking and LoadComplete.
            toItemSearchResult(response) to response.attributionToken
        } else {
            // The endpoint already returns ItemsResponse, so it is paired with a null token and
            // needs no conversion.
            dotStService.getItems(
                page = page,
                key = itemQuery.keyword,
                brandCodes = itemQuery.brandCodes,
                genreCode = itemQuery.genreCode,
                categoryCodes = categories,
                size = itemQuery.sizeCode,
                colorCode = itemQuery.colorCode,
                lowPrice = itemQuery.lowPrice,
                highPrice = itemQuery.highPrice,
                itemTypeCodes = itemQuery.typeCodes,
                stock = itemQuery.stockCode.toString(),
                dispNo = itemQuery.dispNo?.toLongOrNull(),
                orderBy = orderBy,

                groupType = ItemsFromRetailSearchRequest.GroupType.valueOf(groupNm.name),
                additionalFilters = additionalFilters,
                saleDisPNo = itemQuery.saleDispNo?.toLongOrNull(),
                subBrandCode = itemQuery.subBrandCode,
                tagId = itemQuery.tagId,
                campaignTypeCodes = itemQuery.campaignTypeCodes,
                itemOptionCodes = itemQuery.optionCodes,
            ) to null
        }
    }

    /**
     * Converts the retail response into ItemsResponse so both search paths give callers the same
     * shape.
     */
    private fun toItemSearchResult(result: ItemsFromRetailSearchResponse) = ItemsResponse(
        fuzzyKeywords = result.fuzzyKeywords,
        count = result.count,
        additionalFilters = result.additionalFilters,
        results = result.results,
        relatedKeywords = result.relatedKeywords
    )

    /**
     * Brand names come from the session's brand list filtered by the query's brandCodes. With no
     * session, the "brand" entry is an empty list, while "brand_cd" still lists the raw codes.
     */
    private fun ItemSearchQuery.trackViewCategory(items: ItemsResponse) {
        val categories = appPref.session?.brands?.filter { it.code in brandCodes }.orEmpty()
        EventTracker.logEvent(
            AnalyticsEvent.VIEW_CATEGORY.eventName,
            hashMapOf<String, Any?>(
                "category_num" to items.count,
                "brand" to categories.map {
                    it.name
                },
                "brand_cd" to brandCodes,
                "l_category_cd" to genreCode,
                "s_category_cd" to categoryCodes,
                "color_id" to colorCode,
                "size_id" to sizeCode,
                "lowPrice" to lowPrice,
                "highPrice" to highPrice,
                "stock_status" to stockStatus?.code?.toString(),
                "keyword" to keyword,
            )
        )
    }
}
