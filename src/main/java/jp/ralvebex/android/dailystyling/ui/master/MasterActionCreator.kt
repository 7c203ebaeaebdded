/*
 * Loads the Master from the repository each time its lifecycle owner starts, and dispatches it as
 * a LoadAction tagged with this creator's viewId. onStart makes a fresh CompositeDisposable and
 * subscribes. onStop disposes it, which drops a load that has not finished.
 */
package jp.ralvebex.android.dailystyling.ui.master

import androidscheduler.SchedulerPair
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import flux.Dispatcher
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import app.master2.Master
import app.master2.MasterRepository

class MasterActionCreator(
    private val dispatcher: Dispatcher,
    private val schedulers: SchedulerPair,
    private val masterRepository: MasterRepository,
    private val viewId: Int
) : DefaultLifecycleObserver {
    /**
     * This is lateinit, so onStart must run before onStop, or reading it throws.
     */
    private lateinit var disposable: CompositeDisposable

    private fun subscribeMaster() {
        // getMaster runs on the main scheduler, and the dispatch runs on the background scheduler.
        Single.create<Master> { fetchMaster(it) }
            .subscribeOn(schedulers.mainScheduler)
            .observeOn(schedulers.backgroundScheduler)
            .subscribeBy(onSuccess = {
                dispatcher.dispatch(MasterAction.LoadAction(viewId, it))
            }).addTo(disposable)
    }

    private fun fetchMaster(emitter: SingleEmitter<Master>) {
        emitter.onSuccess(masterRepository.getMaster())
    }

    override fun onStart(owner: LifecycleOwner) {
        disposable = CompositeDisposable()
        subscribeMaster()
    }

    override fun onStop(owner: LifecycleOwner) {
        disposable.dispose()
    }
}
