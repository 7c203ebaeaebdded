/*
 * Keeps the styling categories dialog state and changes it only through dispatcher actions. The
 * init block subscribes to three action types, adding each subscription to disposables so it is
 * released along with the store. SetRelatedStylings replaces the list, ClearableAction resets the
 * selection, and the ErrorAction handler throws.
 */
package jp.ralvebex.android.dailystyling.ui.staffstylingdetail.dialog

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import rxutil.Disposables
import ui.stylingcategories.StylingCategoriesState

class StylingCategoriesStore(
    dispatcher: Dispatcher
) : AbstractStore<StylingCategoriesState>(dispatcher, StylingCategoriesState()) {
    init {
        Disposables.add(
            dispatcher.subscribe(StylingCategoriesAction.SetRelatedStylings::class) {
                // Locking makes each read of state and the write of its copy one step, so handlers
                // running on different threads cannot overwrite each other's updates.
                synchronized(this) {
                    // copy keeps selectedPosition and every other field, swapping only the list.
                    updateState(
                        state.copy(
                            relatedStylings = (it as StylingCategoriesAction.SetRelatedStylings).relatedStylings
                        )
                    )
                }
            },
            disposables
        )

        Disposables.add(
            dispatcher.subscribe(StylingCategoriesAction.ErrorAction::class) {
                synchronized(this) {
                    state
                    it as StylingCategoriesAction.ErrorAction
                    // unreachable: ErrorAction has no concrete subclass
                    throw NullPointerException()
                }
            },
            disposables
        )

        Disposables.add(
            dispatcher.subscribe(StylingCategoriesAction.ClearableAction::class) {
                synchronized(this) {
                    it as StylingCategoriesAction.ClearableAction
                    // Only the selection is cleared; the related stylings list stays as it is.
                    updateState(state.copy(
                        selectedPosition = null
                    ))
                }
            },
            disposables
        )
    }
}
