package jp.ralvebex.android.dailystyling.ui.home.taldalix.flux

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

class TaldaLixStore(
    dispatcher: Dispatcher
) : AbstractStore<TaldaLixState>(dispatcher, TaldaLixState()) {

    /**
     * Shows a Result only once the present is opened and the point is known, so Point and
     * RefreshAction can arrive in either order. A win is any point above 0: 0 gives Result(false),
     * 5 gives Result(true).
     */
    private fun TaldaLixState.updateState(point: Int?, isOpenedPresent: Boolean): TaldaLixState {
        return copy(
            situation = if (isOpenedPresent && point != null) {
                TaldaLixState.Situation.Result(point > 0)
            } else {
                // Until both are known, the current situation stays, e.g. Selected.
                situation
            },
            point = point,
            isOpenedPresent = isOpenedPresent
        )
    }

    init {
        dispatcher.on(TaldaLixAction.Point::class) {
            // Each handler reads and then replaces state inside the lock, so concurrent actions
            // cannot overwrite each other's update.
            synchronized(this) {
                val action = it as TaldaLixAction.Point
                // Keeps the opened flag, so a point arriving after RefreshAction still produces a
                // Result.
                state = state.updateState(action.point, state.isOpenedPresent)
            }
        }.addTo(disposables)

        dispatcher.on(TaldaLixAction.Selected::class) {
            synchronized(this) {
                val action = it as TaldaLixAction.Selected
                state = state.copy(
                    situation = TaldaLixState.Situation.Selected(action.type),
                    selectType = action.type
                )
            }
        }.addTo(disposables)

        dispatcher.on(TaldaLixAction.RefreshAction::class) {
            synchronized(this) {
                // Marks the present opened and keeps the point. With no point yet, the situation
                // does not change.
                state = state.updateState(state.point, true)
            }
        }.addTo(disposables)

        dispatcher.on(TaldaLixAction.BaseAction::class) {
            synchronized(this) {
                // Handling a BaseAction always fails.
                it as TaldaLixAction.BaseAction
                throw NullPointerException()
            }
        }.addTo(disposables)

        dispatcher.on(TaldaLixAction.Error::class) {
            synchronized(this) {
                val action = it as TaldaLixAction.Error
                // Replaces only the situation. The point, selection and opened flag are kept.
                state = state.copy(situation = TaldaLixState.Situation.Error(action.error))
            }
        }.addTo(disposables)
    }
}
