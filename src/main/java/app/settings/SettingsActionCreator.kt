package app.settings

import app.favorite.FavoriteSubmitter
import flux.Dispatcher
import app.master2.MasterRepository
import androidscheduler.SchedulerPair
import io.reactivex.Completable
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class SettingsActionCreator(
    val dispatcher: Dispatcher,
    private val mySchedulers: SchedulerPair,
    val dotStService: DailyStylingApi,
    private val masterRepository: MasterRepository,
    private val putAccountUseCase: FavoriteSubmitter
) {

    fun dispatchRefresh() {
        dispatcher.dispatch(DefaultSettingsAction())
    }

    // Re-submits the account with the first genre and all non-mix brands
    private fun buildUiState(): Completable {
        // Null when the master data has no genres.
        val genre = masterRepository.masterData().genres.firstOrNull()?.code
        val brandCodeList = masterRepository.masterData().brands.filter { !it.isBrandMix }.map { it.code }
        return putAccountUseCase.buildAndSubmit(brandCodeList, genreCode = genre, height = "158")
    }

    /**
     * Dispatches two actions right away, then does the logout and resubmission in order on IO.
     * If either throws, SimpleSettingsAction is never dispatched.
     */
    suspend fun loadData() {
        dispatcher.dispatch(DefaultSettingsAction())
        dispatcher.dispatch(PlainSettingsAction())
        withContext(Dispatchers.IO) {
            dotStService.logout().await()
            buildUiState().await()
            dispatcher.dispatch(SimpleSettingsAction())
        }
    }
}
