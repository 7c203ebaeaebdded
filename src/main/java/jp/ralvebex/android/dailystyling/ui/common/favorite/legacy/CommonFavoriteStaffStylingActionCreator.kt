/*
 * Starts staff-styling favorite toggles and forwards their results to the dispatcher, tied to a
 * lifecycle owner. onCreate must run before updateStaffStylingFavorite, because the disposable is
 * a notNull delegate and throws if read before it is assigned. Each call subscribes on the
 * background scheduler and dispatches every emitted action. When the stream completes, it
 * dispatches a clear action for this storeId. onDestroy disposes every pending subscription.
 */
package jp.ralvebex.android.dailystyling.ui.common.favorite.legacy

import androidscheduler.SchedulerPair
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.favorite.FavoriteToggler
import flux.Dispatcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlin.properties.Delegates

class CommonFavoriteStaffStylingActionCreator(private val dispatcher: Dispatcher,
                                              private val schedulers: SchedulerPair,
                                              private val useCase: FavoriteToggler,
                                              private val storeId: Int
) : DefaultLifecycleObserver {

    private var disposable: CompositeDisposable by Delegates.notNull()

    override fun onCreate(owner: LifecycleOwner) {
        disposable = CompositeDisposable()
    }

    /**
     * Results are tagged with storeId, so only the store that shares this id reacts to them.
     */
    fun updateStaffStylingFavorite(stylingId: String, staffId: String, isFavorite: Boolean) {
        useCase.setFavorite(storeId, stylingId, staffId, isFavorite)
            .subscribeOn(schedulers.backgroundScheduler)
            .subscribeBy(
                onNext = {
                    dispatcher.dispatch(it)
                },
                onComplete = {
                    dispatcher.dispatch(
                        FavoriteStaffStylingAction.FavoriteStaffStylingClearAction(storeId))
                }
            )
            .addTo(disposable)
    }

    /**
     * Ends pending toggles with the owner. Subscriptions added after this point are disposed
     * straight away by the already-disposed CompositeDisposable.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        disposable.dispose()
    }
}
