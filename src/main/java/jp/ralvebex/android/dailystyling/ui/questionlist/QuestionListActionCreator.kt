/*
 * Turns lifecycle events and load requests into dispatched question list actions. Its disposable
 * container is created in onCreate, which then runs any deferred action set earlier. loadQuestions
 * reads master data, fetches a page of questions, resolves the item's brand by label code and
 * dispatches either a completed or an error action. onDestroy disposes every subscription so no
 * results arrive afterwards, and calls that subscribe need onCreate to have run first.
 */
package jp.ralvebex.android.dailystyling.ui.questionlist

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import flux.Dispatcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlin.properties.Delegates
import app.master2.MasterRepository
import androidscheduler.SchedulerPair

class QuestionListActionCreator(
    private val viewId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val schedulers: SchedulerPair,
    private val masterRepository: MasterRepository
) : DefaultLifecycleObserver {

    /**
     * Assigned only in onCreate; reading it earlier, as loadQuestions does through addTo, throws
     * IllegalStateException from Delegates.notNull.
     */
    private var disposable: CompositeDisposable by Delegates.notNull()

    /**
     * Stays a no-op until setOnCreateAction replaces it; replacing it after onCreate has already
     * run has no effect on that pass.
     */
    private var onCreateAction: () -> Unit = {}

    override fun onCreate(owner: LifecycleOwner) {
        disposable = CompositeDisposable()
        // Runs after the container exists, so a deferred load can register its subscription.
        onCreateAction()
    }

    fun reset() {
        dispatcher.dispatch(
                QuestionListAction.ResetAction
        )
    }

    fun setOnCreateAction(executeOnCreate: () -> Unit) {
        onCreateAction = executeOnCreate
    }

    fun loadQuestions(itemCode: String, page: Long = 1) {

        // First attention section with id "5", or null when none matches or attentions is null.
        val masterBrandSection = masterRepository.master.qaAttentions?.firstOrNull { section -> section.id == "5" }

        // Brands and avatar text are read once here, before the request, and captured by the
        // success callback.
        val masterBrandInforList = masterRepository.master.brands
        val avatarImage = masterRepository.master.qaAvatarText

        dispatcher.dispatch(QuestionListAction.LoadingStartAction(viewId))

        dotStService.getQuestionsItemSingle(itemCode = itemCode, page = page)
                .doOnSubscribe { dispatcher.dispatch(QuestionListAction.LoadingStartAction(viewId)) }
                .subscribeOn(schedulers.mainScheduler)
                .subscribeBy(
                        onError = { error ->
                            dispatcher.dispatch(
                                    QuestionListAction.ErrorAction(
                                            viewId = viewId,
                                            error = error
                                    )
                            )
                        },
                        onSuccess = { response ->
                            val masterBrand = masterBrandInforList.firstOrNull {
                                // Matching is by label code; with no match both the brand code and
                                // name become empty strings.
                                it.labelCode == response.item.labelCode
                            }

                            val masterBrandCode: String = masterBrand?.code.orEmpty()
                            val masterBrandName: String = masterBrand?.name.orEmpty()

                            dispatcher.dispatch(
                                    QuestionListAction.QuestionListApiCompleteAction(
                                            viewId = viewId,
                                            attention = masterBrandSection,
                                            response = response,
                                            defaultAvatarImage = avatarImage,
                                            brandCode = masterBrandCode,
                                            brandName = masterBrandName
                                    )
                            )
                        }
                )
                .addTo(disposable)
    }

    /**
     * Cancels pending requests so their callbacks no longer dispatch.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        disposable.dispose()
    }
}
