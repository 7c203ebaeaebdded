/*
 * Turns image-search state from a store into LiveData values that a screen binds to, and forwards
 * user actions to an action creator. Each state the store emits is written into one
 * MutableLiveData, and the public values are maps over it: loading flag, empty and error messages,
 * category rows joined with master data, and the current category's items marked as favorites.
 * Picking a URL image goes straight to the action creator, while a file image is first compressed
 * on an I/O thread into a search request. The store subscription and each compression subscription
 * go into one CompositeDisposable, released in onCleared.
 */
package jp.ralvebex.android.dailystyling.ui.imagesearch

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import imagesearch.ImageSearchCategoryDpo
import imagesearch.ImageSearchItemDpo
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.imagesearch.ImageSearchFragment.SelectedImage
import app.master2.MasterRepository
import app.model.ItemsSearchByImageRequest
import androidscheduler.SchedulerPair
import app.ext.ImageCompressor
import app.ext.resourceString
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

internal class ImageSearchViewModel(
    private val masterRepository: MasterRepository,
    private val actionCreator: ImageSearchActionCreator,
    private val context: Application,
    store: ImageSearchStore,
    private val mySchedulers: SchedulerPair,
) : ViewModel(), ImageCompressor {

    /**
     * Holds the store subscription and every compression request, so onCleared can stop them
     * together.
     */
    private val disposables = CompositeDisposable()
    private val state = MutableLiveData<ImageSearchState>()
    private val emptyState = state.map {
        when (it) {
            is ImageSearchState.StandardState -> {
                // A standard state counts as empty when either categories or items is null or
                // empty, so a response with categories but no items still shows the empty message.
                it.response?.categories.isNullOrEmpty() || it.response?.items.isNullOrEmpty()
            }
            else -> {
                false
            }
        }
    }
    val actionCreators = arrayOf(actionCreator, store)

    val loading = state.map {
        when (it) {
            is ImageSearchState.LoadingState -> true
            else -> false
        }
    }

    val emptyMessage = emptyState.map { isEmpty ->
        val message = resourceString(R.string.image_search_empty_message, context)
        if (isEmpty) {
            message
        } else {
            null
        }
    }

    val errorMessage = state.map {
        when (it) {
            is ImageSearchState.ErrorState -> it.error?.errorMessage(context)
            else -> null
        }
    }

    val hasResults = state.map {
        when (it) {
            is ImageSearchState.StandardState -> true
            else -> {
                // Outside the standard state, results exist only when the response carries at
                // least one item.
                !it.response?.items.isNullOrEmpty()
            }
        }
    }

    /**
     * Master data is read once, when the view model is built, and every category row is matched
     * against this snapshot.
     */
    val masterData = masterRepository.getMaster()

    val resultItems = state.map { state ->
        val categories = state.response?.categories ?: return@map emptyList()
        categories.mapNotNull { category ->
            val masterCategory = masterData.categories.find { master ->
                category.code == master.code
            } ?: return@mapNotNull null
            val isCurrent = state.currentCategoryCode == category.code
            // A category whose genre code has no master genre is still shown, with a null genre
            // name.
            val genreMaster = masterData.genres.find { master ->
                master.code == masterCategory.genreCode
            }
            ImageSearchCategoryDpo(
                isCurrent,
                category,
                masterCategory.imageUrl,
                genreMaster?.name,
            )
        }
    }

    val categoryItems = state.map {
        val items = it.response?.items ?: return@map emptyList()
        // Only items in the current category are kept. For example, with current code "A" and
        // items coded A, B, A, two rows result, each flagged when its itemCode is in favoriteIds.
        items.filter { item ->
            item.categoryCode == it.currentCategoryCode
        }.map { item ->
            ImageSearchItemDpo(it.favoriteIds.any { favoriteId -> item.itemCode == favoriteId }, item)
        }
    }

    private val _selectedImageState = MutableLiveData<SelectedImage>()
    val selectedImageState: LiveData<SelectedImage> = _selectedImageState
    val pageStatus = state.map { it.favoriteItemSnackBarDisplayStatus }

    init {
        // Each state from the store replaces the held state, and every mapped value recomputes
        // from it.
        val stateObservable = store.stateObservable.observeOn(mySchedulers.backgroundScheduler)
        stateObservable.subscribeBy(onNext = { newState: ImageSearchState -> state.value = newState }).addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /** The lifecycle observers that the screen registers: the action creator runs its queued search on create. */
    val sources: Array<LifecycleObserver> get() = arrayOf(actionCreator)

    fun reload() {
        actionCreator.refresh()
    }

    fun dispatchAction(execute: () -> Unit) {
        // Hands the block to the action creator's doOnCreate instead of running it now.
        actionCreator.doOnCreate { execute() }
    }

    fun onImageSelected(image: SelectedImage) {
        // The selection is recorded before the search starts, so observers see the chosen image
        // even if loading fails.
        _selectedImageState.value = image
        when (image) {
            is SelectedImage.UrlImage -> {
                actionCreator.loadImage(image.url)
            }
            is SelectedImage.FileImage -> {
                // runCatching turns any exception from compressImage into onError, so a failed
                // read reaches the error path instead of escaping the emitter.
                val request = Single.create<ItemsSearchByImageRequest> { emitter ->
                    runCatching {
                        ItemsSearchByImageRequest(
                            compressImage(image.uri, context),
                            image.mimeType,
                        )
                    }.onSuccess {
                        emitter.onSuccess(it)
                    }.onFailure {
                        emitter.onError(it)
                    }
                }.subscribeOn(Schedulers.io())
                request.subscribeBy(
                    onError = { actionCreator.dispatcher.dispatch(ImageSearchAction.LoadError(actionCreator.position, it)) },
                    onSuccess = { result: ItemsSearchByImageRequest -> actionCreator.loadImageRequest(result) }).addTo(disposables)
            }
        }
    }

    fun selectCategory(categoryCode: String) {
        actionCreator.selectCategory(categoryCode)
    }

    class Factory(
        private val masterRepository: MasterRepository,
        private val actionCreator: ImageSearchActionCreator,
        private val store: ImageSearchStore,
        private val mySchedulers: SchedulerPair,
        private val context: Application,
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked: the factory always builds an ImageSearchViewModel and
            // casts it to T.
            return ImageSearchViewModel(
                masterRepository = masterRepository,
                actionCreator = actionCreator,
                context = context,
                store = store,
                mySchedulers = mySchedulers,
            ) as T
        }
    }
}
