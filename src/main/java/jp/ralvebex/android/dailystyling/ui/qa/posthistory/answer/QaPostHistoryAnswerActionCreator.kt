/*
 * Turns lifecycle events and load requests for a user's posted answers into Flux actions. onCreate
 * builds a fresh disposable container and then runs the hook registered through setOnCreateAction.
 * onDestroy disposes the container, which cancels any request still pending. loadAnswers
 * dispatches a start action and fetches one page of the signed-in account's answers. It maps each
 * answer to a display object and dispatches success or error tagged with viewId.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.answer

import account.AccountSession
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidscheduler.SchedulerPair
import app.master2.MasterRepository
import app.qa.answer.QaPostHistoryAnswerDpo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi

class QaPostHistoryAnswerActionCreator(
    private val context: Context,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair,
    private val accountRepository: AccountSession,
    private val viewId: Int,
    masterRepository: MasterRepository
) : DefaultLifecycleObserver {

    /**
     * Read once at construction, so every later page uses the same brand list.
     */
    private val brandCodes = masterRepository.getMaster().brands
    /**
     * Set only in onCreate, so calling loadAnswers before onCreate throws when addTo reads it.
     */
    private lateinit var compositeDisposable: CompositeDisposable
    private var onCreateAction: (QaPostHistoryAnswerActionCreator) -> Unit = NoOpOnCreateAction

    /**
     * Takes effect only if registered before onCreate fires.
     */
    fun setOnCreateAction(executeOnCreate: (QaPostHistoryAnswerActionCreator) -> Unit) {
        onCreateAction = executeOnCreate
    }
    override fun onCreate(owner: LifecycleOwner) {
        compositeDisposable = CompositeDisposable()
        onCreateAction(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        compositeDisposable.dispose()
    }

    /**
     * Pages start at 1; the page number and the total count go into LoadSuccess.
     */
    fun loadAnswers(page: Long = 1) {
        dispatcher.dispatch(QaPostHistoryAnswerAction.LoadStart(viewId))

        dotStService.getUserAnswers(accountRepository.getAccount()?.id.orEmpty(), page = page)
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(
                onError = { dispatcher.dispatch(QaPostHistoryAnswerAction.LoadError(viewId, it)) },
                onSuccess = {
                    val qaPostHistoryAnswerDpoLst = it.answers.map { answer ->
                        QaPostHistoryAnswerDpo.Factory.create(
                            context,
                            answer,
                            brandCodes
                        )
                    }
                    dispatcher.dispatch(
                        QaPostHistoryAnswerAction.LoadSuccess(viewId, qaPostHistoryAnswerDpoLst, page, it.count)
                    )
                }
            )
            .addTo(compositeDisposable)
    }

    fun reset() {
        dispatcher.dispatch(QaPostHistoryAnswerAction.Reset)
    }

    /**
     * A shared default that lets onCreate run safely when no hook was set.
     */
    private object NoOpOnCreateAction : (QaPostHistoryAnswerActionCreator) -> Unit {
        override fun invoke(p1: QaPostHistoryAnswerActionCreator) {}
    }
}
