/*
 * Turns screen requests into dispatched actions and runs the item count request, whose result is
 * also dispatched. The lifecycle drives it: onCreate makes a fresh disposable container and runs
 * the block stored by init, and onDestroy disposes that container. So init must be called before
 * this observer receives onCreate, and searchSubCategories only after it.
 */
package jp.ralvebex.android.dailystyling.ui.search.category.supergenreitemsubcategory

import androidscheduler.SchedulerPair
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import flux.Dispatcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.master2.MasterRepository

class SuperGenreItemSubCategoryActionCreator(
        val dispatcher: Dispatcher,
        private val viewId: Int,
        private val dotStService: DailyStylingApi,
        private val mySchedulers: SchedulerPair,
        private val masterRepository: MasterRepository
) : DefaultLifecycleObserver {

    private lateinit var compositeDisposable: CompositeDisposable

    /**
     * Defaults to doing nothing, so an onCreate without an earlier init dispatches nothing.
     */
    private var executeOnCreate: SuperGenreItemSubCategoryActionCreator.() -> Unit = {}

    override fun onCreate(owner: LifecycleOwner) {
        compositeDisposable = CompositeDisposable()

        executeOnCreate()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Disposing ends the pending count subscription, so no GetItemCount is dispatched after
        // destroy.
        compositeDisposable.dispose()
    }

    fun init(executeOnCreate: SuperGenreItemSubCategoryActionCreator.() -> Unit) {
        this.executeOnCreate = executeOnCreate
    }

    fun searchSubCategories(superGenreCode: String, genreCode: String, categoryCode: String) {
        dispatcher.dispatch(SuperGenreItemSubCategoryAction.SearchSubCategories(viewId, superGenreCode, genreCode, categoryCode))
        // The codes are dispatched first and then the count is requested; the store keeps both,
        // whichever arrives first.
        fetchItemsCount()
    }

    private fun fetchItemsCount() {
        dotStService.superGenreItemCount
                .subscribeOn(mySchedulers.mainScheduler)
                .subscribeBy(onError = {}) {
                    dispatcher.dispatch(SuperGenreItemSubCategoryAction.GetItemCount(viewId, it))
                }
                .addTo(compositeDisposable)
    }
}
