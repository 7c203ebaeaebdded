/*
 * Holds the member screen's MemberState, starting from MemberState.empty(), and changes it only in
 * response to actions from the dispatcher. Each handler registered in init builds a copy of the
 * current state with a few fields changed and passes it to updateState, so any field the copy does
 * not name keeps its earlier value. Several actions share fields: isLoading is set by two actions
 * and cleared by three, and some fields are only reset by a separate clear action.
 */
package jp.ralvebex.android.dailystyling.ui.member.flux

import flux.Dispatcher
import flux.register
import app.account2.ApplyCodeAction
import app.account2.ApplyEntryAction
import app.account2.ClearEntryAction
import app.account2.ClearReviewCheckAction
import app.account2.FinishDataLoadingAction
import app.account2.FinishLoadingAction
import app.account2.IndexUpdateAction
import app.account2.LoadReviewCheckSuccess
import app.account2.LoadedAccount
import app.account2.RepublishedBarcode
import app.account2.ShowCreateErrorMessageAction
import app.account2.StartDataLoadingAction
import app.account2.StartLoadingAction
import app.account2.StartRequestAction
import app.account2.TextUpdateAction
import app.account2.UnauthenticatedAction
import app.account2.ValueUpdateAction
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

/**
 * 会員コンテンツのステートを管理するストア
 */
class MemberStore(dispatcher: Dispatcher) :
    AbstractStore<MemberState>(dispatcher, MemberState.empty()) {

    init {
        // 各ハンドラはストアをロックした上でステートを読み出して更新する
        dispatcher.register<StartLoadingAction> {
            // The lock covers both the read of state and the write, so two handlers running at
            // once cannot copy the same old state and then overwrite each other's change.
            synchronized(this) {
                // isLoading is a plain flag, not a count. For example, StartLoadingAction, then
                // StartRequestAction, then FinishLoadingAction leaves it false even though the
                // request has not ended.
                updateState(state.copy(isLoading = true))
            }
        }.addTo(disposables)

        dispatcher.register<FinishLoadingAction> {
            synchronized(this) {
                updateState(state.copy(isLoading = false))
            }
        }.addTo(disposables)

        dispatcher.register<LoadedAccount> {
            // Login is only marked here, together with the new account, so isLoggedIn and account
            // change in the same update.
            synchronized(this) {
                updateState(
                    state.copy(
                        isLoggedIn = true,
                        account = it.account
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.register<ApplyCodeAction> {
            synchronized(this) {
                // histories takes the action's code value as it is, with no merge with earlier
                // values.
                updateState(
                    state.copy(
                        histories = it.code
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.register<StartDataLoadingAction>{
            // isRefreshing is separate from isLoading. Data loading and the other loading actions
            // never clear each other's flag.
            synchronized(this) {
                updateState(
                    state.copy(isRefreshing = true)
                )
            }
        }.addTo(disposables)

        // Ending data loading also resets isAnimatedRankScoreIndicator, so the flag set by
        // ShowCreateErrorMessageAction lasts only until the next data load finishes.
        dispatcher.register<FinishDataLoadingAction>{
            synchronized(this) {
                updateState(
                    state.copy(
                        isRefreshing = false,
                        isAnimatedRankScoreIndicator = false,
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.register<UnauthenticatedAction>{
            synchronized(this) {
                // Only isLoggedIn is reset, so account still holds the last loaded or republished
                // value after this action.
                updateState(
                    state.copy(isLoggedIn = false)
                )
            }
        }.addTo(disposables)

        dispatcher.register<LoadReviewCheckSuccess>{
            synchronized(this) {
                // Order and orderSku are stored as one Pair, which stays until
                // ClearReviewCheckAction sets it to null.
                updateState(
                    state.copy(reviewTransitionParams = Pair(it.order, it.orderSku))
                )
            }
        }.addTo(disposables)

        dispatcher.register<IndexUpdateAction>() {
            synchronized(this) {
                // Only the error is replaced and reviewTransitionParams is left as it is, so both
                // can be non-null at once until ClearReviewCheckAction.
                updateState(
                    state.copy(
                        reviewCheckError = it.error,
                    )
                )
            }
        }.addTo(disposables)

        // reviewCheckError is cleared together with reviewTransitionParams, so no error from a
        // cleared review check is left behind.
        dispatcher.register<ClearReviewCheckAction> {
            synchronized(this) {
                updateState(
                    state.copy(
                        reviewTransitionParams = null,
                        reviewCheckError = null,
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.register<LoadReviewCheckSuccess>{
            synchronized(this) {
                updateState(
                    state.copy(reviewTransitionParams = Pair(it.order, it.orderSku))
                )
            }
        }.addTo(disposables)

        dispatcher.register<IndexUpdateAction>() {
            synchronized(this) {
                updateState(
                    state.copy(
                        reviewCheckError = it.error,
                    )
                )
            }
        }.addTo(disposables)

        // actionScorePickup and actionScoreError exclude each other: setting one nulls the other,
        // so after either action at most one of them is non-null.
        dispatcher.register<TextUpdateAction>() {
            synchronized(this) {
                updateState(
                    state.copy(
                        actionScorePickup = it.text,
                        actionScoreError = null,
                    )
                )
            }
        }.addTo(disposables)


        dispatcher.register<ValueUpdateAction>() {
            synchronized(this) {
                updateState(
                    state.copy(
                        actionScorePickup = null,
                        actionScoreError = it.error,
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.register<StartRequestAction>() {
            // This uses the same isLoading flag as StartLoadingAction. Either RepublishedBarcode
            // or ApplyEntryAction ends it.
            synchronized(this) {
                updateState(
                    state.copy(
                        isLoading = true,
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.register<RepublishedBarcode>() {
            synchronized(this) {
                // On a successful reissue, one update ends loading, replaces account and raises
                // isSuccessBarcodeReissue. barcodeError is left unchanged.
                updateState(
                    state.copy(
                        isLoading = false,
                        account = it.account,
                        isSuccessBarcodeReissue = true,
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.register<ApplyEntryAction> {
            synchronized(this) {
                // On failure, loading ends but isSuccessBarcodeReissue is not reset. A true value
                // from an earlier reissue can sit beside the new barcodeError until
                // ClearEntryAction.
                updateState(
                    state.copy(
                        isLoading = false,
                        barcodeError = it.entry
                    )
                )
            }
        }.addTo(disposables)

        // Clearing barcodeError also resets isSuccessBarcodeReissue, so the flag set by
        // RepublishedBarcode lasts until ClearEntryAction.
        dispatcher.register<ClearEntryAction>{
            synchronized(this) {
                updateState(
                    state.copy(
                        isSuccessBarcodeReissue = false,
                        barcodeError = null,
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.register<ShowCreateErrorMessageAction>(){
            // StartDataLoadingAction does not touch this flag, so a data load begun after this
            // action keeps it true until that load finishes.
            synchronized(this) {
                updateState(
                    state.copy(
                        isAnimatedRankScoreIndicator = true,
                    )
                )
            }
        }.addTo(disposables)
    }
}
