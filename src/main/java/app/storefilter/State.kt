/*
 * Parcelable store-search screen state holding the filter, request, loading and error flags,
 * count, results and favorite snackbar status.
 */
package app.storefilter

import android.os.Parcelable
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteStoreResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class State(
        val condition: StoreFilterCondition = StoreFilterCondition(),
        val requestingCondition: RequestingCondition = RequestingCondition(),
        val isLoading: Boolean = false,
        val error: Throwable? = null,
        val count: Long? = null,
        val results: List<StoreDpo> = emptyList(),
        val favoriteSnackBarDisplayStatus: FavoriteStoreResult? = null
) : Parcelable {

    /**
     * True only when not loading and results.size is below count. A null count acts as 0, which
     * blocks further loads.
     */
    fun canLoadMore(): Boolean {
        return (!isLoading && (results.size < (count ?: 0L)))
    }
}
