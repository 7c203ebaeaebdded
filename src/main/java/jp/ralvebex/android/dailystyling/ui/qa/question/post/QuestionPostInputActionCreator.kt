/*
 * Turns user input on the question-post screen into dispatcher events tagged with this screen's
 * viewId, and loads the data the form needs. As a lifecycle observer, onCreate builds a fresh
 * CompositeDisposable and then runs the callback registered through setOnCreate. onDestroy
 * disposes that container, which cancels an account sync still in flight. submit reads category,
 * weight, age and attention choices from the master repository, syncs the account, and then
 * dispatches either a success event holding all of them or an error event. QuestionPostInputStore
 * reduces these events when their viewId matches its own.
 */
package jp.ralvebex.android.dailystyling.ui.qa.question.post

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.Gender
import app.model.QaMasterCategory
import app.master2.MasterRepository
import androidscheduler.SchedulerPair
import app.favorite.AccountSyncUseCase
import io.reactivex.rxkotlin.addTo

class QuestionPostInputActionCreator(
    private val dispatcher: Dispatcher,
    application: Application,
    private val mySchedulers: SchedulerPair,
    private val masterRepository: MasterRepository,
    private val getAccountUseCase: AccountSyncUseCase,
    private val viewId: Int
) : DefaultLifecycleObserver {
    /**
     * Runs with this creator as receiver on each onCreate, and does nothing until setOnCreate
     * replaces it.
     */
    private var onCreate: QuestionPostInputActionCreator.() -> Unit = {}
    /**
     * Assigned only in onCreate, so calling submit or onDestroy before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    // Placeholder entry shown before a category is chosen
    private val categoryHint = QaMasterCategory(
        application.getString(R.string.qa_post_category_hint),
        "-1",
        application.getString(R.string.qa_post_category_hint_placeholder)
    )

    override fun onCreate(owner: LifecycleOwner) {
        compositeDisposable = CompositeDisposable()
        // The container is created before the callback runs, so a callback that calls submit can
        // register its subscription.
        onCreate.invoke(this)
    }

    fun setOnCreate(executeOnCreate: (QuestionPostInputActionCreator) -> Unit) {
        onCreate = executeOnCreate
    }

    override fun onDestroy(owner: LifecycleOwner) {
        compositeDisposable.dispose()
    }

    fun selectCategory(position: Int) {
        dispatcher.dispatch(QuestionPostEvent.InputCategory(viewId, position))
    }

    fun updateContent(content: String) {
        dispatcher.dispatch(QuestionPostEvent.InputContent(viewId, content))
    }

    fun selectGender(gender: Gender) {
        dispatcher.dispatch(QuestionPostEvent.InputGender(viewId, gender))
    }

    /**
     * A null height is passed through, and the store then clears its height.
     */
    fun selectItem(height: Long?) {
        dispatcher.dispatch(QuestionPostEvent.InputHeight(viewId, height))
    }

    fun submit() {
        dispatcher.dispatch(QuestionPostEvent.LoadStart(viewId))
        // A missing master list becomes an empty one, so the form shows no choices instead of
        // failing.
        val categoryChoices = masterRepository.getMaster().qaCategories ?: listOf()
        val weightChoices = masterRepository.getMaster().qaWeights ?: listOf()
        val ageChoices = masterRepository.getMaster().qaAges ?: listOf()
        // Null when the master has no attentions or none has id "1".
        val attention = masterRepository.getMaster().qaAttentions?.firstOrNull { it.id == "1" }

        // The hint is put first, so position 0 of the store's list is always the hint; with no
        // master categories the list holds only the hint.
        getAccountUseCase.syncAccount().subscribeOn(mySchedulers.mainScheduler).subscribe({
            dispatcher.dispatch(QuestionPostEvent.LoadAccountSuccess(viewId,it, listOf(categoryHint) + categoryChoices, weightChoices, ageChoices, attention))
        }, {
            // The store ends loading and drops the previous response on this event.
            dispatcher.dispatch(QuestionPostEvent.LoadError(viewId, it))
        }).addTo(compositeDisposable)
    }
}
