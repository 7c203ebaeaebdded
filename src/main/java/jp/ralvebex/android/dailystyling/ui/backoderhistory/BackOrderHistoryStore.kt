/*
 * Keeps the back order history state for one screen by reducing four history events from the
 * dispatcher. Each handler compares the event's viewId with its own; on a mismatch it writes back
 * the current state unchanged, and otherwise it builds a new state that carries over page, count
 * and the loaded list. The page field holds the next page to request and advances only on success.
 * All four registrations go into disposables, so they end together.
 */
package jp.ralvebex.android.dailystyling.ui.backoderhistory

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

class BackOrderHistoryStore(dispatcher: Dispatcher, viewId: Int) : AbstractStore<BackOrderHistoriesState>(dispatcher, BackOrderHistoriesState.createInitial(), viewId) {

    init {
        // 読み込み開始
        dispatcher.register(BackOrderHistoryEvent.GetHistoriesStart::class) {
            // The lock makes the read of state and the later updateState happen as one step when
            // events arrive on several threads.
            synchronized(this) {
                val newState = state.let { current ->
                    var newState: BackOrderHistoriesState = current
                    if (it.viewId == viewId) {
                        val event = (it as BackOrderHistoryEvent.GetHistoriesStart)
                        // ORDER 一覧を取得中
                        val state = this.state
                        // Keeps the orders already loaded visible while the requested page loads.
                        newState = BackOrderHistoriesState.HistoriesLoading(event.page, state.count, state.backOrders)
                    }
                    newState
                }
                updateState(newState)
            }
        }.addTo(disposables)

        // 読み込み成功
        dispatcher.register(BackOrderHistoryEvent.GetHistoriesSucceeded::class) {
            synchronized(this) {
                val newState = state.let { current ->
                    var newState: BackOrderHistoriesState = current
                    if (it.viewId == viewId) {
                        val event = (it as BackOrderHistoryEvent.GetHistoriesSucceeded)
                        // response を 新規としてセットする
                        val state = this.state
                        // Example: page 1 with 20 results and a count of 45 gives Standard(2, 45,
                        // those 20), and a later page 2 appends its results and gives page 3. An
                        // empty page 1 becomes Empty(1, 0) whatever the response count is.
                        newState = when{
                                // 1ページ目で結果が０件だった
                                event.page == 1L && event.response.tryons.isEmpty()  -> BackOrderHistoriesState.Empty(1, 0)
                                // 1ページ目で結果が存在する
                                event.page == 1L -> BackOrderHistoriesState.Standard(event.page + 1, event.response.count, event.response.tryons)
                                // ２ページ目以降は既存の結果に追加する
                                else -> BackOrderHistoriesState.Standard(event.page + 1, event.response.count, state.backOrders + event.response.tryons)
                            }
                    }

                    newState
                }
                updateState(newState)
            }
        }.addTo(disposables)

        // 読み込み失敗
        dispatcher.register(BackOrderHistoryEvent.GetHistoriesFailed::class) {
            synchronized(this) {
                val newState = state.let { current ->
                    var newState: BackOrderHistoriesState = current
                    if (it.viewId == viewId) {
                        val event = (it as BackOrderHistoryEvent.GetHistoriesFailed)
                        // エラー response をセットする
                        newState = BackOrderHistoriesState.HistoriesError(state.page, state.count, state.backOrders, error = event.error)
                    }
                    newState
                }

                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(BackOrderHistoryEvent.ShowPromoteLoginMessage::class) {
            synchronized(this) {
                val newState = state.let { current ->
                    var newState: BackOrderHistoriesState = current
                    if (it.viewId == viewId) {
                        // Sent by the action creator when there is no account. It keeps the
                        // current page, count and list, so signing in and reloading can continue
                        // from them.
                        newState = BackOrderHistoriesState.NotLogin(state.page, state.count, state.backOrders)
                    }

                    newState
                }

                updateState(newState)
            }
        }.addTo(disposables)
    }
}
