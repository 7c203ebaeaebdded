/*
 * Holds the state of one staff store search view and rebuilds it from StaffSearchAction events
 * taken off the dispatcher. Each action type gets its own handler, registered in init and
 * collected in the inherited disposables. A handler changes state only when the action's viewId
 * equals extraTag, so several instances can share one dispatcher without touching each other's
 * state. The state type exposes brandCode, which Init sets and every later transition copies
 * forward, while the variant records where the search stands.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.store

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import rxutil.Disposables

class StaffSearchStoreStore(dispatcher: Dispatcher, extraTag: Int) :
    AbstractStore<StaffSearchStoreAction>(dispatcher, StaffSearchStoreAction.initialState(), extraTag) {

    // Each handler reduces only actions addressed to this store's view; the state is re-published either way.
    init {
        Disposables.addTo(
            dispatcher.register(StaffSearchAction.Init::class) { action ->
                synchronized(this) {
                    // Working on a local copy means updateState runs exactly once per action, with
                    // the final value.
                    var state = state
                    if (action.viewId == extraTag) {
                        // Only a Standard state takes the new brand code. Any other variant, such
                        // as Load or Error, is kept as it is, so an Init that arrives during
                        // loading leaves the old brandCode in place.
                        state =
                            (state as? StaffSearchStoreAction.Standard)?.copy(brandCode = action.brandCode) ?: state
                    }
                    updateState(state)
                }
            },
            disposables,
        )

        Disposables.addTo(
            dispatcher.register(StaffSearchAction.LoadStart::class) { action ->
                synchronized(this) {
                    var state = state
                    if (action.viewId == extraTag) {
                        // Drops any earlier result or error, and only brandCode carries into Load.
                        state = StaffSearchStoreAction.Load(state.brandCode)
                    }
                    updateState(state)
                }
            },
            disposables,
        )

        Disposables.addTo(
            dispatcher.register(StaffSearchAction.LoadSuccess::class) { action ->
                synchronized(this) {
                    var state = state
                    if (action.viewId == extraTag) {
                        // For example, Load("B1") followed by a LoadSuccess carrying two stores
                        // becomes Standard with brandCode "B1" and those two stores as its result.
                        state = StaffSearchStoreAction.Standard(
                            brandCode = state.brandCode,
                            result = action.response,
                        )
                    }
                    updateState(state)
                }
            },
            disposables,
        )

        Disposables.addTo(
            dispatcher.register(StaffSearchAction.LoadError::class) { action ->
                synchronized(this) {
                    var state = state
                    if (action.viewId == extraTag) {
                        // The throwable is stored together with the carried-over brandCode.
                        state = StaffSearchStoreAction.Error(
                            brandCode = state.brandCode,
                            error = action.error,
                        )
                    }
                    updateState(state)
                }
            },
            disposables,
        )

        Disposables.addTo(
            dispatcher.register(StaffSearchAction.CancelSelectPrefecture::class) { action ->
                synchronized(this) {
                    var state = state
                    if (action.viewId == extraTag) {
                        // Replaces whatever was shown before, including any results, with the
                        // CancelSelectPrefecture variant.
                        state = StaffSearchStoreAction.CancelSelectPrefecture(state.brandCode)
                    }
                    updateState(state)
                }
            },
            disposables,
        )

        Disposables.addTo(
            dispatcher.register(StaffSearchAction.Empty::class) { action ->
                synchronized(this) {
                    var state = state
                    if (action.viewId == extraTag) {
                        // The action's area type is kept in the Empty state next to brandCode.
                        state = StaffSearchStoreAction.Empty(
                            brandCode = state.brandCode,
                            areaType = action.areaType,
                        )
                    }
                    updateState(state)
                }
            },
            disposables,
        )

        Disposables.addTo(
            dispatcher.register(StaffSearchAction.NotLoggedIn::class) { action ->
                synchronized(this) {
                    var state = state
                    if (action.viewId == extraTag) {
                        // This variant holds only brandCode, so any earlier result or error is
                        // dropped.
                        state = StaffSearchStoreAction.NotLoggedIn(
                            brandCode = state.brandCode,
                        )
                    }
                    updateState(state)
                }
            },
            disposables,
        )

        Disposables.addTo(
            dispatcher.register(StaffSearchAction.NotAllowedPermission::class) { action ->
                synchronized(this) {
                    var state = state
                    if (action.viewId == extraTag) {
                        // Like NotLoggedIn, this variant keeps only brandCode.
                        state = StaffSearchStoreAction.NotAllowedPermission(
                            brandCode = state.brandCode,
                        )
                    }
                    updateState(state)
                }
            },
            disposables,
        )

        Disposables.addTo(
            dispatcher.register(StaffSearchAction.LocationSettingOff::class) { action ->
                synchronized(this) {
                    var state = state
                    if (action.viewId == extraTag) {
                        // Again only brandCode survives, and earlier results are discarded.
                        state = StaffSearchStoreAction.LocationSettingOff(
                            brandCode = state.brandCode,
                        )
                    }
                    updateState(state)
                }
            },
            disposables,
        )
    }
}
