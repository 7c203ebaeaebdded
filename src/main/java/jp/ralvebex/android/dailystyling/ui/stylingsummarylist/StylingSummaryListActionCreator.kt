/*
 * Loads pages of styling summaries from the API and reports each load through the dispatcher as a
 * start action, then a success or error action. It is tied to a lifecycle. onCreate makes a fresh
 * CompositeDisposable and runs the block set by executeOnCreate. onDestroy disposes every
 * subscription still pending.
 */
package jp.ralvebex.android.dailystyling.ui.stylingsummarylist

import androidscheduler.SchedulerPair
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.model.StylingSummariesResponse
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.ui.stylingsummarylist.StylingSummaryListAction.LoadErrorAction
import jp.ralvebex.android.dailystyling.ui.stylingsummarylist.StylingSummaryListAction.LoadStartAction
import jp.ralvebex.android.dailystyling.ui.stylingsummarylist.StylingSummaryListAction.LoadSuccessAction
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class StylingSummaryListActionCreator(
    private val viewId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair
) : DefaultLifecycleObserver {
    private lateinit var compositeDisposable: CompositeDisposable

    /**
     * This is a no-op by default, so if executeOnCreate was never called, onCreate only creates
     * the disposable.
     */
    private var onCreateAction: StylingSummaryListActionCreator.() -> Unit = {}

    override fun onCreate(owner: LifecycleOwner) {
        compositeDisposable = CompositeDisposable()
        onCreateAction(this)
    }

    /**
     * Must be called before onCreate for the block to run there. A later call only replaces the
     * stored block.
     */
    fun executeOnCreate(executeOnCreate: StylingSummaryListActionCreator.() -> Unit) {
        onCreateAction = executeOnCreate
    }

    /**
     * Needs onCreate to have run first, because the subscription is added to the disposable
     * created there. The page is sent as the cursor string (page 2 becomes "2") and is returned in
     * LoadSuccessAction together with the response.
     */
    fun loadPage(page: Int = 1, staffId: String? = null, genreCode: String? = null, tag: String? = null) {
        dispatcher.dispatch(LoadStartAction(viewId))

        val single = dotStService.getStylingsSummaries(staffId = staffId, genreCode = genreCode, keyword = tag, cursor = page.toString())
            .subscribeOn(mySchedulers.mainScheduler)
        // Subscribe with error and success handlers, then track the subscription
        single.subscribeBy(onError = { error: Throwable -> dispatcher.dispatch(LoadErrorAction(viewId, error)) }, onSuccess = { response: StylingSummariesResponse -> dispatcher.dispatch(LoadSuccessAction(viewId, response, page)) }).addTo(compositeDisposable)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        compositeDisposable.dispose()
    }
}
