/*
 * Keeps the category screen's state, which starts from the master data and the account session.
 * The state is rebuilt from genre-selection and item-count actions whose viewId equals this
 * store's extraTag.
 */
package jp.ralvebex.android.dailystyling.ui.search.category

import account.AccountSession
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import app.master2.MasterRepository
import io.reactivex.rxkotlin.addTo

class ItemCategoryStore(
    dispatcher: Dispatcher,
    private val masterRepository: MasterRepository,
    private val accountRepository: AccountSession,
    extraTag: Int
) : AbstractStore<CategoryState>(dispatcher, CategoryState.create(masterRepository, accountRepository), extraTag) {
    init {
        (dispatcher.register(ItemSubCategoryAction.SelectGenre::class) {
                // Locking makes the read of state and the following updateState one step, so two
                // actions handled at once cannot overwrite each other's change.
                synchronized(this) {
                    val currentState = state
                    // An action from another view, for example viewId 1 when extraTag is 0, leaves
                    // the state as it was.
                    val newState = if (it.viewId == extraTag) {
                        CategoryState.Standard(
                            currentState.master,
                            it.genre,
                            (currentState as? CategoryState.Standard)?.itemsCountResponse
                        )
                    } else currentState
                    updateState(newState)
                }
            }).addTo(disposables)

        (dispatcher.register(ItemSubCategoryAction.GetItemCount::class) {
                synchronized(this) {
                    val currentState = state
                    val newState = if (it.viewId == extraTag) {
                        CategoryState.Standard(
                            currentState.master,
                            currentState.selectedGenre,
                            it.itemsCountResponse
                        )
                    } else currentState
                    updateState(newState)
                }
            }).addTo(disposables)
    }
}
