/*
 * Turns genre settings events into actions on the shared Dispatcher and runs the save request.
 * updateState seeds the screen state, and selectGenre reports a picked genre code. saveGenre
 * dispatches SaveStarted, submits the account update through putAccountUseCase, then dispatches
 * SaveCompleted or GenreError on the main scheduler.
 */
package jp.ralvebex.android.dailystyling.ui.setting.genre

import account.AccountSession
import flux.Dispatcher
import app.genre.settings.GenreError
import app.genre.settings.GenreSelection
import app.genre.settings.GenreSettingsState
import app.genre.settings.LoadStarted
import app.genre.settings.SaveCompleted
import app.genre.settings.SaveStarted
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.ui.register.RegisterGenre
import app.master2.MasterRepository
import androidscheduler.SchedulerPair
import app.favorite.FavoriteSubmitter

class GenreActionCreator(
    private val accountRepository: AccountSession,
    private val masterRepository: MasterRepository,
    val dispatcher: Dispatcher,
    private val mySchedulers: SchedulerPair,
    private val dotStService: DailyStylingApi,
    private val putAccountUseCase: FavoriteSubmitter
) {

    fun dismiss() {
        dispatcher.dispatch(LoadStarted())
    }

    fun updateState(state: GenreState?) {
        // The elvis binds looser than the call chain, so copy applies only to the fresh initial
        // state. It fills registerState from the master genre list and the session's accessToken
        // and updatedAt. A non-null state is dispatched unchanged.
        val newState = state ?: GenreState.initial()
            .copy(registerState = RegisterGenre(
                masterRepository.master().genres,
                accountRepository.accessToken,
                accountRepository.updatedAt
            ))
        dispatcher.dispatch(GenreSettingsState(newState))
    }

    fun selectGenre(genreCode: String) {
        dispatcher.dispatch(GenreSelection(genreCode))
    }

    fun saveGenre(genreCode: String?) {
        dispatcher.dispatch(SaveStarted())
        // genreCode may be null and is passed through as is, while brand codes come from the
        // session. Both callbacks run on the main scheduler, and success reaches SaveCompleted
        // through dispatchFinished.
        putAccountUseCase.buildAndSubmit(
            brandCodes = accountRepository.brandCodes,
            genreCode = genreCode,
            height = accountRepository.updatedAt.toString()
        )
            .observeOn(mySchedulers.mainScheduler)
            .subscribe(
                { dispatchFinished() },
                { e -> dispatcher.dispatch(GenreError(e)) }
            )
    }

    private fun dispatchFinished() {
        dispatcher.dispatch(SaveCompleted())
    }
}
