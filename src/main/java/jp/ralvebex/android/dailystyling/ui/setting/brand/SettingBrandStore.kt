/*
 * Keeps the brand settings screen state by handling each brand action from the dispatcher and
 * replacing the whole SettingBrandState with a changed copy. Fetch actions bracket loading, and
 * update actions both lock the brand list and report an outcome. Every handler runs under the
 * store's own monitor. Each subscription is added to disposables, the collection AbstractStore
 * provides.
 */
package jp.ralvebex.android.dailystyling.ui.setting.brand

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.gateways.enums.BrandUpdateResult
import app.settings2.SettingBrandState
import io.reactivex.rxkotlin.addTo

class SettingBrandStore(
    dispatcher: Dispatcher
) : AbstractStore<SettingBrandState>(dispatcher, SettingBrandState()) {

    init {
        // FetchStarted clears any earlier error when loading begins, so a retry does not show a
        // stale error. FetchFinished is its counterpart and turns loading off, but it does not
        // touch error.
        dispatcher.on(SettingBrandAction.FetchStarted::class) {
            // Locking the store keeps the read of state and updateState together, so actions
            // handled on different threads cannot overwrite each other's changes.
            synchronized(this@SettingBrandStore) {
                val state = state
                updateState(state.copy(isLoading = true, error = null))
            }
        }.addTo(disposables)

        dispatcher.on(SettingBrandAction.UpdateStarted::class) {
            synchronized(this@SettingBrandStore) {
                val state = state
                // Every brand is made unclickable while an update is in flight. This stops a
                // second update from starting until UpdateSucceeded or UpdateFailed makes the
                // brands clickable again. updateResult is not changed here.
                val newBrands = state.brands.map { brand ->
                    brand.copy(isClickable = false)
                }
                updateState(
                    state.copy(
                        isLoading = true,
                        brands = newBrands
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.on(SettingBrandAction.UpdateSucceeded::class) {
            synchronized(this@SettingBrandStore) {
                val state = state
                // Both the success and failure handlers undo the lock set by UpdateStarted.
                // Without restoring isClickable, the list would stay disabled after the update.
                val newBrands = state.brands.map { brand ->
                    brand.copy(isClickable = true)
                }
                updateState(
                    state.copy(
                        isLoading = false,
                        brands = newBrands,
                        updateResult = BrandUpdateResult.UPDATE_SUCCESS
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.on(SettingBrandAction.SelectionChanged::class) {
            synchronized(this@SettingBrandStore) {
                val state = state
                // The cast assumes this handler only receives SelectionChanged instances.
                val action = it as SettingBrandAction.SelectionChanged
                // Following becomes exclusive. For brands A, B and C with action code B, the
                // result is false, true, false. A code that matches no brand leaves every brand
                // unfollowed, and brands that share the matching code would all be marked true.
                val newBrands = state.brands.map { brand ->
                    brand.copy(isFollowing = brand.brandCode == action.brandCode)
                }
                updateState(state.copy(brands = newBrands))
            }
        }.addTo(disposables)

        dispatcher.on(SettingBrandAction.FetchFinished::class) {
            synchronized(this@SettingBrandStore) {
                val state = state
                updateState(state.copy(isLoading = false))
            }
        }.addTo(disposables)

        dispatcher.on(SettingBrandAction.UpdateFailed::class) {
            synchronized(this@SettingBrandStore) {
                val state = state
                // Failure also restores clickability so the user can try again. It sets
                // UPDATE_FAILED rather than an error.
                val newBrands = state.brands.map { brand ->
                    brand.copy(isClickable = true)
                }
                updateState(
                    state.copy(
                        isLoading = false,
                        brands = newBrands,
                        updateResult = BrandUpdateResult.UPDATE_FAILED
                    )
                )
            }
        }.addTo(disposables)

        // Resetting updateResult to NONE marks the result as handled. Without this, the last
        // success or failure would stay in every later state.
        dispatcher.on(SettingBrandAction.UpdateResultConsumed::class) {
            synchronized(this@SettingBrandStore) {
                val state = state
                updateState(state.copy(updateResult = BrandUpdateResult.NONE))
            }
        }.addTo(disposables)

        dispatcher.on(SettingBrandAction.ErrorCleared::class) {
            synchronized(this@SettingBrandStore) {
                // Only error is dropped, and isLoading is left as it was.
                updateState(state.copy(error = null))
            }
        }.addTo(disposables)
    }
}
