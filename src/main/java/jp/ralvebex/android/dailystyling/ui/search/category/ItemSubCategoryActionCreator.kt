/*
 * Turns screen events into dispatched actions, tied to the owner's lifecycle. onCreate creates the
 * disposable container and then runs executeOnCreate. onDestroy disposes the container.
 * selectGenre dispatches InitState with the genre and category. Only when code is null does it
 * also fetch the item count and dispatch GetItemCount. selectGenre with a null code must not run
 * before onCreate, because the container is not created until then.
 */
package jp.ralvebex.android.dailystyling.ui.search.category

import androidscheduler.SchedulerPair
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import flux.Dispatcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.model.Category
import app.model.Genre

class ItemSubCategoryActionCreator(
    val dispatcher: Dispatcher,
    private val viewId: Int,
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair,
) : DefaultLifecycleObserver {
    /**
     * Lateinit, and only set in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    // Run in onCreate, after the disposable container has been created.
    var executeOnCreate: ItemSubCategoryActionCreator.() -> Unit = {}

    private fun loadItemCount() {
        // Errors are dropped, so a failed fetch dispatches nothing and the store keeps any count
        // it already had.
        dotStService.itemCount
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(onError = {}) { itemsCountResponse ->
                dispatcher.dispatch(SubCategoryAction.GetItemCount(viewId, itemsCountResponse))
            }
            .addTo(compositeDisposable)
    }

    override fun onCreate(owner: LifecycleOwner) {
        compositeDisposable = CompositeDisposable()
        executeOnCreate(this)
    }

    fun selectGenre(
        genre: Genre,
        category: Category,
        code: String?,
    ) {
        dispatcher.dispatch(SubCategoryAction.InitState(viewId, genre, category))
        // The item count is only loaded when no code is given.
        if (code == null) {
            loadItemCount()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Disposing cancels a pending count request, so no GetItemCount arrives after destroy.
        compositeDisposable.dispose()
    }
}
