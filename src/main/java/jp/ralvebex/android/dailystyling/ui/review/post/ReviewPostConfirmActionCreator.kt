/*
 * Turns screen lifecycle and user input into actions for the review post confirm flow, each tagged
 * with reviewId so only the matching store reacts. onCreate must run first, because it builds the
 * disposable container that submitPost adds to; it then dispatches the master attention entry.
 * submitPost dispatches Uploading, turns the params into a request, posts it for the SKU's item
 * code and dispatches success or error. onDestroy disposes any pending upload.
 */
package jp.ralvebex.android.dailystyling.ui.review.post

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidscheduler.SchedulerPair
import app.master2.MasterRepository
import app.filter.ReviewCategoryTag
import account.AccountSession
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import io.reactivex.rxkotlin.addTo

/**
 * Review Post confirm アクションクリエーター
 *
 * @property dispatcher ディスパッチャ
 */
class ReviewPostConfirmActionCreator(
    private val dispatcher: Dispatcher,
    private val mySchedulers: SchedulerPair,
    private val masterRepository: MasterRepository,
    private val accountRepository: AccountSession,
    private val dotStService: DailyStylingApi,
    private val application: Application,
    private val reviewId: Int
) : DefaultLifecycleObserver {
  /**
   * Set only in onCreate; calling submitPost or onDestroy before it throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var compositeDisposable: CompositeDisposable

  override fun onCreate(owner: LifecycleOwner) {
    compositeDisposable = CompositeDisposable()
    loadSelectedCategory()
  }

  fun loadSelectedCategory() {
    // Null when the master has no qaAttentions or no entry with this id; the action is dispatched
    // either way.
    val reviewPostCategory = masterRepository.master.qaAttentions?.firstOrNull { it.id == "7" }
    dispatcher.dispatch(
        action = ReviewPostUploadAction.LoadMasterSuccess(reviewId, reviewPostCategory)
    )
  }

  fun submitPost(
      params: ReviewPostConfirmFragment.ReviewPostConfirmParams
  ) {
    dispatcher.dispatch(
        action = ReviewPostUploadAction.Uploading(reviewId)
    )
    (Single
            .just(params)
            .subscribeOn(mySchedulers.mainScheduler)
            .map {
              it.toPostRequest(
                  context = application,
                  gaMemberNo = accountRepository.getAccount()?.gaMemberNo ?: "")
            }
            .flatMap {
              dotStService.postReview(
                  params.sku.itemCode,
                  it
              )
            }
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribe(
                {
                  // onSuccess
                  dispatcher.dispatch(
                      action = ReviewPostUploadAction.UploadSuccess(
                          reviewId,
                          it.message
                      )
                  )
                },
                {
                  // onError
                  dispatcher.dispatch(
                      action = ReviewPostUploadAction.UploadError(
                          reviewId,
                          it
                      )
                  )
                  // Dispatched right after UploadError, so listeners see the error once before it
                  // is cleared.
                  dispatcher.dispatch(action = ReviewPostUploadAction.ClearUploadError(reviewId))
                }
            )).addTo(compositeDisposable)
  }


  override fun onDestroy(owner: LifecycleOwner) {
    // Disposes the container created in onCreate.
    compositeDisposable.dispose()
  }

  /**
   * Sends the full selected list, which replaces the categories held in state.
   */
  fun onCategoriesChanged(categories: List<ReviewCategoryTag>) {
    dispatcher.dispatch(
        action = ReviewPostUploadAction.SetCategories(reviewId, categories)
    )
  }

}
