/*
 * Holds the styling search state, which starts as Standard with no response and is updated from
 * the three load actions subscribed to on the dispatcher. Each handler changes the state only when
 * the action's view id equals this store's extraTag. Actions with other ids write back the current
 * state unchanged. All subscriptions go into disposables.
 */
package jp.ralvebex.android.dailystyling.ui.search.styling

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import rx.disposedBy

/**
 * スタイリング検索画面Store
 */
class StylingSearchStore(dispatcher: Dispatcher, extraTag: Int) : AbstractStore<StylingSearchState>(dispatcher, StylingSearchState.Standard(), extraTag) {

    init {
        // 読み込み開始状態にする
        dispatcher.on(StylingSearchAction.LoadStartAction::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    // A matching start resets to InitialState and drops any previous response.
                    newState = StylingSearchState.InitialState
                }
                state = newState
            }
        }.disposedBy(disposables)

        // 成功していたらコンテンツをセットする
        dispatcher.on(StylingSearchAction.LoadSuccessAction::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    // A null response gives Standard(null), the same as the starting state.
                    newState = StylingSearchState.Standard((action as StylingSearchAction.LoadSuccessAction).response)
                }
                state = newState
            }
        }.disposedBy(disposables)

        // エラーハンドリング
        dispatcher.on(StylingSearchAction.LoadErrorAction::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    // The error replaces any earlier response in the state.
                    newState = StylingSearchState.Error((action as StylingSearchAction.LoadErrorAction).error)
                }
                state = newState
            }
        }.disposedBy(disposables)

    }
}
