package app.pricing

import app.model.ItemsResponse
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.AnalyticsTracker.TrackingEvent.ItemEvent

/**
 * Logs a page of item search results as a view_item_list event: one entry per result, carrying the
 * searched genre and (comma-joined) category and sub category codes, and the retail search's
 * attribution token when there is one.
 */
fun trackItemSearchResult(
    items: ItemsResponse,
    tracker: AnalyticsTracker,
    genreCode: String?,
    categoryCodes: String?,
    subCategoryCodes: String?,
    attributionToken: String?
) {
    tracker.trackEvent(
        AnalyticsTracker.TrackingEvent.ViewItemList(
            items.results.map {
                ItemEvent.Item(
                    itemCode = it.code,
                    genreCode = genreCode,
                    categoryCode = categoryCodes,
                    subCategoryCode = subCategoryCodes,
                    brandName = it.brand.name,
                    price = it.price.toString(),
                )
            },
            attributionToken
        )
    )
}
