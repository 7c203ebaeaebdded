/*
 * Turns user genre choices and a fetched item count into actions on the dispatcher, each tagged
 * with firstSelectPosition so that a matching store can pick out its own view's actions. As a
 * lifecycle observer it starts the item-count request in onCreate and disposes it in onDestroy, so
 * it must be attached to a lifecycle before a count can arrive.
 */
package jp.ralvebex.android.dailystyling.ui.search.category

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.master2.MasterRepository
import app.model.Genre
import androidscheduler.SchedulerPair
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ItemCategoryActionCreator(
    val dispatcher: Dispatcher,
    private val masterRepository: MasterRepository,
    private val firstSelectPosition: Int,
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair
) : DefaultLifecycleObserver {
    /**
     * Created in onCreate, so observeItemCount and onDestroy fail if they run before it.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    private fun observeItemCount() {
        val itemCount = dotStService.itemCount.subscribeOn(mySchedulers.mainScheduler)
        itemCount.subscribeBy(
                // Errors are ignored
                onError = { }, onSuccess = { itemsCountResponse ->
                    dispatcher.dispatch(ItemSubCategoryAction.GetItemCount(firstSelectPosition, itemsCountResponse!!))
                }).addTo(compositeDisposable)
    }

    override fun onCreate(owner: LifecycleOwner) {
        compositeDisposable = CompositeDisposable()
        observeItemCount()
    }

    override fun onDestroy(owner: LifecycleOwner) = compositeDisposable.dispose()

    fun selectGenre(genre: Genre) {
        dispatcher.dispatch(ItemSubCategoryAction.SelectGenre(firstSelectPosition, genre))
    }

    /**
     * Falls back to the first genre when no code matches, a null id included; an empty genre list
     * makes first() throw.
     */
    fun selectGenreById(genreId: String?) {
        val genres = masterRepository.master.genres

        dispatcher.dispatch(
            ItemSubCategoryAction.SelectGenre(
                firstSelectPosition,
                genres.firstOrNull { it.code == genreId } ?: genres.first()
            )
        )
    }
}
