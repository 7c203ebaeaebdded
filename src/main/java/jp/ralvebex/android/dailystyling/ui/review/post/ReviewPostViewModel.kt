/*
 * Turns the confirm store's state stream into LiveData for the screen. Each state is written to
 * one MutableLiveData, and separate derived fields expose the message, uploading flag, error,
 * attention name and category names. Disposing on clear stops both the subscription and the store.
 */
package jp.ralvebex.android.dailystyling.ui.review.post

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidscheduler.SchedulerPair
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

internal class ReviewPostViewModel(
    store: ReviewPostConfirmStore,
    mySchedulers: SchedulerPair,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val state = MutableLiveData<ReviewPostState>()

    /**
     * Non-success states map to null, and distinctUntilChanged drops repeats. For example, two
     * UploadSuccess states with the same message emit only once.
     */
    val successMessage = state.map {
        (it as? ReviewPostState.UploadSuccess)?.successMessage
    }.distinctUntilChanged()

    val uploading = state.map {
        it is ReviewPostState.Uploading
    }.distinctUntilChanged()

    val error = state.map {
        (it as? ReviewPostState.UploadError)?.error
    }.distinctUntilChanged()

    val attentionName = state.map {
        it.attention?.name
    }.distinctUntilChanged()

    val categoryNames = state.map { state ->
        state.categories.map { it.name }
    }.distinctUntilChanged()

    init {
        // The store itself joins the composite, so onCleared disposes it along with the
        // subscription.
        store.addTo(disposables)
        store.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy {
                // setValue must run on the main thread, hence observeOn(backgroundScheduler), the main thread, above.
                state.value = it
            }
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    class ViewModelFactory(
        private val store: ReviewPostConfirmStore,
        private val mySchedulers: SchedulerPair,
    ): ViewModelProvider.NewInstanceFactory() {

        /**
         * modelClass is ignored and a ReviewPostViewModel is always built, so the cast only holds
         * when that class is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ReviewPostViewModel(
                store = store,
                mySchedulers = mySchedulers,
            ) as T
        }

    }

}
