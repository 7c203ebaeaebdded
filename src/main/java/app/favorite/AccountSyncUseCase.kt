/*
 * Supplies the current account as a Single. It comes from the local session when the stored
 * account has a non-empty userId and useCache is true; otherwise it is fetched from the API and
 * saved. In both paths a null or empty categories list is replaced by the master category codes.
 */
package app.favorite

import account.AccountSession
import app.master2.MasterRepository
import app.model.Account
import io.reactivex.Single
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi

class AccountSyncUseCase(
        private val dotStService: DailyStylingApi,
        private val accountRepository: AccountSession,
        private val masterRepository: MasterRepository
) {
    /**
     * 保存済みのアカウントがあればそれを返し、なければAPIから取得して保存する
     * categoriesが空の場合はマスターの値で補う
     */
    fun syncAccount(useCache: Boolean = true): Single<Account> {
        val account = accountRepository.getAccount()
        val localCategories = masterRepository.getMaster().categories.map { it.code }
        val hasAccount = account?.userId?.isNotEmpty() == true
        return if (hasAccount && useCache) {
            Single.just(account?.copy(categories = if (account.categories.isNullOrEmpty()) localCategories else account.categories,
                    birthday = account.birthday))
        } else {
            dotStService.getAccountSingle()
                    .map { account ->
                        account.copy(categories = if (account.categories.isNullOrEmpty()) localCategories else account.categories)
                    }
                    .doOnSuccess {
                        // Only the fetched path writes back, so the saved account already holds
                        // the filled-in categories; the cached path leaves the stored copy as it
                        // was.
                        accountRepository.setAccount(it)
                    }
        }
    }
}
