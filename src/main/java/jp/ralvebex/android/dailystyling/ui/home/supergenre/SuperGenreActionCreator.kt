/*
 * Turns super-genre screen requests into flux actions sent through the dispatcher, tagged with the
 * store id given to the assisted factory. loadSuperGenre is the main path: it dispatches a start
 * action and fetches the super-genre detail on the IO scheduler. On success it dispatches the
 * selected genre position and account data; on failure it dispatches an error action and stops.
 * After success it runs news, campaign topics and live movies concurrently, waits for all of them,
 * then dispatches banner and styling variables, optional personalized sections and discount sale
 * items for the selected genre. reloadSuperGenre runs the same path in refresh mode.
 */
package jp.ralvebex.android.dailystyling.ui.home.supergenre

import account.AccountSession
import app.banner.BannerVariable
import app.banner.StylingVariable
import coroutines.CoroutineSchedulers
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.di.PerformanceTraces
import app.ext.Logger
import app.favorite.ForYouUseCase
import app.favorite.SecretSaleUseCase
import app.history2.RecentItemHistory
import kotlinx.coroutines.rx2.await
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.master2.MasterRepository
import app.model.Account
import app.model.GenreDetail
import app.model.ItemGroup
import app.model.LiveMovie
import app.model.LiveMoviesOnAirResponse
import app.model.NewsResponse
import app.model.SecretSale
import app.model.SuperGenreDetailResponse
import app.prefs.AppPreferences
import flux.Dispatcher
import app.search2.SuperGenreItemsConditionsQuery

/**
 * Built through SuperGenreActionCreatorFactory, so storeId comes from the caller while the other
 * dependencies are injected. variable pairs the styling variables (first) with the banner
 * variables (second) that selectGenreFilter chooses from.
 */
class SuperGenreActionCreator @AssistedInject constructor(
    @Assisted private val storeId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val coroutineSchedulers: CoroutineSchedulers,
    private val accountRepository: AccountSession,
    private val appPref: AppPreferences,
    private val performanceTraceManager: PerformanceTraces,
    private val secretSaleUseCase: SecretSaleUseCase,
    private val itemHistoryRepository: RecentItemHistory,
    private val forYouUseCase: ForYouUseCase,
    private val masterRepository: MasterRepository,
    private val variable: Pair<List<@JvmSuppressWildcards StylingVariable>, List<@JvmSuppressWildcards BannerVariable>>,
) {
    private val logger = Logger("SuperGenreActionCreator")

    /**
     * Stores always see SelectGenre before SelectedGenre for the same storeId.
     */
    fun selectPage(position: Int) {
        dispatcher.dispatch(SuperGenreAction.SelectGenre(storeId, position))
        dispatcher.dispatch(SuperGenreAction.SelectedGenre(storeId))
    }

    suspend fun loadSuperGenre(superGenreCode: String, itemCode: String, isRefresh: Boolean = false) {
        // The start action goes out before any network call. isRefresh is passed on so stores can
        // tell a reload from a first load.
        dispatcher.dispatch(SuperGenreAction.LoadStartAction(storeId, isRefresh))
        // A failed detail fetch is the only failure that ends the load: it dispatches
        // LoadErrorAction and returns before any success action or follow-up request.
        val superGenre = try {
            fetchItemInfo(superGenreCode)
        } catch (e: Throwable) {
            dispatcher.dispatch(SuperGenreAction.LoadErrorAction(storeId, e))
            return
        }
        // Account data is optional: any failure becomes null, and the load continues with
        // saleDispNo null.
        val saleDispNo = runCatching { fetchSecretSaleInfo(isRefresh) }.getOrNull()
        // position is the index of the genre whose code equals itemCode, or null. For example,
        // genre codes [a, b, c] with itemCode b give 1.
        val position = superGenre.indexOfItem(itemCode)
        // On refresh the success action carries a null position. The position is still used below
        // to load filtered items.
        dispatcher.dispatch(
            SuperGenreAction.LoadSuccessAction(
                storeId,
                if (!isRefresh) position else null,
                superGenre,
                saleDispNo,
                superGenreCode
            )
        )
        // The trace is stopped on every successful load, reloads included.
        performanceTraceManager.appStartTrace().stop()
        // coroutineScope waits for every child launched here. So the variable, retry and
        // filtered-item steps start only after news, topics and live movies have finished or
        // failed.
        coroutineScope {
            launch { fetchNews() }
            // fetch campaign topic each superGenre change
            currentCampaignId()?.let { campaignId ->
                if (accountRepository.hasAccount) {
                    // Topics are fetched only when the account's age falls in a master age range
                    // and an account exists. A failure dispatches EmptyAction and is logged; it
                    // does not cancel the sibling requests.
                    launch {
                        runCatching {
                            dotStService.getSuperGenreTopics(campaignId, superGenreCode)
                        }.onSuccess { campaignTopics ->
                            dispatcher.dispatch(
                                SuperGenreAction.LoadingCompleteSuperGenreTopics(storeId, campaignTopics)
                            )
                        }.onFailure { e ->
                            dispatcher.dispatch(SuperGenreAction.EmptyAction)
                            logger.e(e, "error")
                        }
                    }
                }
            }
            // Live movies are requested only for this one super genre code. The same code also
            // gates styling variables and personalized sections.
            if (superGenreCode == "101001") {
                launch { fetchLiveMovies() }
            }
        }
        // variable
        selectGenreFilter(superGenreCode)
        // retry
        launchRetry(superGenreCode, itemCode)
        // filteredItems
        when (position) {
            null -> {
                // no genre matches itemCode
            }
            else -> {
                // genres[position] is in range because position came from indexOf over this same
                // list.
                loadFilteredItems(superGenreCode, superGenre.genres[position])
            }
        }
    }

    fun requestItemHistory() {
        // Reads the history from the repository on the caller's thread and dispatches it in one
        // action.
        dispatcher.dispatch(SuperGenreAction.LoadingCompleteItemHistories(storeId, itemHistoryRepository.load()))
    }

    /**
     * Personalized sections load only for the one super genre code and a verified account.
     * coroutineScope makes launchRetry return only after loadPersonalizedGenres has ended.
     */
    suspend fun launchRetry(superGenre: String, itemCode: String) {
        when (superGenre) {
            "101001" -> {
                if (accountRepository.isVerified) {
                    coroutineScope {
                        launch {
                            loadPersonalizedGenres(itemCode)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Each list the use case passes to the callback becomes a fresh LoadingCompleteSecretSales for
     * the given genre.
     */
    suspend fun loadFilteredItems(superGenreCode: String, genre: GenreDetail) {
        secretSaleUseCase.loadSecretSaleItems { list: List<SecretSale> ->
            dispatcher.dispatch(fetchItemsForGenre(list, superGenreCode, genre))
        }
    }

    private suspend fun loadPersonalizedGenres(itemCode: String) {
        // Returns without dispatching when no user is stored or the user has no home for-you
        // frames.
        val me = appPref.user ?: return
        val homeFrame = me.homeForYouSectionFrames ?: return
        dispatcher.dispatch(
            SuperGenreAction.LoadingCompleteForYouSection(
                storeId,
                forYouUseCase.fetchAllRecommendations(homeFrame, itemCode),
            )
        )
    }

    private fun selectGenreFilter(superGenreCode: String) {
        // Styling variables are kept only for the one super genre code; every other code gets an
        // empty list.
        val stylingVariables = when (superGenreCode) {
            "101001" -> variable.first
            else -> listOf()
        }
        // Banners are matched by exact super genre code, so a code with no banners dispatches an
        // empty list.
        val bannerVariables = variable.second.filter { banner ->
            banner.superGenreCode == superGenreCode
        }
        dispatcher.dispatch(SuperGenreAction.LoadingVariable(storeId, stylingVariables, bannerVariables))
    }

    private suspend fun fetchItemsForGenre(
        secretSales: List<SecretSale>,
        superGenreCode: String,
        genre: GenreDetail,
    ): SuperGenreAction.LoadingCompleteSecretSales {
        // Keeps only DISCOUNT sales shown in this super genre and genre, requests items for each
        // in parallel, and drops sales whose request failed or returned a count of 0. For example,
        // three matching sales where one call fails and one returns count 0 give a one-pair
        // result.
        return coroutineScope {
            val filteredItemsResult =
                secretSales.filter { secretSale -> secretSale.type == SecretSale.SecretSaleType.DISCOUNT }
                    .filter { secretSale ->
                        secretSale.displaySuperGenres.any {
                            it.code == superGenreCode && it.genreCodes.contains(genre.code)
                        }
                    }
                    .map { secretSale ->
                        async {
                            try {
                                val params = SuperGenreItemsConditionsQuery(
                                    genreCode = genre.itemSearchGenreCode,
                                    superGenreCode = superGenreCode,
                                    groupNm = ItemGroup.ColorModeOption.ITEM,
                                    saleDispNo = secretSale.saleDispNo,
                                )
                                val res = dotStService.getSuperGenreItems(params)
                                secretSale to res
                            } catch (e: Throwable) {
                                logger.e(e, "error")
                                // Returning null stops one failed request from failing awaitAll
                                // and the whole action; filterNotNull removes the null.
                                return@async null
                            }
                        }
                    }.awaitAll().filterNotNull().filter { it.second.count > 0L }

            SuperGenreAction.LoadingCompleteSecretSales(storeId, filteredItemsResult)
        }
    }

    private fun SuperGenreDetailResponse.indexOfItem(itemCode: String): Int? {
        // indexOf gives -1 when no code matches, and takeIf turns that into null.
        return genres.map { it.code }.indexOf(itemCode).takeIf { it >= 0 }
    }

    private suspend fun fetchSecretSaleInfo(refresh: Boolean): Account? {
        // Without an account nothing is fetched. A normal load uses the session's stored account.
        // A refresh asks the API for fresh data and falls back to the stored account if that call
        // throws.
        if (!accountRepository.hasAccount) return null
        if (!refresh) return accountRepository.getAccount()
        return try {
            dotStService.getAccount()
        } catch (e: Throwable) {
            accountRepository.getAccount()
        }
    }

    private fun currentCampaignId(): String? {
        // Returns null when there is no account, no age, or no age range containing the age.
        val age = accountRepository.getAccount()?.age ?: return null
        return masterRepository.masterData.ageRanges
            .find {
                // LongRange includes both ends, so min 20 and max 29 match ages 20 and 29;
                // the first matching range wins.
                LongRange(it.min, it.max).contains(age)
            }
            ?.code
    }

    private suspend fun fetchLiveMovies(): Result<LiveMoviesOnAirResponse> {
        // Failures are logged and kept in the returned Result instead of thrown, so the launching
        // scope is not cancelled. A success dispatches the response.
        return runCatching {
            dotStService.getLiveMoviesOnAir(
                statuses = listOf(LiveMovie.Status.LIVE, LiveMovie.Status.SCHEDULED),
            )
        }.also { result ->
            result
                .onSuccess { response ->
                    dispatcher.dispatch(SuperGenreAction.LoadingCompleteLiveMovies(storeId, response))
                }.onFailure { e ->
                    logger.e(e, "error on getLiveMovies()")
                }
        }
    }

    private suspend fun fetchNews(): Result<NewsResponse> {
        return runCatching {
            // The Rx call is awaited on the IO scheduler, with the same log-and-return handling as
            // fetchLiveMovies.
            withContext(coroutineSchedulers.io) {
                dotStService.getNews().await()
            }
        }.also { result ->
            result
                .onSuccess { response ->
                    dispatcher.dispatch(SuperGenreAction.LoadingCompleteNews(storeId, response))
                }.onFailure { e ->
                    logger.e(e, "error on getNews()")
                }
        }
    }

    private suspend fun fetchItemInfo(superGenreCode: String): SuperGenreDetailResponse {
        // Errors are not caught here; loadSuperGenre turns them into LoadErrorAction.
        return withContext(coroutineSchedulers.io) {
            dotStService.getSuperGenre(superGenreCode).await()
        }
    }

    /**
     * Runs loadSuperGenre with isRefresh true: fresh account data from the API and no position in
     * the success action.
     */
    suspend fun reloadSuperGenre(superGenreCode: String, itemCode: String) = loadSuperGenre(superGenreCode, itemCode, true)

    @AssistedFactory
    interface SuperGenreActionCreatorFactory {
        // storeId is the only value supplied per instance. It tags every dispatched action except
        // EmptyAction.
        fun create(storeId: Int): SuperGenreActionCreator
    }
}
