/*
 * Turns screen events for brand registration into dispatched actions: the initial state, selection
 * changes, cancel, and an account update whose start, success and failure each dispatch their own
 * action.
 */
package jp.ralvebex.android.dailystyling.ui.register

import account.AccountSession
import app.ui.register.BrandCodeEntryItem
import app.ui.register.BrandCodeItem
import app.ui.register.IdMarkerOne as CancelItem
import app.ui.register.ErrorItem
import app.ui.register.RegisterBrandStateItem
import app.ui.register.IdMarkerTwo as RegisteredItem
import app.ui.register.IdMarkerThree as RegisteringItem
import flux.Dispatcher
import app.master2.MasterRepository
import app.model.UpdateAccountRequest
import androidscheduler.SchedulerPair
import app.favorite.FavoriteSubmitter

class RegisterBrandActionCreator(private val dispatcher: Dispatcher,
                                 private val mySchedulers: SchedulerPair,
                                 private val masterRepository: MasterRepository,
                                 private val putAccountUseCase: FavoriteSubmitter,
                                 private val accountRepository: AccountSession) {

    fun dispatchCancel() = dispatcher.dispatch(CancelItem())

    fun submit(registerBrand: RegisterBrand?) {
        // With no saved state, a fresh state is built from the master brand list, with the
        // session's region passed as the selected codes.
        val b = registerBrand ?: RegisterBrand.create(
                masterRepository.getMaster().brands,
                accountRepository.region)
        dispatcher.dispatch(RegisterBrandStateItem(b))
    }

    fun registerAccount(account: UpdateAccountRequest) {
        // The registering action is dispatched before the request starts, so progress shows first.
        // The result is observed on the main scheduler and dispatches the registered action on
        // success, or an error action carrying the throwable on failure.
        dispatcher.dispatch(RegisteringItem())
        putAccountUseCase.submit(account)
                .observeOn(mySchedulers.mainScheduler)
                .subscribe({ dispatcher.dispatch(RegisteredItem()) }, { dispatcher.dispatch(ErrorItem(it)) })
    }

    fun selectBrand(brandCode: String) = dispatcher.dispatch(BrandCodeItem(brandCode))

    fun unselectBrand(brandCode: String) = dispatcher.dispatch(BrandCodeEntryItem(brandCode))
}
