/*
 * Sends an account update to the server and then applies the same request to the local account
 * session. The local update happens only after the server call completes. buildAndSubmit builds
 * the request from optional fields, while submit takes a request that is already built.
 */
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
        shoeSize: String? = null,
        genreCode: String? = null,
        sex: String? = null,
        avatarImageUrl: String? = null,
        nickname: String? = null,
        weight: String? = null,
        popinfoId: String? = null,
        height: String? = null,
    ): Completable {
        val self = accountRepository.getAccount()
        // When there is no account, the member number falls back to an empty string instead of
        // null.
        val gaMemberNo = self?.gaMemberNo ?: ""
        // This path always passes null as the fourth constructor argument, so it never sets that
        // field.
        val params = UpdateAccountRequest(
            brandCodes,
            shoeSize,
            genreCode,
            null,
            sex,
            avatarImageUrl,
            nickname,
            weight,
            gaMemberNo,
            popinfoId,
            height
        )
        // doOnComplete calls applyUpdate only when the update succeeds. On an error, the local
        // account is left untouched and the error reaches the subscriber.
        return dotStService.updateAccount(params)
            .doOnComplete { accountRepository.applyUpdate(params) }
    }

    fun submit(body: UpdateAccountRequest): Completable {
        return dotStService.updateAccount(body)
            .doOnComplete { accountRepository.applyUpdate(body) }
    }
}
