/*
 * Coordinates account, point, review and barcode requests to the API and reports progress, results
 * and errors to the flux dispatcher as actions instead of returning values. syncAll and syncMember
 * share runSync followed by checkReview, and differ only in which start and finish actions bracket
 * the sync. runSync reads and writes the session held by accountRepository, so each LoadedAccount
 * it dispatches reflects the stored account at that step. Caught failures become actions, and
 * authorization failures are sorted by the error code taken from DotStApiException.
 */
package app.account2

import account.AccountSession
import app.ext.DateUtils
import app.model.HistoriesV2Response
import app.model.OrderSkuV2
import app.model.OrderV2
import flux.Action
import flux.Dispatcher
import io.reactivex.exceptions.CompositeException
import java.util.Date
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.api.DotStApiException
import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator
import analytics.EventTracker

class PointSyncUseCase(
    private val dispatcher: Dispatcher,
    private val accountRepository: AccountSession,
    private val activityActionCreator: ActivityActionCreator,
    private val dotStService: DailyStylingApi
) {

    /**
     * Uses the screen-wide loading actions, and the review pick-up check runs only after runSync
     * returns.
     */
    suspend fun syncAll() {

        activityActionCreator.updateOneDayOneTap()
        runSync(StartLoadingAction, FinishLoadingAction)
        checkReview()
    }

    private suspend fun refreshSession() {
        dotStService.postLogout()
    }

    /**
     * Runs the same sequence as syncAll, but bracketed by the data-loading actions instead.
     */
    suspend fun syncMember() {

        activityActionCreator.updateOneDayOneTap()
        runSync(StartDataLoadingAction, FinishDataLoadingAction)
        checkReview()
    }

    suspend fun syncOrder(order: OrderV2, orderSku: OrderSkuV2) {
        dispatcher.dispatch(StartLoadingAction)
        // Success means only that checkReviewPosted did not throw, since its return value is
        // ignored. Either outcome is followed by ClearReviewCheckAction and then
        // FinishLoadingAction, in that order.
        val error = try {
            dotStService.checkReviewPosted(
                itemCode = orderSku.itemCode,
                colorCode = orderSku.color.code,
                sizeCode = orderSku.size.code,
                orderNo = order.code
            )
            null
        } catch (e: Throwable) {
            e
        }
        if (error == null) {
            dispatcher.dispatch(LoadReviewCheckSuccess(order, orderSku))
        } else {
            dispatcher.dispatch(IndexUpdateAction(error))
        }
        dispatcher.dispatch(ClearReviewCheckAction)
        dispatcher.dispatch(FinishLoadingAction)
    }

    fun requestSyncStart() {
        dispatcher.dispatch(ShowCreateErrorMessageAction)
    }

    private fun notifyAccountUpdate() {
        activityActionCreator.updateOneDayOneTap()
    }

    fun trackMemberInfo() {
        // A missing or unparsable pointExpiresAt leaves this null, and null is sent as
        // point_expires_date. Nothing is tracked when no account is stored.
        var expiresDate: Date? = null
        val member = accountRepository.getAccount()
        if (member != null) {
            if (member.pointExpiresAt != null) {
                try {
                    expiresDate = DateUtils.parseDateOnly(member.pointExpiresAt!!)
                } catch (t: Throwable) {
                    // throw away
                }
            }
            // A null userId is tracked under the empty-string id, while the properties map still
            // carries the null.
            EventTracker.track(
                member.userId.orEmpty(), mapOf(
                    "member_flg" to true,
                    "user_id" to member.userId,
                    "point" to member.point,
                    "point_expires_date" to expiresDate,
                    "rank" to member.rank,
                    "app_inst" to true
                )
            )
        }
    }


    /**
     * アカウント情報とポイント情報を取得してセッションを同期する。
     *
     * 認証エラー分岐:
     *   401001 → セッション更新を試み、成功時のみセッションクリア（失敗時はエラー表示）
     *   401002 → セッションクリア
     *   その他   → エラー表示のみ、セッション維持
     */
    private suspend fun runSync(startAction: Action, endAction: Action) {

        dispatcher.dispatch(startAction)

        // Without a stored account no request is made: the unauthenticated state is reported, and
        // the end action closes the loading bracket.
        if (!accountRepository.hasAccount()) {
            dispatcher.dispatch(UnauthenticatedAction)
            dispatcher.dispatch(endAction)
            return
        }

        // ログイン状態を一旦更新
        dispatcher.dispatch(LoadedAccount(accountRepository.getAccount()))

        val error = try {
            // The account is saved before points are fetched, so the session is updated even if
            // later steps fail. Because fetchPointStatusBody swallows its own failures, an error
            // caught here comes from the account request or the calls around it.
            val accountInfo = dotStService.getAccount()
            // セッション・メンバー情報を更新
            accountRepository.setAccount(accountInfo)
            dispatcher.dispatch(LoadedAccount(accountInfo))
            // コードを更新
            val ticketResp = fetchPointStatusBody()
            dispatcher.dispatch(ApplyCodeAction(ticketResp))
            null
        } catch (e: Throwable) {
            e
        }

        if (error == null) {
            dispatcher.dispatch(endAction)
            return
        }

        // ── エラーハンドリング ──
        if (!isAuthError(error)) {
            // ネットワークエラー、サーバーエラー等
            dispatcher.dispatch(LoadedAccount(accountRepository.getAccount()))
            dispatcher.dispatch(ShowError(error.message ?: ""))
            dispatcher.dispatch(endAction)
            return
        }

        when (extractErrorCode(error)) {
            "401001" -> {
                // セッション更新を試み、成功時のみセッションクリア
                val refreshError = try {
                    refreshSession()
                    accountRepository.clearSession()
                    null
                } catch (e2: Throwable) {
                    e2
                }
                // If the refresh fails, the original error's message is shown rather than the
                // refresh error's, and the session is left in place.
                if (refreshError != null) {
                    dispatcher.dispatch(ShowError(error.message ?: ""))
                }
                dispatcher.dispatch(endAction)
            }
            "401002" -> {
                // セッションクリア
                accountRepository.clearSession()
                dispatcher.dispatch(endAction)
            }
            else -> {
                // エラー表示のみ、セッション維持
                dispatcher.dispatch(ShowError(error.message ?: ""))
                dispatcher.dispatch(endAction)
            }
        }
    }

    fun updateLoginState() {
        // Does nothing without a stored account, whereas runSync dispatches UnauthenticatedAction
        // in that case.
        if (!accountRepository.hasAccount()) return
        dispatcher.dispatch(LoadedAccount(accountRepository.getAccount()))
    }

    /**
     * The reissue response is ignored, and on success RepublishedBarcode carries the stored
     * account. ClearEntryAction follows either outcome.
     */
    suspend fun syncProfile() {

        dispatcher.dispatch(StartRequestAction)

        val error = try {
            dotStService.reissueBarcode()
            null
        } catch (t: Throwable) {
            t
        }

        if (error == null) {
            dispatcher.dispatch(RepublishedBarcode(accountRepository.getAccount()))
        } else {
            dispatcher.dispatch(ApplyEntryAction(error))
        }
        dispatcher.dispatch(ClearEntryAction)
    }

    /**
     * 認証エラーかどうかを判定（code による判定）
     */
    private fun isAuthError(e: Throwable): Boolean {
        val errorCode = extractErrorCode(e)
        return errorCode == "401001" || errorCode == "401002"
    }

    /**
     * Any failure of the histories request yields a response built from 0L and an empty list, so
     * runSync still reaches ApplyCodeAction.
     */
    private suspend fun fetchPointStatusBody(): HistoriesV2Response {
        return try {
            dotStService.getAccountHistories()
        } catch (t: Throwable) {
            HistoriesV2Response(0L, emptyList())
        }
    }

    private suspend fun checkReview() {
        var occurredError: Throwable? = null
        val scoresPickUp = try {
            dotStService.getActionScoresPickUp()
        } catch (t: Throwable) {
            occurredError = t
            null
        }
        // When the pick-up request fails, scoresPickUp is null, so TextUpdateAction is skipped and
        // the captured error is dispatched below.
        val readCount = scoresPickUp?.let { TextUpdateAction(it) }
        if (readCount != null) {
            dispatcher.dispatch(readCount)
        }
        // Exactly one of TextUpdateAction or ValueUpdateAction is dispatched.
        occurredError?.let {
            dispatcher.dispatch(
                ValueUpdateAction(
                    it
                )
            )
        }
    }

    /**
     * Throwableから認証エラーのエラーコード文字列を取得
     */
    private fun extractErrorCode(e: Throwable): String? {
        // Only a direct DotStApiException, or the first exception inside a CompositeException, is
        // inspected. Any other throwable yields null.
        val apiException = when (e) {
            is DotStApiException -> e
            is CompositeException -> e.exceptions.firstOrNull() as? DotStApiException
            else -> null
        }
        // A code is returned only when the exception is marked unauthorized, so isAuthError is
        // false for other API errors even if their code string matches.
        return apiException?.takeIf { it.unauthorized }?.errorCode
    }
}
