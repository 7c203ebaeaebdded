/*
 * Turns brand search calls into actions sent through the dispatcher, each stamped with the view id
 * given at construction. It also follows the lifecycle, making a fresh disposable container on
 * create and disposing it on destroy.
 */
package jp.ralvebex.android.dailystyling.ui.search.brand

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import flux.Dispatcher
import io.reactivex.disposables.CompositeDisposable
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.model.Genre
import androidscheduler.SchedulerPair

class SearchBrandActionCreator(
    private val viewId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair
) : DefaultLifecycleObserver {

    private lateinit var disposable: CompositeDisposable

    override fun onCreate(owner: LifecycleOwner) {
        disposable = CompositeDisposable()
        // Runs after the container exists, with this creator as receiver, so setup code assigned
        // before onCreate can call its methods.
        executeOnCreate(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposable.dispose()
    }

    var executeOnCreate: SearchBrandActionCreator.() -> Unit = {}

    fun registerBrandSet() {
        dispatcher.dispatch(SearchBrandAction.AppPrefRegisterBrandSetAction(viewId))
    }

    fun selectGenre(genre: Genre) {
        dispatcher.dispatch(SearchBrandAction.SelectGenre(viewId, genre))
    }
}
