/*
 * Turns requests for one question's screen into Flux actions tagged with this screen's viewId.
 * fetchAnswers calls the API and dispatches a loading action, then either an error or the
 * response. submitHelpful relays each action of the favorite sync stream. Filter and sort changes
 * dispatch a loading action before the change itself. onCreate must run first, because it creates
 * the CompositeDisposable that tracks subscriptions, and onDestroy disposes it.
 */
package jp.ralvebex.android.dailystyling.ui.qadetail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import flux.Action
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.enums.QaSortOption
import jp.ralvebex.android.dailystyling.ui.qa.list.QaListEvent
import androidscheduler.SchedulerPair
import qadetail.QaDetailTransitionParams
import app.favorite.FavoriteGateway
import app.favorite.FavoriteSyncer
import app.model.AnswersQuestionResponse
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class QaDetailActionCreator(
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val schedulers: SchedulerPair,
    private val favoriteStoreUseCase: FavoriteGateway,
    private val helpfulUseCase: FavoriteSyncer,
    private val viewId: Int,
    transitionParams: QaDetailTransitionParams
) : DefaultLifecycleObserver {

  /**
   * Only the question id is kept from the transition params, and every fetchAnswers request uses
   * it.
   */
  private val transitionId: String = transitionParams.questionId
  /**
   * Created in onCreate(), so calling fetchAnswers or submitHelpful before onCreate() throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var compositeDisposable: CompositeDisposable

  /**
   * This default lets onCreate invoke onCreateCallback without a null check when no callback was
   * set.
   */
  private object NoOpCallback : () -> Unit {
    override fun invoke() {}
  }

  private var onCreateCallback: () -> Unit = NoOpCallback

  private fun subscribeForActions(actions: Observable<out Action>) {
    // Each emitted action is dispatched as it arrives, and the subscription is tracked so
    // onDestroy stops it.
    actions.subscribeOn(schedulers.mainScheduler).subscribeBy {
      dispatcher.dispatch(it)
    }.addTo(compositeDisposable)
  }

  override fun onCreate(owner: LifecycleOwner) {
    compositeDisposable = CompositeDisposable()
    onCreateCallback.invoke()
  }

  fun clearError() = dispatcher.dispatch(QaDetailAction.ClearError(viewId))
  fun clearListError() = dispatcher.dispatch(QaListEvent.HideSnackBar(viewId))

  /**
   * Only one callback is kept; a later call replaces it. If set after onCreate(), it waits for the next
   * d().
   */
  fun setOnCreateCallback(executeOnCreate: () -> Unit) {
    onCreateCallback = executeOnCreate
  }

  fun fetchAnswers(
      orderBy: String,
      isOfficial: Boolean,
      page: Long = 1
  ) {
    // The official filter is only sent when enabled; otherwise it is left out as null.
    dotStService.getQuestionAnswers(transitionId,orderBy,if (isOfficial) true else null, page)
        .doOnSubscribe { dispatcher.dispatch(QaDetailAction.LoadingStartAction(viewId)) }
        .subscribeOn(schedulers.mainScheduler)
        .subscribeBy(
            onError = {
              dispatcher.dispatch(QaDetailAction.ErrorAction(viewId, it))
            },
            onSuccess = {
              dispatcher.dispatch(QaDetailAction.AnswersQuestionApiCompleteAction(viewId, it as AnswersQuestionResponse))
            }
        ).addTo(compositeDisposable)
  }

  fun submitHelpful(favored: Boolean, articleId: Long, gaMemberNo: String) {
    // The inverted flag is sent, so the call toggles the current state: favored true requests
    // false.
    helpfulUseCase.syncFavorite(viewId, articleId, gaMemberNo, favored.not())
        .let(this::subscribeForActions)
  }

  override fun onDestroy(owner: LifecycleOwner) {
    // Once disposed, a CompositeDisposable disposes anything added later at once, so calls after
    // onDestroy start no lasting work.
    compositeDisposable.dispose()
  }

  fun updateOfficialFilter(isOfficial: Boolean) {
    // Loading is dispatched before the filter change, so stores receive it first.
    dispatcher.dispatch(QaDetailAction.LoadingStartAction(viewId))
    dispatcher.dispatch(QaDetailAction.UpdateIsOfficialFilter(viewId, isOfficial))
  }

  fun applyQuery(query: QaSortOption) {
    dispatcher.dispatch(QaDetailAction.LoadingStartAction(viewId))
    dispatcher.dispatch(QaListEvent.UpdateSortQuery(viewId, query))
  }

}
