/*
 * Holds the staff search conditions for one screen and rebuilds them as actions arrive. The
 * constructor registers one handler per action type with the dispatcher. Each handler ignores
 * actions whose viewId differs from extraTag, copies the action's value into a Standard state, and
 * passes the result to updateState. Any state that is not Standard is passed through unchanged.
 * Registrations are collected in disposables so they are released together.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.conditions

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

/**
 * An action changes state only when its viewId equals extraTag; with extraTag 3, for example, an
 * action with viewId 5 leaves the state as it is.
 */
class StaffSearchConditionsStore(
    dispatcher: Dispatcher,
    extraTag: Int
) : AbstractStore<StaffSearchConditions>(dispatcher, StaffSearchConditions.create(), extraTag) {

    /**
     * Every handler below has the same shape, and only the copied field differs, except that
     * SelectBrands also resets the store.
     */
    init {
        dispatcher.register(StaffSearchConditionsAction.ClearQuery::class) {
            // Locks the store so that reading state and calling updateState cannot interleave
            // with another handler doing the same.
            synchronized(this) {
                // If the state is not the Standard variant, the as? cast yields null and the elvis
                // operator falls back to the current state.
                val nextState = if (it.viewId == this.extraTag) {
                    // The selected store is kept; every other condition is cleared
                    (state as? StaffSearchConditions.Standard)?.copy(
                        brandCode = null,
                        genderCode = null,
                        heightCode = null,
                        weightCode = null,
                        ageCode = null,
                        bodyCharacteristicCode = null
                    ) ?: state
                } else state
                // updateState is called even when nothing changed, such as for a foreign viewId,
                // so the current state is submitted again.
                updateState(nextState)
            }
        }.addTo(disposables)

        dispatcher.register(StaffSearchConditionsAction.SelectBrands::class) {
            synchronized(this) {
                val nextState = if (it.viewId == this.extraTag) {
                    // This cast holds because the handler is registered only for SelectBrands.
                    val action = it as StaffSearchConditionsAction.SelectBrands
                    // Choosing a brand resets the selected store
                    (state as? StaffSearchConditions.Standard)?.copy(
                        brandCode = action.brandCode,
                        store = null
                    ) ?: state
                } else state
                // With a store chosen, SelectBrands(viewId = extraTag, brandCode = null) clears
                // both the brand and the store.
                updateState(nextState)
            }
        }.addTo(disposables)

        // The gender, height, weight, age and body characteristic handlers each replace only their
        // own field and leave the brand and store untouched.
        dispatcher.register(StaffSearchConditionsAction.SelectGender::class) {
            synchronized(this) {
                val nextState = if (it.viewId == this.extraTag) {
                    val action = it as StaffSearchConditionsAction.SelectGender
                    (state as? StaffSearchConditions.Standard)?.copy(
                        genderCode = action.genderCode
                    ) ?: state
                } else state
                updateState(nextState)
            }
        }.addTo(disposables)

        dispatcher.register(StaffSearchConditionsAction.SelectHeight::class) {
            synchronized(this) {
                val nextState = if (it.viewId == this.extraTag) {
                    val action = it as StaffSearchConditionsAction.SelectHeight
                    (state as? StaffSearchConditions.Standard)?.copy(
                        heightCode = action.heightCode
                    ) ?: state
                } else state
                updateState(nextState)
            }
        }.addTo(disposables)

        dispatcher.register(StaffSearchConditionsAction.SelectWeight::class) {
            synchronized(this) {
                val nextState = if (it.viewId == this.extraTag) {
                    val action = it as StaffSearchConditionsAction.SelectWeight
                    (state as? StaffSearchConditions.Standard)?.copy(
                        weightCode = action.weightCode
                    ) ?: state
                } else state
                updateState(nextState)
            }
        }.addTo(disposables)

        dispatcher.register(StaffSearchConditionsAction.SelectAge::class) {
            synchronized(this) {
                val nextState = if (it.viewId == this.extraTag) {
                    val action = it as StaffSearchConditionsAction.SelectAge
                    (state as? StaffSearchConditions.Standard)?.copy(
                        ageCode = action.ageCode
                    ) ?: state
                } else state
                updateState(nextState)
            }
        }.addTo(disposables)

        dispatcher.register(StaffSearchConditionsAction.SelectBodyCharacteristic::class) {
            synchronized(this) {
                val nextState = if (it.viewId == this.extraTag) {
                    val action = it as StaffSearchConditionsAction.SelectBodyCharacteristic
                    (state as? StaffSearchConditions.Standard)?.copy(
                        bodyCharacteristicCode = action.bodyCharacteristicCode
                    ) ?: state
                } else state
                updateState(nextState)
            }
        }.addTo(disposables)

        // Unlike SelectBrands, this leaves brandCode as it was, so a store can be picked after a
        // brand, but a later brand change drops it.
        dispatcher.register(StaffSearchConditionsAction.SelectStore::class) {
            synchronized(this) {
                val nextState = if (it.viewId == this.extraTag) {
                    val action = it as StaffSearchConditionsAction.SelectStore
                    (state as? StaffSearchConditions.Standard)?.copy(
                        store = action.store
                    ) ?: state
                } else state
                // A null store clears only the store field.
                updateState(nextState)
            }
        }.addTo(disposables)
    }
}
