/*
 * Replaces the stored favorite staff ids with a fresh list, blocking on the API call inside the
 * Completable's action.
 */
package app.favorite

import account.AccountSession
import io.reactivex.Completable
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi

/**
 * スタッフリストの更新を行う
 */
class StaffListRefresher(
        private val dotStService: DailyStylingApi,
        private val accountRepository: AccountSession) {

    /**
     * スタッフリストを更新し、AccountSession.setStaffIds()を呼び出す
     * ログインしていない場合や取得に失敗した場合はemptyListが設定される
     */
    fun refreshStaffs(): Completable = Completable.fromAction(this::fetchAndStoreStaffs)

    private fun fetchAndStoreStaffs() {

        // Any throwable from hasAccount() or the blocking fetch becomes an empty list.
        val staffIds = runCatching {
            if (accountRepository.hasAccount()) {
                dotStService.getFavoriteStaffIds().blockingGet().staffIds
            } else {
                listOf()
            }
        }.getOrElse { listOf() }

        // The list is stored unconditionally, so a failed fetch clears any previous ids.
        accountRepository.setStaffIds(staffIds)
    }
}
