/*
 * Loads the data the review input screen needs and publishes it through the dispatcher as actions
 * tagged with viewId, so only the store for the same view reacts. As a lifecycle observer, it
 * creates its disposable container in onCreate and starts loading at once, and it disposes that
 * container in onDestroy. Calling loadMasterData before onCreate would use the lateinit container
 * before it is set. The choice lists are built from master data synchronously. The success action
 * carries them together with the synced account.
 */
package jp.ralvebex.android.dailystyling.ui.review.post

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidscheduler.SchedulerPair
import app.ext.StringResources
import app.favorite.AccountSyncUseCase
import app.master2.MasterRepository
import app.master2.asAgeChoices
import app.master2.asShoeSizeChoices
import app.master2.asWeightChoices
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.MasterSize
import rxutil.Disposables
import io.reactivex.disposables.CompositeDisposable

class ReviewPostInputActionCreator(
    private val dispatcher: Dispatcher,
    private val application: Application,
    private val mySchedulers: SchedulerPair,
    private val masterRepository: MasterRepository,
    private val getAccountUseCase: AccountSyncUseCase,
    private val viewId: Int
) : DefaultLifecycleObserver {

    private lateinit var compositeDisposable: CompositeDisposable

    override fun onCreate(owner: LifecycleOwner) {
        compositeDisposable = CompositeDisposable()
        loadMasterData()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        compositeDisposable.dispose()
    }

    fun loadMasterData() {
        // The loading action is dispatched before any work, so the store enters its loading state
        // first.
        dispatcher.dispatch(AccountLoadState.AccountLoading(viewId))
        val master = masterRepository.getMaster()
        val master_placeholder = StringResources.getString(R.string.master_placeholder, application)
        val weightChoices = master.asWeightChoices(master_placeholder)
        val ageChoices = master.asAgeChoices(master_placeholder)
        val sizeChoices = MasterSize.values().toList()
        val shoeSizeChoices = master.asShoeSizeChoices(master_placeholder)
        // Only the attention entry whose id is "6" is kept. This is null if the list or that entry
        // is missing.
        val attention = masterRepository.getMaster().qaAttentions?.find { it.id == "6" }
        // A missing category list becomes empty, so the success action always carries a list.
        val qaReviewCategories = masterRepository.getMaster().qaReviewCategories ?: emptyList()
        // The subscription joins compositeDisposable, so onDestroy cancels a sync that has not
        // finished. On failure, no further action is dispatched.
        Disposables.add(
            getAccountUseCase.syncAccount()
                .subscribeOn(mySchedulers.mainScheduler)
                .subscribe({ res ->
                    dispatcher.dispatch(
                        AccountLoadState.AccountLoadSuccess(
                            viewId, res,
                            weightChoices, ageChoices, sizeChoices, shoeSizeChoices, attention,
                            qaReviewCategories
                        )
                    )
                }, {
                    // errors are ignored
                }),
            compositeDisposable
        )
    }
}
