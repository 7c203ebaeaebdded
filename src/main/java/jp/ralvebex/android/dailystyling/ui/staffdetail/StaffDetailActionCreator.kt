/*
 * Loads a staff member's detail page from the API and turns each result into a StaffDetailAction
 * for the dispatcher, each tagged with staffIndex. refresh first loads the staff page, and only if
 * that succeeds does it start four section loads in parallel and wait for all of them. Only
 * failures of the staff page or the follower count dispatch error actions; failures of the other
 * loads are only logged. loadTags and loadSchedule reload a single section for a chosen category.
 */
package jp.ralvebex.android.dailystyling.ui.staffdetail

import account.AccountSession
import androidx.lifecycle.DefaultLifecycleObserver
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.ext.Logger
import app.master2.MasterRepository
import app.model.ReviewMoviesV2Response
import app.model.StaffResponse
import app.model.StaffStylingsResponse
import coroutines.CoroutineSchedulers
import app.staffdetail.StaffDetailState

class StaffDetailActionCreator(
    private val staffIndex: Int,
    private val staffId: String,
    private val dispatcher: Dispatcher,
    private val coroutineSchedulers: CoroutineSchedulers,
    private val dotStService: DailyStylingApi,
    private val accountRepository: AccountSession,
    private val masterRepository: MasterRepository
) : DefaultLifecycleObserver {

    private val logger = Logger("StaffDetailActionCreator")

    fun dispatchInitialState(initialState: StaffDetailState) {
        dispatcher.dispatch(StaffDetailAction.Init(staffIndex, initialState))
    }

    /**
     * スタッフ情報を読み込み、成功した場合は各セクションを並行して取得する
     */
    suspend fun refresh() {
        // A null result means loadStaffPage failed and already dispatched LoadError, so no section
        // loads start. Each launched child catches its own failures, so one failing section does
        // not cancel the others, and coroutineScope returns only after all four finish.
        loadStaffPage()?.let { staffResponse ->
            coroutineScope {
                launch {
                    fetchProfile()
                }

                launch {
                    loadCoordinates(staffResponse)
                }

                launch {
                    fetchFeatures()
                }

                launch {
                    fetchSummary()
                }
            }
        }
    }

    private suspend fun loadStaffPage(): StaffResponse? {
        // LoadStart is dispatched before any request, so either LoadComplete or LoadError always
        // follows it.
        dispatcher.dispatch(StaffDetailAction.LoadStart(staffIndex))
        // The staff fetch and the schedule fetch share this runCatching. If the staff fetch
        // succeeds but the schedule fetch throws, LoadComplete is skipped, LoadError is sent and
        // null is returned.
        return runCatching {

            val staffResponse = fetchStaffInfo(staffId)

            val stylingCategoryIds = staffResponse.existingStylingCategoryIds.stylings
            // The result keeps the master list's order, not the staff's id order. For example,
            // master [A, B, C] with staff ids [C, A] gives [A, C].
            val displayCategories = masterRepository.master.stylingCategories.filter { stylingCategoryIds.contains(it.id) }

            val dayScheduleResponse = fetchScheduleData()

            // hadStylings is true only when stylingCount is 1 or more.
            val hadStylings = staffResponse.stylingCount > 0
            // isFollowing is true when this staffId is in the account session's staffIds.
            val isFollowing = accountRepository.staffIds.contains(staffId)
            dispatcher.dispatch(
                StaffDetailAction.LoadComplete(
                    staffIndex,
                    staffResponse,
                    displayCategories,
                    dayScheduleResponse,
                    hadStylings,
                    isFollowing
                )
            )
            staffResponse
        }.onFailure {
            Logger.e(logger.tag, t = it)
            dispatcher.dispatch(StaffDetailAction.LoadError(staffIndex, it))
        }.getOrNull()
    }

    private suspend fun fetchSummary() {
        runCatching {
            dotStService.getLiveMoviesOnAir(
                keyword = staffId
            )
        }.onSuccess {
            dispatcher.dispatch(StaffDetailAction.LiveMoviesLoaded(staffIndex, it))
        }.onFailure {
            Logger.e(logger.tag, t = it)
        }
    }

    private suspend fun fetchProfile() {
        // Refreshed is dispatched before the follower count request, so it is sent even when that
        // request fails.
        dispatcher.dispatch(StaffDetailAction.Refreshed(staffIndex))

        val result = runCatching {
            withContext(coroutineSchedulers.io) {
                dotStService.getStaffFollowersCount(staffId = staffId).await()
            }
        }

        // On success the follower count is sent as an Int in Selected; on failure the error is
        // logged and Failed is dispatched.
        result.onSuccess {
            dispatcher.dispatch(StaffDetailAction.Selected(staffIndex, it.followersCount.toInt()))
        }

        result.onFailure {
            Logger.e(logger.tag, t = it)
            dispatcher.dispatch(StaffDetailAction.Failed(staffIndex, it))
        }
    }

    private suspend fun loadCoordinates(staffResponse: StaffResponse): Result<ReviewMoviesV2Response> =
        withContext(coroutineSchedulers.io) {
            runCatching {
                fetchStaffDetail(categoryCode = null)
            }.onSuccess { reviewMoviesResult ->
                val displayCategories = masterRepository.master.stylingCategories.filter { staffResponse.existingStylingCategoryIds.reviewMovies.contains(it.id) }
                // These categories are filtered by the staff's reviewMovies ids, not the stylings
                // ids used in loadStaffPage. The third argument is true when at least one movie
                // came back, and the category is null because this is the unfiltered load.
                dispatcher.dispatch(StaffDetailAction.CategoryDetailLoaded(staffIndex, reviewMoviesResult, !reviewMoviesResult.movies.isEmpty(), displayCategories, null))
            }.onFailure {
                Logger.e(logger.tag, t = it)
            }
        }

    private suspend fun fetchFeatures() {
        val result = runCatching {
            withContext(coroutineSchedulers.io) {
                dotStService.getStylingsSummaries(staffId = staffId).await()
            }
        }
        result.onSuccess {
            dispatcher.dispatch(StaffDetailAction.StylingSummariesLoaded(staffIndex, it))
        }
        result.onFailure {
            Logger.e(logger.tag, t = it)
        }
    }

    /**
     * On success this dispatches CategorySelected with the category that was passed in. On failure
     * nothing is dispatched, so the state is unchanged.
     */
    suspend fun loadTags(selectedCategory: String?) {
        runCatching {
            fetchStaffDetail(selectedCategory)
        }.onSuccess {
            dispatcher.dispatch(StaffDetailAction.CategorySelected(staffIndex, it, selectedCategory))
        }.onFailure {
            Logger.e(logger.tag, t = it)
        }
    }

    /**
     * Like loadTags, but for the stylings section. It dispatches StylingsLoaded only on success
     * and logs any failure.
     */
    suspend fun loadSchedule(selectedCategory: String?) {
        runCatching {
            fetchScheduleData(selectedCategory)
        }.onSuccess {
            dispatcher.dispatch(StaffDetailAction.StylingsLoaded(staffIndex, it, selectedCategory))
        }.onFailure {
            Logger.e(logger.tag, t = it)
        }
    }

    /**
     * Runs on the io dispatcher and suspends until the Rx call emits. Any error surfaces as a
     * thrown exception for the caller's runCatching.
     */
    private suspend fun fetchStaffInfo(staffId: String): StaffResponse = withContext(coroutineSchedulers.io) {
        dotStService.getStaff(staffId).await()
    }

    /**
     * loadStaffPage calls this with the default null category code, and loadSchedule passes the
     * selected category.
     */
    private suspend fun fetchScheduleData(
        categoryCode: String? = null
    ): StaffStylingsResponse = withContext(coroutineSchedulers.io) {
        dotStService.getStaffStylings(
            brandId = 1L,
            staffCode = staffId,
            categoryCode = categoryCode
        )
    }

    private suspend fun fetchStaffDetail(
        categoryCode: String? = null
    ): ReviewMoviesV2Response = dotStService.getV2ReviewMovies(
        staffCode = staffId,
        limit = "1",
        categoryCode = categoryCode
    )
}
