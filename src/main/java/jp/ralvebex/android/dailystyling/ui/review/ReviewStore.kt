/*
 * Keeps the review screen's ReviewState, starting from master data for feet, review types, avatar
 * text and review categories. Each action type registered on the dispatcher replaces state with a
 * modified copy, and every subscription is added to disposables. SetCondition and UpdateOrderBy
 * reset page to 1 and set needsReload. LoadStart clears the loaded list and marks loading.
 * LoadReviews, for this store's tag only, appends the first batch of results and advances page.
 * ReviewCountDefault marks appending, FollowStaffDisplayStatus appends later batches, and
 * LoadError and ShowErrorMessage report failures.
 */
package jp.ralvebex.android.dailystyling.ui.review

import app.filter.FollowStaffDisplayStatus
import app.filter.LoadError
import app.filter.LoadStart
import app.filter.ReviewCountBase
import app.filter.ReviewCountDefault
import app.filter.ReviewCountSource
import app.filter.SetCondition
import app.filter.ShowErrorMessage
import app.filter.ShowMessage
import app.filter.UpdateOrderBy

import flux.Dispatcher

import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

import app.itemcolor.LoadReviews

import io.reactivex.rxkotlin.addTo

import app.master2.MasterRepository

/**
 * レビュー画面のストア
 */
class ReviewStore(
    dispatcher: Dispatcher,
    extraTag: Int,
    masterRepository: MasterRepository,
) : AbstractStore<ReviewState>(
    dispatcher,
    ReviewState(
        masterFootList = masterRepository.master.feet,
        reviewTypeList = masterRepository.master.qaReviewTypes ?: emptyList(),
        defaultAvatarImage = masterRepository.master.qaAvatarText,
        masterReviewCategories = masterRepository.master.qaReviewCategories.orEmpty(),
    ),
    extraTag,
) {

    /**
     * Every handler below reads state and writes its copy inside synchronized(this), so the read
     * and the replacement happen under one lock.
     */
    init {
        // Changes only categoryCode and leaves the list, paging and load state as they are.
        dispatcher.register(ShowMessage::class) {
            synchronized(this) {
                val current = state
                val action = it as ShowMessage
                state = current.copy(categoryCode = action.categoryCode)
            }
        }.addTo(disposables)

        // Starts a fresh search: the list is emptied, page is reset to 1, count is cleared, and
        // needsReload is dropped because a load is now in progress.
        dispatcher.register(LoadStart::class) {
            synchronized(this) {
                val current = state
                val action = it as LoadStart
                state = current.copy(
                    condition = action.condition,
                    loadedReviews = emptyList(),
                    page = 1L,
                    count = null,
                    needsReload = false,
                    loadState =
                        if (action.isFirstLoading) ReviewState.LoadState.FIRST_LOADING
                        else ReviewState.LoadState.LOADING
                )
            }
        }.addTo(disposables)

        // For example, with page 1 and an empty list, a response of 20 reviews leaves 20 loaded
        // reviews and page 2.
        dispatcher.register(LoadReviews::class) {
            synchronized(this) {
                var current = state
                // only responses dispatched for this store's tag are applied
                if (it.tag == extraTag) {
                    val action = it as LoadReviews
                    // The brand is the first master brand whose labelCode equals the labelCode of
                    // the first review's item. With no reviews the key is null, so a brand is
                    // found only if a master brand's labelCode is also null.
                    current = current.copy(
                        brand = masterRepository
                                .master
                                .brands
                                .find { brand -> brand.labelCode == action.response.reviews.firstOrNull()?.item?.labelCode },
                        itemReviewsResponse = action.response,
                        loadedReviews = current.loadedReviews + action.response.reviews,
                        page = current.page + 1,
                        count = action.response.count,
                        needsReload = false,
                        loadState = ReviewState.LoadState.LOADED
                    )
                }
                // When the tag differs, current is still the unchanged state, so the same value is
                // assigned back.
                state = current
            }
        }.addTo(disposables)

        // Clears the previous paging message and marks the list as appending before the next page
        // arrives.
        dispatcher.register(ReviewCountDefault::class) {
            synchronized(this) {
                val current = state
                it as ReviewCountDefault
                state = current.copy(
                    needsReload = false,
                    snackBarMessagePaging = null,
                    loadState = ReviewState.LoadState.APPENDING
                )
            }
        }.addTo(disposables)

        // Sets the state to LOADED, so loading ends, and keeps the already loaded reviews while
        // the paging message is shown.
        dispatcher.register(ShowErrorMessage::class) {
            synchronized(this) {
                val current = state
                val action = it as ShowErrorMessage
                state = current.copy(
                    snackBarMessagePaging = action.message,
                    loadState = ReviewState.LoadState.LOADED
                )
            }
        }.addTo(disposables)

        // Appends without checking the tag. For example, 20 loaded reviews on page 2 plus 20 more
        // give 40 reviews and page 3. Unlike LoadReviews, it leaves brand and needsReload
        // unchanged.
        dispatcher.register(FollowStaffDisplayStatus::class) {
            synchronized(this) {
                val current = state
                val action = it as FollowStaffDisplayStatus
                state = current.copy(
                    loadedReviews = current.loadedReviews + action.response.reviews,
                    page = current.page + 1,
                    count = action.response.count,
                    loadState = ReviewState.LoadState.LOADED
                )
            }
        }.addTo(disposables)

        // Keeps loaded reviews and page so the error state still has the earlier results.
        dispatcher.register(LoadError::class) {
            synchronized(this) {
                val current = state
                val action = it as LoadError
                state = current.copy(
                    error = action.error,
                    loadState = ReviewState.LoadState.ERROR
                )
            }
        }.addTo(disposables)

        // Toggles isCollapsing, so two dispatches return it to its first value.
        dispatcher.register(ReviewCountSource::class) {
            synchronized(this) {
                val current = state
                it as ReviewCountSource
                state = current.copy(isCollapsing = !current.isCollapsing)
            }
        }.addTo(disposables)

        // Only records the new condition and requests a reload. The list is emptied later, when
        // LoadStart arrives.
        dispatcher.register(SetCondition::class) {
            synchronized(this) {
                val current = state
                val action = it as SetCondition
                state = current.copy(
                    condition = action.condition,
                    page = 1L,
                    needsReload = true
                )
            }
        }.addTo(disposables)

        // Clears only error. loadState stays ERROR until another action changes it.
        dispatcher.register(ReviewCountBase::class) {
            synchronized(this) {
                val current = state
                it as ReviewCountBase
                state = current.copy(error = null)
            }
        }.addTo(disposables)

        // Like SetCondition, this resets page to 1 and sets needsReload, with the new sortItem as
        // the change.
        dispatcher.register(UpdateOrderBy::class) {
            synchronized(this) {
                val current = state
                val action = it as UpdateOrderBy
                state = current.copy(
                    sortItem = action.sortItem,
                    page = 1L,
                    needsReload = true
                )
            }
        }.addTo(disposables)
    }

}
