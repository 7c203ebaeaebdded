/*
 * Keeps OneDayOneChanceState current by subscribing to each OneDayOneChanceAction type and
 * replacing state with copies. Point and RefreshAction both go through updateState, so a result
 * appears once both a point and the opening of the present have been seen, in either order. Every
 * subscription is added to disposables.
 */
package jp.ralvebex.android.dailystyling.ui.home.onedayonechance.flux

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

class OneDayOneChanceStore(
    dispatcher: Dispatcher
) : AbstractStore<OneDayOneChanceState>(dispatcher, OneDayOneChanceState()) {

    /**
     * Situation becomes Result only when the present is opened and a point is known: point 0 gives
     * Result(false) and point 5 gives Result(true). Otherwise the situation is kept, while point
     * and the flag are still overwritten.
     */
    private fun OneDayOneChanceState.updateState(point: Int?, isOpenedPresent: Boolean): OneDayOneChanceState {
        return copy(
            situation = if (isOpenedPresent && point != null) {
                OneDayOneChanceState.Situation.Result(point > 0)
            } else {
                situation
            },
            point = point,
            isOpenedPresent = isOpenedPresent
        )
    }

    init {
        dispatcher.on(OneDayOneChanceAction.Point::class) {
            // Each handler reads and replaces state inside synchronized(this), so its
            // read-copy-write runs under that lock.
            synchronized(this) {
                val action = it as OneDayOneChanceAction.Point
                // Keeps isOpenedPresent as it is; if the present was already opened, this settles
                // the result.
                state = state.updateState(action.point, state.isOpenedPresent)
            }
        }.addTo(disposables)

        dispatcher.on(OneDayOneChanceAction.Selected::class) {
            synchronized(this) {
                val action = it as OneDayOneChanceAction.Selected
                // Overwrites any earlier situation, including a Result or an Error.
                state = state.copy(
                    situation = OneDayOneChanceState.Situation.Selected(action.type),
                    selectType = action.type
                )
            }
        }.addTo(disposables)

        dispatcher.on(OneDayOneChanceAction.RefreshAction::class) {
            synchronized(this) {
                // If no point has arrived yet (null), the situation stays unchanged until a Point
                // action arrives.
                state = state.updateState(state.point, true)
            }
        }.addTo(disposables)

        dispatcher.on(OneDayOneChanceAction.BaseAction::class) {
            synchronized(this) {
                // Handling a BaseAction always fails.
                it as OneDayOneChanceAction.BaseAction
                throw NullPointerException()
            }
        }.addTo(disposables)

        dispatcher.on(OneDayOneChanceAction.Error::class) {
            synchronized(this) {
                val action = it as OneDayOneChanceAction.Error
                // Only situation changes; point, selection and the opened flag keep their values.
                state = state.copy(situation = OneDayOneChanceState.Situation.Error(action.error))
            }
        }.addTo(disposables)
    }
}
