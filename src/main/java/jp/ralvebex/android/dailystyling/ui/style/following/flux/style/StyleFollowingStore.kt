/*
 * Keeps the following-style screen state by registering one handler per StyleFollowingAction on
 * the dispatcher. Each handler replaces only the situation through copy and updateState, so the
 * other fields of StyleFollowingState carry over. Each registration is added to disposables.
 */
package jp.ralvebex.android.dailystyling.ui.style.following.flux.style

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.ui.style.following.flux.style.StyleFollowingState.Situation
import io.reactivex.rxkotlin.addTo

class StyleFollowingStore(dispatcher: Dispatcher) :
    AbstractStore<StyleFollowingState>(
        dispatcher,
        StyleFollowingState()
    ) {

    init {
        // Every handler reads and writes state while holding the lock on the store. Without it,
        // two dispatches could copy the same old state and one update would be lost.
        dispatcher.register(StyleFollowingAction.LoadStartAction::class) { action ->
            synchronized(this) {
                updateState(
                    state.copy(
                        situation = Situation.Loading(isRefresh = action.isRefresh)
                    )
                )
            }
        }.addTo(disposables)

        // Both responses arrive in one action, so Standard is never built with only one of them.
        dispatcher.register(StyleFollowingAction.LoadMainSuccessAction::class) { action ->
            synchronized(this) {
                updateState(
                    state.copy(
                        situation = Situation.Standard(
                            staffsReviewMoviesAndStylingsMixResponse = action.staffsReviewMoviesAndStylingsMixResponse,
                            followStaffsResponse = action.followStaffsResponse
                        )
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.register(StyleFollowingAction.LoadErrorAction::class) { action ->
            synchronized(this) {
                updateState(
                    state.copy(
                        situation = Situation.Error(action.error)
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.register(StyleFollowingAction.ShowStandardAction::class) {
            synchronized(this) {
                updateState(
                    state.copy(
                        situation = Situation.LoginRequired
                    )
                )
            }
        }.addTo(disposables)

        // Sets Empty, and any responses held by an earlier Standard are dropped along with the old
        // situation.
        dispatcher.register(StyleFollowingAction.ResetAction::class) {
            synchronized(this) {
                updateState(
                    state.copy(
                        situation = Situation.Empty
                    )
                )
            }
        }.addTo(disposables)
    }

}
