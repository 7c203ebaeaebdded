/*
 * Turns the review list state pushed by the store into LiveData for the screen: list rows, toast,
 * snackbar, first-page error text and retry events. It also forwards paging, reload and delete
 * requests to the action creator. Every output is mapped from one MutableLiveData of
 * ReviewListState, so each new state updates all of them together. Requests go out through the
 * action creator and come back only as new store states.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.review

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import app.styling.BoxItemDpo
import app.util.errorMessage
import app.recycler.OneShot
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import app.itemcolor.ItemReview
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.review.PostHistoryReviewRecyclerView.ReviewItem
import app.master2.MasterRepository
import androidscheduler.SchedulerPair
import app.filter.ReviewCategoryTag

class PostHistoryReviewViewModel(
    private val actionCreator: PostHistoryReviewActionCreator,
    private val store: PostHistoryReviewStore,
    private val schedulers: SchedulerPair,
    private val context: Application,
    private val masterRepository: MasterRepository,
) : ViewModel() {

    /**
     * Both the store and the action creator are exposed as lifecycle observers so the owning
     * screen can register them.
     */
    val stores = arrayOf<DefaultLifecycleObserver>(store, actionCreator)

    private val disposables = CompositeDisposable()
    private val state = MutableLiveData<ReviewListState>()
    /**
     * Foot-size master entries, read once on first use, used to turn a reviewer's size code into a
     * display name.
     */
    private val reviewSizeSummary by lazy { masterRepository.master.feet }

    /**
     * A Standard state with no reviews yields the single empty placeholder; any other state,
     * Loading and Error included, yields one row per review it carries. Category codes with no
     * master match are dropped, and a null code list gives no tags.
     */
    val items: LiveData<List<ReviewItem>> = state.map {
        if (it is ReviewListState.Standard && it.reviews.isEmpty()) {
            listOf(ReviewItem.EmptyItem)
        } else {
            it.reviews.map { review ->
                ReviewItem.Review(
                    reviewDpo = ItemReview(
                        review,
                        footSizeName = reviewSizeSummary.firstOrNull { it.code == review.reviewer.footSizeCode }?.name,
                        defaultAvatarImage = masterRepository.master.qaAvatarText,
                        reviewCategories = review.reviewCategoryCodes?.mapNotNull { id ->
                            masterRepository.master.qaReviewCategories?.find { it.id == id }
                        }
                            ?.map { ReviewCategoryTag(it.id, it.name) }
                            ?: emptyList(),
                    ),
                    item = BoxItemDpo(
                        itemCode = review.item.itemCode,
                        itemName = review.item.name,
                        brandName = review.item.labelName,
                        imageUrl = review.item.imageLink,
                    ),
                )
            }
        }
    }

    /**
     * A delete message in a Standard state becomes a toast, while the message in a DeleteError
     * state becomes a snackbar; each is wrapped in OneShot.
     */
    val toastMessage: LiveData<OneShot?> = state.map { ToastMessageMapper.map(it) }

    val snackbarMessage: LiveData<OneShot?> = state.map { SnackbarMessageMapper.map(it) }

    /**
     * Only an error on page 1 becomes full error text; errors on later pages come out through
     * retryEvent instead.
     */
    val errorText: LiveData<String?> = state.map {
        if (it.page == 1L && it is ReviewListState.Error && it.error != null) {
            it.error.errorMessage(context)
        } else {
            null
        }
    }

    val retryEvent: LiveData<OneShot?> = state.map { RetryEventMapper.map(it) }

    init {
        store.stateObservable.observeOn(schedulers.backgroundScheduler)
            .subscribeBy {
                state.value = it
            }
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun flagReview(
        itemCode: String,
        reviewId: String,
    ) {
        actionCreator.deleteReview(
            itemCode = itemCode,
            reviewId = reviewId,
        )
    }

    /**
     * Blocks any request while loading; otherwise page 1 is always allowed, and later pages only
     * when no count is known yet or the row count is below it. For example, count 25 with 20 rows
     * allows a load, but 25 rows does not.
     */
    private fun canLoadPage(page: Long): Boolean {
        val count = state.value?.count
        val size = items.value?.size ?: 0

        return state.value !is ReviewListState.Loading && (page == 1L || count == null || size < count)
    }

    fun loadReviews(page: Long? = null) {
        // Without an explicit page, the page held by the current state is requested, or page 1
        // before any state exists.
        val nextPage = page ?: state.value?.page ?: 1L
        if (canLoadPage(nextPage)) {
            actionCreator.loadReviews(nextPage)
        }
    }

    fun reload() {
        // Bypasses canLoadPage, so a refresh is sent even while another load is in progress.
        actionCreator.loadReviews(1L, refresh = true)
    }

    class PostHistoryReviewViewModelFactory(
        private val actionCreator: PostHistoryReviewActionCreator,
        private val store: PostHistoryReviewStore,
        private val schedulers: SchedulerPair,
        private val context: Application,
        private val masterRepository: MasterRepository,
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds this view model.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return PostHistoryReviewViewModel(
                actionCreator = actionCreator,
                store = store,
                schedulers = schedulers,
                context = context,
                masterRepository = masterRepository,
            ) as T
        }
    }

    private object SnackbarMessageMapper {
        fun map(state: ReviewListState?): OneShot? {
            return if (state is ReviewListState.DeleteError) {
                state.deleteReviewMessage?.let { OneShot(it) }
            } else {
                null
            }
        }
    }

    private object ToastMessageMapper {
        fun map(state: ReviewListState?): OneShot? {
            return if (state is ReviewListState.Standard) {
                state.deleteReviewMessage?.let { OneShot(it) }
            } else {
                null
            }
        }
    }

    private object RetryEventMapper {
        fun map(state: ReviewListState?): OneShot? {
            return if (state is ReviewListState.Error) {
                when {
                    // First-page errors give no retry event because errorText covers them; later
                    // pages give a OneShot carrying the error.
                    state.page <= 1L -> null
                    else -> OneShot(
                        state.error,
                    )
                }
            } else {
                null
            }
        }
    }
}
