package app.favorite

import io.reactivex.Completable
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.prefs.AppPreferences

/**
 * Fetches the profile from the server and stores it in the app
 * preferences. Failures are swallowed.
 */
class FavoriteCacheRefresher(
    private val dotStService: DailyStylingApi,
    private val appPref: AppPreferences
) {
    /**
     * Any Throwable from the request or the preference write is caught here, so callers never see
     * it.
     */
    private fun fetchAndSave() {
        try {
            dotStService.getRecommendsConfig().doOnSuccess {
                appPref.user = it
            }.blockingGet()
        } catch (e: Throwable) {
            // ignored
        }
    }

    fun refreshFavorites(): Completable {
        return Completable.fromAction { fetchAndSave() }
    }
}
