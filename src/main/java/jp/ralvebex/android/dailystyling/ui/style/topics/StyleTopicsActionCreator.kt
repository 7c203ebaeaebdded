/*
 * Loads the topics tab's data and dispatches each outcome as a TopicsAction tagged with the tabId
 * given through the assisted factory. refreshTopics first dispatches a load start and fetches
 * staff boards on the io scheduler. It then dispatches the main result and only after that the
 * live movie result, so the main content reaches the store before the second request ends.
 * syncTopicSettings fetches recommendations only for a verified account with a stored user.
 * onPageChanged turns a page selection into two dispatches in a fixed order.
 */
package jp.ralvebex.android.dailystyling.ui.style.topics

import account.AccountSession
import kotlinx.coroutines.rx2.await
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.ext.Logger
import app.model.LiveMovie
import app.model.LiveMoviesOnAirResponse
import app.model.StaffBoardsResponse
import app.prefs.AppPreferences
import coroutines.CoroutineSchedulers
import app.favorite.ForYouUseCase
import app.recycler.StringJoinUtil

class StyleTopicsActionCreator @AssistedInject constructor(
    @Assisted private val tabId: Int,
    private val dispatcher: Dispatcher,
    private val service: DailyStylingApi,
    private val coroutineSchedulers: CoroutineSchedulers,
    private val accountRepository: AccountSession,
    private val appPref: AppPreferences,
    private val forYouUseCase: ForYouUseCase
) {
    private val log = Logger("StyleTopicsActionCreator")

    @AssistedFactory
    interface Factory {
        fun create(tabId: Int): StyleTopicsActionCreator
    }

    /**
     * Returns the position of the first staff board whose genreCode equals topicId, or null when
     * no board matches. For example, codes [A, B, C] with topicId B give 1, and with D give null.
     */
    private fun indexOfTopic(
        response: StaffBoardsResponse,
        topicId: String?
    ): Int? = response.staffBoards
        .map { it.genreCode }
        .indexOf(topicId)
        .takeIf { it >= 0 }

    /**
     * Returns accountRepository.accessToken as it stands; refreshTopics uses it in place of a
     * missing topicId.
     */
    private fun currentUserId(): String = accountRepository.accessToken

    /**
     * Passes at most MAX_TOPICS staffIds to joinWithComma: 60 ids are cut to the first 50, while 3
     * ids are passed whole.
     */
    private fun buildTopicIds(): String {
        val ids = accountRepository.staffIds
        val limited = if (ids.size > MAX_TOPICS) ids.take(MAX_TOPICS) else ids
        return StringJoinUtil.joinWithComma(limited)
    }

    /**
     * Any exception from the live movie request becomes null. The runCatching around the call
     * therefore sees a success, and LoadSubParamSuccessAction can carry null styles.
     */
    private suspend fun fetchStyles(): LiveMoviesOnAirResponse? = runCatching {
        service.getLiveMoviesOnAir(
            statuses = listOf(
                LiveMovie.Status.LIVE,
                LiveMovie.Status.SCHEDULED
            )
        )
    }.getOrNull()

    suspend fun refreshTopics(isPulledToRefresh: Boolean, topicId: String?) {
        // The start action goes out before the request, so the store knows about the load even if
        // the request fails at once.
        dispatcher.dispatch(TopicsAction.LoadStartAction(tabId, isPulledToRefresh))

        coroutineScope {
            runCatching {
                withContext(coroutineSchedulers.io) {
                    service.staffBoards.await()
                }
            }.onSuccess { response ->
                // プルリフレッシュ時は選択位置を指定しない
                val selectedIndex = if (isPulledToRefresh) null
                else indexOfTopic(response, topicId ?: currentUserId())

                // A failed staff boards request skips this dispatch and the live movie stage and
                // dispatches LoadErrorAction instead.
                dispatcher.dispatch(
                    TopicsAction.LoadMainSuccessAction(tabId, selectedIndex, response, buildTopicIds())
                )

                // Runs only after the main dispatch. styleIndex repeats the same lookup as
                // selectedIndex, so both actions point at the same board.
                runCatching { fetchStyles() }
                    .onSuccess { styles ->
                        val styleIndex = if (isPulledToRefresh) null
                        else indexOfTopic(response, topicId ?: currentUserId())
                        dispatcher.dispatch(TopicsAction.LoadSubParamSuccessAction(tabId, styleIndex, styles))
                    }.onFailure { log.e("error", it) }
            }.onFailure { throwable ->
                dispatcher.dispatch(TopicsAction.LoadErrorAction(tabId, throwable))
            }
        }
    }

    suspend fun syncTopicSettings(topicId: String?) {
        // An unverified account returns here, before any request, dispatch or log.
        if (!accountRepository.isVerified) return

        coroutineScope {
            runCatching {
                // A missing user gives a null result, which dispatches nothing and logs nothing.
                val userConfig = appPref.user ?: return@runCatching null
                val frameId = userConfig.staffboardRecentlyViewedStylingFrameId
                forYouUseCase.fetchRecommendations(frameId, topicId)
            }.onSuccess { response ->
                response?.let {
                    dispatcher.dispatch(TopicsAction.LoadSuccessForYouAction(tabId, it))
                }
            }.onFailure { log.e("error", it) }
        }
    }

    /**
     * SelectGenre with the position is always dispatched before SelectedGenre, which carries only
     * the tabId.
     */
    fun onPageChanged(position: Int) {
        dispatcher.dispatch(TopicsAction.SelectGenre(tabId, position))
        dispatcher.dispatch(TopicsAction.SelectedGenre(tabId))
    }

    companion object {
        /**
         * Upper bound on the staff ids joined into LoadMainSuccessAction.
         */
        private const val MAX_TOPICS = 50
    }
}
