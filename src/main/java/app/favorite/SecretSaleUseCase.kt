/*
 * Fetches secret-sale data from the API when forced or eligible, saves the raw response to the
 * account session and passes filtered display items to a callback. When the request is skipped or
 * fails, the callback gets the item list that was read from the session before the request.
 */
package app.favorite

import account.AccountSession
import android.util.Log
import app.ext.Logger
import app.model.SecretSale
import app.pricing.ListUtils
import kotlin.coroutines.cancellation.CancellationException
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi

class SecretSaleUseCase(
    private val dotStService: DailyStylingApi,
    private val accountRepository: AccountSession
) {

    private val logger = app.ext.Logger("SecretSaleUseCase")

    /**
     * シークレットセールの取得条件を満たしているか
     * アカウントがあり、かつセール情報がないか有効期限切れ
     */
    private fun isEligible(): Boolean {
        // Elvis binds tighter than &&, so this is hasAccount() && (isExpired ?: true): with an
        // account and no stored sale it is eligible, and without an account it is not eligible.
        return accountRepository.hasAccount() && accountRepository.secretSale?.isExpired
            ?: true
    }

    /**
     * シークレットセール商品リストを取得して[onLoaded]へ渡す
     * 取得条件を満たさない場合や取得時にエラーが発生した場合、保存済みの商品リストを渡す
     * 取得したレスポンスは[AccountSession]へ保存する
     * @param force 強制的にサーバーから取得
     * @param onLoaded 商品リストの受け取り先
     */
    suspend fun loadSecretSaleItems(
        force: Boolean = false,
        onLoaded: suspend (List<SecretSale>) -> Unit = {}
    ) {
        val saveItems = accountRepository.secretSaleItems
        if (force || isEligible()) {
            // runCatching also catches CancellationException, so onFailure rethrows it rather than
            // treating cancellation as a fallback case.
            runCatching {
                val response = dotStService.getSecretSales()
                accountRepository.saveSecretSales(response)
                // 条件に合うシークレットセール商品を抽出
                val items = response.secretSales
                    .filter { ListUtils.isActive(it) }
                ListUtils.toDisplayItems(items)
            }.onSuccess { list ->
                // onLoaded runs outside runCatching, so its own exceptions are not caught here.
                onLoaded(list)
            }.onFailure { e ->
                if (e is CancellationException) throw e
                // The error is printed only when the shared minimum priority allows ERROR.
                if (Log.ERROR >= Logger.minPriority) {
                    Logger.printer.log(Log.ERROR, logger.tag, "error", e)
                }
                // This also covers a failure in saveSecretSales, because the save runs inside
                // runCatching.
                onLoaded(saveItems)
            }
        } else {
            onLoaded(saveItems)
        }
    }
}
