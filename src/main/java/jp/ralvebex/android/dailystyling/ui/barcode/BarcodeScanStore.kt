/*
 * Holds BarcodeScanState for the barcode scan screen, starting from the brands read from
 * MasterRepository. It replaces that state in response to five action types from the Dispatcher.
 * Each handler copies the current state with a few fields changed while holding a lock on the
 * store, so two handlers never read and write the state at the same time. Every subscription is
 * added to disposables.
 */
package jp.ralvebex.android.dailystyling.ui.barcode

import app.barcode.di.BarcodeScanState
import app.barcode.di.DefaultIntegerProviderOne
import app.barcode.di.DefaultIntegerProviderTwo
import app.barcode.di.JanCodeDpo
import app.barcode.di.ScanErrorDpo
import app.barcode.di.ScanHistoriesDpo
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import app.master2.MasterRepository
import io.reactivex.rxkotlin.addTo

class BarcodeScanStore constructor(dispatcher: Dispatcher, masterRepository: MasterRepository) :
    AbstractStore<BarcodeScanState>(dispatcher, BarcodeScanState(masterBrands = masterRepository.master().brands)) {

    init {
        dispatcher.register(DefaultIntegerProviderTwo::class) {
            synchronized(this) {
                // This action only turns loading on; every other field is kept.
                this.updateState(this.state.copy(isLoading = true))
            }
        }.addTo(disposables)

        dispatcher.register(JanCodeDpo::class) {
            synchronized(this) {
                val action = it as JanCodeDpo
                // The code is appended to a fresh copy of the list, so the list held by the
                // earlier state is left unchanged. Duplicates are kept, so scanning the same code
                // twice gives two entries.
                this.updateState(this.state.copy(isLoading = false, janCodes = this.state.janCodes.toMutableList().also { janCodes ->
                    janCodes.add(action.janCode)
                }))
            }
        }.addTo(disposables)

        dispatcher.register(ScanHistoriesDpo::class) {
            synchronized(this) {
                val action = it as ScanHistoriesDpo
                // Replaces the whole history list rather than merging into it.
                this.updateState(this.state.copy(isLoading = false, scanHistories = action.scanHistories))
            }
        }.addTo(disposables)

        dispatcher.register(DefaultIntegerProviderOne::class) {
            synchronized(this) {
                // Clears the snackbar status and the error but leaves isLoading as it was.
                this.updateState(this.state.copy(favoriteItemSnackBarDisplayStatus = null, error = null))
            }
        }.addTo(disposables)

        dispatcher.register(ScanErrorDpo::class) {
            synchronized(this) {
                val action = it as ScanErrorDpo
                // Ends loading and stores the throwable, while janCodes and scanHistories keep
                // their values.
                this.updateState(this.state.copy(isLoading = false, error = action.throwable))
            }
        }.addTo(disposables)
    }
}
