/*
 * Reads or refreshes a notifications flag in preferences, and fetches it from the API only when
 * success is true.
 */
package app.favorite

import app.prefs.AppPreferences
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi

class PushFlagUseCase(
        private val dotStService: DailyStylingApi,
        private val appPref: AppPreferences
) {
    /**
     * successがfalseなら保存済みの値を返す。
     * trueならAPIから取得して保存し、失敗時はfalseを保存して例外を投げ直す
     */
    suspend fun refreshPushFlag(success: Boolean = false): Boolean {
        // No API call here: isLoggedIn reads the flag that setNotificationsEnabled stores.
        if (!success) return appPref.isLoggedIn()
        // Any failure, coroutine cancellation included, stores false before the rethrow, so a
        // stale true is not kept after a failed fetch.
        return try {
            dotStService.isChannelTalkAvailable().also { bool ->
                appPref.setNotificationsEnabled(bool)
            }
        } catch (e: Throwable) {
            appPref.setNotificationsEnabled(false)
            throw e
        }
    }
}
