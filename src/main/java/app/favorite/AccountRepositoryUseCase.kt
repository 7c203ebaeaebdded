/*
 * Refreshes the locally stored account from the API inside an Rx Completable, and clears the local
 * session when the API reports an unauthorized error with one of two codes. The action blocks the
 * subscribing thread on getAccount and, for code 401001, also on postLogout before the session is
 * cleared. Failures other than DotStApiException are logged at error level rather than emitted.
 */
package app.favorite

import account.AccountSession
import app.ext.Logger
import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxSingle
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.api.DotStApiException
import kotlinx.coroutines.runBlocking

class AccountRepositoryUseCase(
        private val dotStService: DailyStylingApi,
        private val accountRepository: AccountSession
) {

    private val logger = Logger("AccountRepositoryUseCase")

    /**
     * Blocks the calling thread until postLogout returns. A failure is logged at level 6 and
     * swallowed, so the session is cleared either way.
     */
    private fun clearAccount() = runBlocking {
        runCatching { dotStService.postLogout() }.onFailure {
            // 6: ERROR
            if (6 >= Logger.level) {
                Logger.printer.log(6, logger.tag, "error", it)
            }
        }
    }

    fun refreshAccountAsync(): Completable {
        return Completable.fromAction {
            try {
                // With no stored account nothing is fetched, and the Completable completes at
                // once.
                if (accountRepository.hasAccount()) {
                    accountRepository.setAccount(rxSingle { dotStService.getAccount() }.blockingGet())
                }
            } catch (e: DotStApiException) {
                if (e.unauthorized) {
                    // Other codes, and API errors that are not unauthorized, fall through with no
                    // logging and no clearing.
                    when (e.errorCode) {
                        "401001" -> {
                            // The server logout runs, and any failure it has is swallowed, before
                            // the local session is cleared.
                            this.clearAccount()
                            accountRepository.clearSession()
                        }
                        "401002" -> {
                            accountRepository.clearSession()
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // 6: ERROR
                if (6 >= Logger.level) {
                    Logger.printer.log(6, logger.tag, "error", throwable)
                }
            }
        }
    }
}
