/*
 * Loads the signed-in user's posted questions one page at a time and reports each step to the
 * dispatcher as a QaPostHistoryQuestionAction tagged with historyId: LoadStart first, then either
 * LoadSuccess or LoadError. It follows the owner's lifecycle. onCreate makes a fresh
 * CompositeDisposable and then runs the block given to setOnCreate. onDestroy disposes every
 * request still running, so no result is dispatched after that point.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.question

import account.AccountSession
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.qa.answer.QaPostHistoryQuestionDpo
import io.reactivex.disposables.CompositeDisposable
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.master2.MasterRepository
import androidscheduler.SchedulerPair
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class QaPostHistoryQuestionActionCreator(
    private val context: Context,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair,
    private val accountRepository: AccountSession,
    private val historyId: Int,
    masterRepository: MasterRepository
) : DefaultLifecycleObserver {

    /**
     * Set only in onCreate, so calling loadQuestions before onCreate throws because the property
     * is not yet initialised.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    /**
     * Read once, when the creator is built, and reused for every page that gets mapped.
     */
    private val masterItems = masterRepository.master.brands

    // Runs against this creator once the lifecycle owner is created.
    private var executeOnCreate: QaPostHistoryQuestionActionCreator.() -> Unit = {}

    override fun onCreate(owner: LifecycleOwner) {
        compositeDisposable = CompositeDisposable()
        // Runs after the disposable exists, so a loadQuestions call made inside the block can
        // register its subscription.
        executeOnCreate(this)
    }

    /**
     * Only dispatches Reset and does not reload anything itself.
     */
    fun retry() {
        dispatcher.dispatch(QaPostHistoryQuestionAction.Reset)
    }

    fun setOnCreate(executeOnCreate: QaPostHistoryQuestionActionCreator.() -> Unit) {
        this.executeOnCreate = executeOnCreate
    }

    fun loadQuestions(page: Long = 1) {
        dispatcher.dispatch(QaPostHistoryQuestionAction.LoadStart(historyId))
        // When there is no account, the user id falls back to orEmpty instead of null.
        dotStService.getUserQuestions(
            accountRepository.getAccount()?.id.orEmpty(),
            page = page
        ).subscribeOn(mySchedulers.mainScheduler).subscribeBy(
            onError = {
                dispatcher.dispatch(QaPostHistoryQuestionAction.LoadError(historyId, it))
            },
            onSuccess = {
                dispatcher.dispatch(
                    QaPostHistoryQuestionAction.LoadSuccess(
                        historyId,
                        it.questions.map { QaPostHistoryQuestionDpo.Factory.create(context, it, masterItems) },
                        page,
                        it.count
                    )
                )
            }
        ).addTo(compositeDisposable)
    }

    /**
     * Cancels any request still in flight, so its onSuccess and onError never dispatch.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        compositeDisposable.dispose()
    }
}
