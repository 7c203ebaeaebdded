package app.favorite

import account.AccountSession
import io.reactivex.Completable
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.model.UpdateAccountRequest

/**
 * Submits account settings to the server and, once the update has
 * completed, applies the same request to the local account.
 */
class FavoriteSubmitter(
    private val dotStService: DailyStylingApi,
    private val accountRepository: AccountSession,
) {
    fun buildAndSubmit(
        brandCodes: List<String>? = null,
        sizeTypeCodes: String? = null,
        productCategoryCodes: String? = null,
        socialHandle: String? = null,
        heightMM: String? = null,
        weightKG: String? = null,
        gender: String? = null,
        birthday: String? = null,
        tempUrl: String? = null,
    ): Completable {
        val self = accountRepository.getAccount()
        // Without an account the request is sent with an empty gaMemberNo rather than failing.
        val gaMemberNo = self?.gaMemberNo ?: ""
        // The fourth field is always null in requests built here.
        val params = UpdateAccountRequest(
            brandCodes,
            sizeTypeCodes,
            productCategoryCodes,
            null,
            socialHandle,
            heightMM,
            weightKG,
            gender,
            gaMemberNo,
            birthday,
            tempUrl
        )
        return dotStService.updateAccount(params)
            .doOnComplete { accountRepository.applyUpdate(params) }
    }

    /**
     * The body is sent as given: gaMemberNo is not filled in from the account.
     */
    fun submit(body: UpdateAccountRequest): Completable {
        return dotStService.updateAccount(body)
            .doOnComplete { accountRepository.applyUpdate(body) }
    }
}
