/*
 * Feeds the answer input form through AnswerPostEvent dispatches tagged with postId. loadFormData
 * reads three master values, then syncs the account and dispatches LoadAccountSuccess bundling
 * them all, or LoadError. The other methods forward single user edits as events. Work meant for
 * creation goes through setOnCreateAction, which must be called before onCreate fires.
 */
package jp.ralvebex.android.dailystyling.ui.qa.answer.post

import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidscheduler.SchedulerPair
import app.favorite.AccountSyncUseCase
import io.reactivex.disposables.CompositeDisposable
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.enums.Gender
import io.reactivex.rxkotlin.addTo
import app.master2.MasterRepository

class AnswerPostInputActionCreator(
    private val dispatcher: Dispatcher,
    private val mySchedulers: SchedulerPair,
    private val masterRepository: MasterRepository,
    private val getAccountUseCase: AccountSyncUseCase,
    private val postId: Int
) : DefaultLifecycleObserver {

    private lateinit var compositeDisposable: CompositeDisposable

    /**
     * Defaults to a no-op, so creation does nothing extra unless setOnCreateAction ran first.
     * Setting it after onCreate has no effect.
     */
    private var onCreateAction: () -> Unit = {}
    override fun onCreate(owner: LifecycleOwner) {
        compositeDisposable = CompositeDisposable()
        // Runs after the disposable is assigned, so an action that calls loadFormData can add its
        // subscription without touching an uninitialized lateinit.
        onCreateAction()
    }

    fun setOnCreateAction(executeOnCreate: () -> Unit) {
        onCreateAction = executeOnCreate
    }

    fun loadFormData() {
        // LoadStart goes out before the sync so loading can show. Each emitted account then yields
        // LoadAccountSuccess, and a failure yields LoadError.
        dispatcher.dispatch(AnswerPostEvent.LoadStart(postId))
        // Master data is read before the account request starts
        val styles = masterRepository.master.qaWeights.orEmpty()
        val options = masterRepository.master.qaAges.orEmpty()
        // Null lists become empty through orEmpty. The attention is null when no entry has id "3".
        val attention = masterRepository.master.qaAttentions.orEmpty().find { it.id == "3" }
        getAccountUseCase.syncAccount()
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribe({
                dispatcher.dispatch(AnswerPostEvent.LoadAccountSuccess(
                    postId,
                    it,
                    styles,
                    options,
                    attention
                ))
            }, {
                // A failure carries only the throwable. The master values read above are not
                // dispatched on this path.
                dispatcher.dispatch(AnswerPostEvent.LoadError(postId, it))
            })
            .addTo(compositeDisposable)
    }

    fun addImage(uri: Uri) {
        dispatcher.dispatch(AnswerPostEvent.SelectPhotoSuccess(postId, uri))
    }

    fun updateGender(gender: Gender) {
        dispatcher.dispatch(AnswerPostEvent.InputGender(postId, gender))
    }

    fun clearPhoto(i: Int) {
        dispatcher.dispatch(AnswerPostEvent.ClearPhoto(postId, i))
    }

    fun replaceImage(i: Int, uri: Uri) {
        // Replacing sends SelectPhotoStart with the slot index. addImage instead sends
        // SelectPhotoSuccess with no index.
        dispatcher.dispatch(AnswerPostEvent.SelectPhotoStart(postId, i, uri))
    }

    /**
     * Null is forwarded as is.
     */
    fun updateHeight(height: Long?) {
        dispatcher.dispatch(AnswerPostEvent.InputHeight(postId, height))
    }

    fun updateContent(content: String) {
        dispatcher.dispatch(AnswerPostEvent.InputContent(postId, content))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancels a pending account sync, so no load event is dispatched after destruction.
        compositeDisposable.dispose()
    }
}
