/*
 * Turns review filter input and lifecycle events into actions on a Flux dispatcher, and loads item
 * reviews from the API. Each action carries reviewTypeId so stores can tell which review list it
 * belongs to. onCreate must run before requestReviews or fetchReviews, because it creates the
 * disposable container those calls register their subscriptions in. onDestroy disposes that
 * container, cancelling requests still in flight. A block given to setOnCreateAction runs once the
 * container exists, so it may start loads right away.
 */
package jp.ralvebex.android.dailystyling.ui.review

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidscheduler.SchedulerPair
import flux.Dispatcher
import io.reactivex.disposables.CompositeDisposable
import app.filter.Condition
import app.filter.FollowStaffDisplayStatus
import app.filter.LoadError
import app.filter.LoadStart
import app.filter.ReviewCountDefault
import app.filter.ReviewSortOrder
import app.filter.SetCondition
import app.filter.ShowErrorMessage
import app.filter.ShowMessage
import app.filter.UpdateOrderBy
import app.itemcolor.LoadReviews
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.master2.Master
import review.ReviewFilterQuery
import app.util.errorMessage
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Registered as a lifecycle observer, so its onCreate and onDestroy calls bound the lifetime of
 * every network subscription it starts.
 */
class ReviewActionCreator(
    private val context: Application,
    private val reviewTypeId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val schedulers: SchedulerPair,
) : DefaultLifecycleObserver {

    /**
     * lateinit, so touching it before onCreate throws UninitializedPropertyAccessException. After
     * onDestroy disposes it, any subscription added to it later is disposed at once.
     */
    private lateinit var disposables: CompositeDisposable
    /**
     * Defaults to a no-op. setOnCreateAction replaces it, and it runs with this creator as
     * receiver.
     */
    private var onCreateAction: (ReviewActionCreator.() -> Unit) = {}

    /**
     * The container is built before the stored action runs, so an action that loads reviews has
     * somewhere to register its subscription. A later onCreate replaces the container with a fresh
     * one.
     */
    override fun onCreate(owner: LifecycleOwner) {
        disposables = CompositeDisposable()
        onCreateAction.invoke(this)
    }

    /**
     * A null message dispatches nothing.
     */
    fun dispatchMessage(message: String?) {
        message?.let { dispatcher.dispatch(ShowMessage(it)) }
    }

    /**
     * Only takes effect if set before onCreate, because setting it afterwards does not run it.
     */
    fun setOnCreateAction(executeOnCreate: ReviewActionCreator.() -> Unit) {
        onCreateAction = executeOnCreate
    }

    /**
     * Height, weight, ages and foot are resolved against the master data. The other fields are
     * copied from the query unchanged.
     */
    fun dispatchSearchCondition(query: ReviewFilterQuery, master: Master) {
        val action = SetCondition(
            reviewTypeId,
            Condition(
                height = query.findHeight(master),
                weight = query.filterWeights(master),
                ages = query.filterByAge(master),
                sizeName = query.sizeName,
                colorName = query.colorName,
                foot = query.filterShoes(master),
                fits = query.fitCodes,
                stars = query.stars,
                hasImage = query.imageFilter,
                reviewCategoryIds = query.reviewCategoryIds,
            )
        )
        dispatcher.dispatch(action)
    }

    fun selectSortItem(selected: ReviewSortOrder) {
        val action = UpdateOrderBy(reviewTypeId, selected)
        dispatcher.dispatch(action)
    }

    /**
     * Starts a load whose result reaches stores as LoadReviews tagged with reviewTypeId, or as
     * LoadError on failure.
     */
    fun requestReviews(
        itemCode: String,
        sortItem: ReviewSortOrder = ReviewSortOrder.NEW,
        condition: Condition,
        isFirstLoading: Boolean = true,
    ) {
        // Dispatched before the request starts, carrying the condition and isFirstLoading, so
        // stores learn of the load before any result or error can arrive.
        dispatcher.dispatch(LoadStart(condition, isFirstLoading))
        // Height bounds are only turned into strings when present. Fits and stars go through
        // toInt() before becoming strings. In subscribeBy the first lambda handles errors and the
        // second handles success.
        dotStService.getItemReviewsItemCodeSingle(
            age = condition.foot.map { it.code },
            heightMax = condition.height?.max?.toString(),
            heightMin = condition.height?.min?.toString(),
            sizeName = condition.sizeName,
            colorName = condition.colorName,
            fit = condition.fits.map { it.toInt().toString() },
            sortItem = sortItem.type,
            ageFromRange = condition.ages.map { it.masterId },
            imageFilter = condition.hasImage,
            weightFromRange = condition.weight.map { it.id },
            starNumber = condition.stars.map { it.toInt().toString() },
            itemSmallId = itemCode,
            reviewCategoryId = condition.reviewCategoryIds,
        ).subscribeOn(schedulers.mainScheduler)
            .subscribeBy(
                { dispatcher.dispatch(LoadError(it)) },
                { dispatcher.dispatch(LoadReviews(reviewTypeId, it)) },
            )
            .addTo(disposables)
    }

    /**
     * Cancels every subscription still pending, so no result is dispatched after the owner is
     * destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        disposables.dispose()
    }

    // 指定したレビューIDで取得し、結果をFollowStaffDisplayStatusとして通知する
    fun fetchReviews(itemCode: String, id: Long, sortItem: ReviewSortOrder, condition: Condition) {
        // Resets the review count in stores before the lookup starts.
        dispatcher.dispatch(ReviewCountDefault())
        // Sends the same filter parameters as requestReviews plus itemColorReviewId, and success
        // is dispatched as FollowStaffDisplayStatus. On failure the error is mapped to text, and
        // nothing is dispatched when that mapping yields null.
        dotStService.getItemReviewsItemCodeSingle(
            itemColorReviewId = id,
            age = condition.foot.map { it.code },
            heightMax = condition.height?.max?.toString(),
            heightMin = condition.height?.min?.toString(),
            sizeName = condition.sizeName,
            colorName = condition.colorName,
            fit = condition.fits.map { it.toInt().toString() },
            sortItem = sortItem.type,
            ageFromRange = condition.ages.map { it.masterId },
            imageFilter = condition.hasImage,
            weightFromRange = condition.weight.map { it.id },
            starNumber = condition.stars.map { it.toInt().toString() },
            itemSmallId = itemCode,
            reviewCategoryId = condition.reviewCategoryIds,
        ).subscribeOn(schedulers.mainScheduler)
            .subscribe({ result ->
                dispatcher.dispatch(FollowStaffDisplayStatus(result))
            }, { error ->
                errorMessage(error, context)?.let { dispatcher.dispatch(ShowErrorMessage(it)) }
            }).addTo(disposables)
    }
}
