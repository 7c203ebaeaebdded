/*
 * Loads recommended stylings from the API and reports each stage by dispatching actions. As a
 * lifecycle observer, onCreate creates a new CompositeDisposable and then runs the callback
 * registered through setOnCreateAction. loadStyling has to run after onCreate, because reading the
 * notNull disposable before that throws. Each load dispatches LoadStart, then runs the request on
 * the background scheduler and dispatches either LoadComplete or LoadError with the same viewId.
 * onDestroy disposes all subscriptions still pending.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.styling

import account.AccountSession
import androidscheduler.SchedulerPair
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.master2.MasterRepository
import app.model.RecommendStylings
import flux.Dispatcher
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlin.properties.Delegates

class RecommendStylingActionCreator(
    private val viewId: Int,
    private val dotStService: DailyStylingApi,
    private val dispatcher: Dispatcher,
    private val mySchedulers: SchedulerPair,
    private val accountRepository: AccountSession,
    masterRepository: MasterRepository
) : DefaultLifecycleObserver {


    companion object {}

    /**
     * Height ranges are read from the master once, at construction, and reused for every request.
     */
    private val masterItems = masterRepository.getMaster().heightRanges

    private var disposable: CompositeDisposable by Delegates.notNull()

    /**
     * Defaults to a no-op, so onCreate does nothing extra unless setOnCreateAction was called
     * before it.
     */
    private var onCreateAction: () -> Unit = {}

    fun setOnCreateAction(executeOnCreate: () -> Unit) {
        onCreateAction = executeOnCreate
    }

    override fun onCreate(owner: LifecycleOwner) {
        disposable = CompositeDisposable()
        onCreateAction()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposable.dispose()
    }


    fun loadStyling(frameId: String, stylStbDt: String?) {
        dispatcher.dispatch(RecommendStylingAction.LoadStart(viewId = viewId))
        buildStylingRequest(frameId = frameId, stylStbDt = stylStbDt)
            .subscribeOn(mySchedulers.backgroundScheduler)
            .subscribeBy(
                onError = {
                    dispatcher.dispatch(RecommendStylingAction.LoadError(viewId = viewId, error = it))
                },
                onSuccess = {
                    dispatcher.dispatch(RecommendStylingAction.LoadComplete(viewId = viewId, response = it))
                }
            )
            .addTo(disposable)
    }

    private fun buildStylingRequest(
        frameId: String,
        stylStbDt: String?,
    ): Single<RecommendStylings> {
        val height = accountRepository.updatedAt
        // Takes the first range with genre code "000000" whose bounds include the value, with both
        // ends inclusive. For example, 160 matches a range of 155 to 165. If nothing matches,
        // heightCode is null.
        val heightCode = masterItems.find {
            it.genreCode == "000000" && it.min <= height && height <= it.max
        }?.code

        // heightCode is passed even when it is null, and loadStyling subscribes to the returned
        // Single.
        return dotStService.getGoodFitForYouStylings(100, frameId, heightCode, stylStbDt)
    }

}
