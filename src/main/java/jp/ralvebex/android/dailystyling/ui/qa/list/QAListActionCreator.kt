/*
 * Turns Q&A list requests into Flux events for the dispatcher, each tagged with qaId so stores can
 * tell lists apart. As a lifecycle observer it builds a fresh CompositeDisposable in onCreate and
 * disposes it in onDestroy, tying every subscription to one created-to-destroyed span. A block
 * given to setExecuteOnCreate runs right after that disposable exists.
 */
package jp.ralvebex.android.dailystyling.ui.qa.list

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidscheduler.SchedulerPair
import app.favorite.FavoriteGateway
import app.favorite.FavoriteSyncer
import app.itemlist.QAListTransitionParams
import flux.Action
import flux.Dispatcher
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.enums.QaSortOption
import kotlin.properties.Delegates

class QAListActionCreator(
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val schedulers: SchedulerPair,
    private val favoriteStoreUseCase: FavoriteGateway,
    private val helpfulUseCase: FavoriteSyncer,
    private val qaId: Int,
    transitionParams: QAListTransitionParams
) : DefaultLifecycleObserver {

    /**
     * Delegates.notNull throws if read before onCreate assigns it, so loadQuestions and
     * toggleFavorite must not run before creation.
     */
    private var disposable: CompositeDisposable by Delegates.notNull()

    // Runs each time the lifecycle owner is created.
    private var executeOnCreate: QAListActionCreator.() -> Unit = {}

    private val itemCode = transitionParams.itemCode

    // Subscribes and forwards every emitted action to the dispatcher.
    private fun Observable<out Action>.dispatchFrom() =
        subscribeOn(schedulers.mainScheduler)
            .subscribeBy { dispatcher.dispatch(it) }
            .addTo(disposable)

    override fun onCreate(owner: LifecycleOwner) {
        // Assigned before executeOnCreate runs because that block may start loads that add to it;
        // renewed each time since a disposed CompositeDisposable disposes anything added later.
        disposable = CompositeDisposable()
        executeOnCreate.invoke(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposable.dispose()
    }

    /**
     * Takes effect only for creations after it is set; the block gets this instance as receiver.
     */
    fun setExecuteOnCreate(executeOnCreate: QAListActionCreator.() -> Unit) {
        this.executeOnCreate = executeOnCreate
    }

    /**
     * The keyword is sent as the cursor and offset as the page; LoadStart is dispatched on
     * subscription, then either LoadFailed or LoadQuestionsItem.
     */
    fun loadQuestions(keyword: String?, offset: Long) {
        dotStService
            .getQuestionsItemSingle(itemCode, cursor = keyword, page = offset)
            .doOnSubscribe { dispatcher.dispatch(QaListEvent.LoadStart(qaId)) }
            .subscribeOn(schedulers.mainScheduler)
            .subscribeBy(
                onError = { e ->
                    dispatcher.dispatch(QaListEvent.LoadFailed(qaId, e))
                },
                onSuccess = { response ->
                    dispatcher.dispatch(QaListEvent.LoadQuestionsItem(qaId, response))
                }
            )
            .addTo(disposable)
    }

    /**
     * liked is the current state, so liked true passes false to syncFavorite.
     */
    fun toggleFavorite(liked: Boolean, questionId: Long, gaMemberNo: String) {
        helpfulUseCase
            .syncFavorite(qaId, questionId, gaMemberNo, !liked)
            .dispatchFrom()
    }

    fun updateSortQuery(query: QaSortOption) {
        dispatcher.dispatch(QaListEvent.UpdateSortQuery(qaId, query))
    }

    fun clearError() {
        dispatcher.dispatch(QaListEvent.ClearError(qaId))
    }

    fun hideSnackBar() {
        dispatcher.dispatch(QaListEvent.HideSnackBar(qaId))
    }
}
