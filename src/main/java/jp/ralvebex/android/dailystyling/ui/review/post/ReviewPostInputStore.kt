/*
 * Holds the review input screen's state, starting from the initial state and changing only in
 * response to the two account-loading actions. Each handler compares the action's viewId with its
 * own. On a match it builds a new state, and otherwise it passes the current state back to
 * updateState unchanged. Both registrations are added to the base store's disposables.
 */
package jp.ralvebex.android.dailystyling.ui.review.post

import app.review.ReviewPostCategory
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import rxutil.Disposables

class ReviewPostInputStore(
    dispatcher: Dispatcher,
    viewId: Int
) : AbstractStore<ReviewPostInputState>(
    dispatcher,
    ReviewPostInputState.initialState(),
    viewId
) {
    init {
        Disposables.add(
            dispatcher.register(AccountLoadState.AccountLoading::class) {
                // Locking on the store makes reading state and calling updateState a single step
                // when handlers run on different threads.
                synchronized(this) {
                    val n = when (it.viewId) {
                        viewId -> {
                            ReviewPostInputState.Loading
                        }
                        else -> {
                            state
                        }
                    }
                    updateState(n)
                }
            }, disposables)

        Disposables.add(
            dispatcher.register(AccountLoadState.AccountLoadSuccess::class) {
                synchronized(this) {
                    val n = when (it.viewId) {
                        viewId -> {
                            ReviewPostInputState.Loaded(
                                response = it.response,
                                weightChoices = it.weightChoices,
                                ageChoices = it.ageChoices,
                                sizeChoices = it.sizeChoices,
                                shoeSizeChoices = it.shoeSizeChoices,
                                attention = it.attention,
                                postCategories = it.qaReviewCategories.map{ category ->
                                    ReviewPostCategory(category.id, category.name, false)
                                }
                            )
                        }
                        else -> {
                            state
                        }
                    }
                    updateState(n)
                }
            }, disposables)
    }
}
