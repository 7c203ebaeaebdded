/*
 * Runs super-genre item searches and turns each outcome into actions on the dispatcher, each
 * tagged with the superGenreId. The store keeps no search state of its own. A load dispatches
 * LoadingStart first, then either LoadError alone or analytics events followed by UpdatePageNum
 * and LoadComplete. The selection handlers only forward the user's choice as an action.
 */
package jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre

import app.listitem.ifNotEmpty
import app.model.ItemGroup
import app.model.ItemsResponse
import app.pricing.trackItemSearchResult
import app.prefs.AppPreferences
import app.search2.SuperGenreItemsConditionsQuery
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.enums.AnalyticsEvent
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import analytics.EventTracker
import app.recycler.joinWithComma

class SuperGenreSearchStore(
    private val superGenreId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val appPref: AppPreferences,
    private val tracker: AnalyticsTracker,
) {
    /**
     * Sends the view-category event. Color, size, price, stock and keyword are always sent as
     * empty strings.
     */
    private fun trackViewCategory(
        query: SuperGenreItemsConditionsQuery,
        itemsResponse: ItemsResponse,
    ) {
        // A missing session gives an empty list. Otherwise this keeps only the session brands
        // whose code appears in the query's brandCodes.
        val brand = appPref.session?.brands?.filter { it.code in query.brandCodes }.orEmpty()

        EventTracker.trackEvent(
            AnalyticsEvent.VIEW_CATEGORY.eventName,
            mapOf(
                "category_num" to itemsResponse.count,
                "brand" to brand.map { it.name },
                "brand_cd" to query.brandCodes,
                "l_category_cd" to query.genreCode,
                "s_category_cd" to query.categoryCodes,
                "color_id" to "",
                "size_id" to "",
                "lowPrice" to "",
                "highPrice" to "",
                "stock_status" to "",
                "keyword" to "",
            )
        )
    }

    /**
     * Any exception from the API call ends the load after LoadError. No tracking or completion
     * action is dispatched in that case.
     */
    suspend fun loadItems(query: SuperGenreItemsConditionsQuery) {
        dispatcher.dispatch(ItemsAction.LoadingStart(superGenreId))
        val result = kotlin.runCatching {
            dotStService.getSuperGenreItems(query)
        }.onFailure { e ->
            dispatcher.dispatch(ItemsAction.LoadError(superGenreId, e))
            // Because onFailure is inline, this return leaves loadItems itself, not just the
            // lambda.
            return
        }
        // getOrThrow cannot throw here, since the failure path has already returned.
        trackViewCategory(query, result.getOrThrow())

        trackItemSearchResult(
            result.getOrThrow(),
            tracker,
            query.genreCode?.let { "${query.superGenreCode}${it}" },
            query.categoryCodes.ifNotEmpty { it.first().take(12) },
            query.categoryCodes.ifNotEmpty { it.joinWithComma() },
            null,
        )

        // The page number is dispatched before LoadComplete, which carries the response.
        dispatcher.dispatch(ItemsAction.UpdatePageNum(superGenreId, query.page))
        dispatcher.dispatch(ItemsAction.LoadComplete(superGenreId, result.getOrThrow()))
    }

    fun onGroupSelected(groupNm: ItemGroup.ColorModeOption) {
        dispatcher.dispatch(ItemsAction.UpdateGroupName(superGenreId, groupNm))
    }

    fun onOrderBySelected(orderBy: SortOption) {
        dispatcher.dispatch(ItemsAction.UpdateOrderBy(superGenreId, orderBy))
    }

    fun onQuerySubmitted(query: SuperGenreItemsConditionsQuery) {
        dispatcher.dispatch(ItemsAction.UpdateQuery(superGenreId, query))
    }

    interface SearchFactory {
        fun create(superGenreId: Int): SuperGenreSearchStore
    }
}
