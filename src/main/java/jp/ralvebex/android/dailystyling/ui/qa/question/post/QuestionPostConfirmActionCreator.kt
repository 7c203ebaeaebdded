/*
 * Turns question-post requests into dispatcher actions tagged with questionId, so only the store
 * whose view id matches reacts. onCreate must run first: it creates the disposable container that
 * submit adds to and dispatches the master attention entry. onDestroy disposes that container,
 * dropping any post still in flight. submit always dispatches PostStart before the request, then
 * PostSuccess with the response message or PostError with the thrown error.
 */
package jp.ralvebex.android.dailystyling.ui.qa.question.post

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import flux.Dispatcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.model.QuestionsItemRequest
import app.master2.MasterRepository
import androidscheduler.SchedulerPair

class QuestionPostConfirmActionCreator constructor(
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val masterRepository: MasterRepository,
    private val mySchedulers: SchedulerPair,
    private val questionId: Int
) : DefaultLifecycleObserver {

    private lateinit var compositeDisposable: CompositeDisposable

    override fun onCreate(owner: LifecycleOwner) {
        compositeDisposable = CompositeDisposable()
        // Dispatching here gives the store the attention entry, and isLoading set to false, as
        // soon as the screen is created.
        refreshSelection()
    }

    fun cancel(){
        // Clears only the stored error; a success message already stored stays as it is.
        dispatcher.dispatch(PostResult.ClearError(viewId = questionId))
    }

    fun refreshSelection(){
        // A null master list, or no entry with that id, dispatches a null attention.
        val attention = masterRepository.master.qaAttentions
            ?.find { it.id == "2" }
        dispatcher.dispatch(
            PostResult.LoadMasterSuccess(
                viewId = questionId,
                attention = attention
            )
        )
    }


    fun submit(
        itemCode: String,
        request: QuestionsItemRequest,
    ) {
        dispatcher.dispatch(PostResult.PostStart(viewId = questionId))

        dotStService.postQuestion(itemCode, request)
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(
                onError = {
                    dispatcher.dispatch(
                        PostResult.PostError(
                            viewId = questionId,
                            error = it
                        )
                    )
                },
                onSuccess = {
                    dispatcher.dispatch(
                        PostResult.PostSuccess(
                            viewId = questionId,
                            message = it.message
                        )
                    )
                }
            ).addTo(compositeDisposable)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        compositeDisposable.dispose()
    }
}
