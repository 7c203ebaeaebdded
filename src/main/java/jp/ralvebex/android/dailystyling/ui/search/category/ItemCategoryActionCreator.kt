package jp.ralvebex.android.dailystyling.ui.search.category

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.master2.MasterRepository
import app.model.Genre
import androidscheduler.SchedulerPair

class ItemCategoryActionCreator(
    val dispatcher: Dispatcher,
    private val masterRepository: MasterRepository,
    private val firstSelectPosition: Int,
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair
) : DefaultLifecycleObserver {
    /**
     * Created in onCreate, so onDestroy without a prior onCreate throws for an uninitialized
     * property.
     */
    private lateinit var compositeDisposable: eg.b_2

    private fun observeItemCount() {
        val itemCount = dotStService.itemCount.s(mySchedulers.mainScheduler)
        // Tied to compositeDisposable so that onDestroy ends the request along with everything
        // else added there.
        yg.a_2.a(
            yg.b_2.g(
                itemCount,
                // Errors are ignored
                { },
                { itemsCountResponse ->
                    dispatcher.dispatch(ItemSubCategoryAction.GetItemCount(firstSelectPosition, itemsCountResponse!!))
                }
            ),
            compositeDisposable
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        compositeDisposable = eg.b_2()
        observeItemCount()
    }

    override fun onDestroy(owner: LifecycleOwner) = compositeDisposable.dispose()

    /**
     * firstSelectPosition tags each action, and only the store whose extraTag equals it reacts.
     */
    fun selectGenre(genre: Genre) {
        dispatcher.dispatch(ItemSubCategoryAction.SelectGenre(firstSelectPosition, genre))
    }

    /**
     * A null or unknown id falls back to the first genre. An empty genre list throws
     * NoSuchElementException.
     */
    fun selectGenreById(genreId: String?) {
        val genres = masterRepository.master.genres

        dispatcher.dispatch(
            ItemSubCategoryAction.SelectGenre(
                firstSelectPosition,
                genres.firstOrNull { it.id == genreId } ?: genres.first()
            )
        )
    }
}
