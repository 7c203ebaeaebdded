/*
 * Holds the input state of a review-posting form and decides when the form may be submitted. The
 * store's state stream feeds `state`, and the first `Loaded` state also prefills the selection
 * indices, height, sex, rating and category list. Several `LiveData` values are derived from
 * `state` by mapping its choice lists and response fields to display values. A `MediatorLiveData`
 * reruns `Validator.isValid` whenever any form input changes, and `errorMessage` builds
 * user-facing text from height and content. The store and the stream subscription are both added
 * to `disposables`, which `onCleared` disposes.
 */
package jp.ralvebex.android.dailystyling.ui.review.post

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ext.HeightWeightValidator
import app.ext.StringResources
import app.filter.ReviewCategoryTag
import app.model.Foot
import app.model.QaMasterAge
import app.model.QaMasterReviewType
import app.model.QaMasterWeight
import app.review.ReviewPostCategory
import app.styling.BoxSkuDpo
import app.util.isApparel
import app.util.isShoes
import androidscheduler.SchedulerPair
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.Gender
import jp.ralvebex.android.dailystyling.gateways.enums.MasterSize

class ReviewPostViewModel2(
    private val store: ReviewPostInputStore,
    mySchedulers: SchedulerPair,
    private val application: Application,
    private val reviewType: QaMasterReviewType,
    val boxSkuDpo: BoxSkuDpo
) : ViewModel() {

    /**
     * Owns the store itself and the store-state subscription, so both are released together in
     * `onCleared`.
     */
    private val disposables = CompositeDisposable()

    /**
     * Choice lists hold an entry whose label equals this string; the validator treats that entry
     * as "nothing chosen".
     */
    private val placeHolder = StringResources.getString(R.string.master_placeholder, application)
    /**
     * The last state received from the store; before the first `Loaded` state, every getter and
     * mapping below falls back to null or an empty list.
     */
    private val state = MutableLiveData<ReviewPostInputState>()

    class ViewModelFactory(
        private val store: ReviewPostInputStore,
        private val mySchedulers: SchedulerPair,
        private val application: Application,
        private val reviewType: QaMasterReviewType,
        private val boxSkuDpo: BoxSkuDpo
    ) : ViewModelProvider.NewInstanceFactory() {
        // `modelClass` is ignored, so this factory always builds a `ReviewPostViewModel2` whatever
        // class is requested.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ReviewPostViewModel2(store, mySchedulers, application, reviewType, boxSkuDpo) as T
        }
    }

    private val sexInput = MutableLiveData<Gender>()
    val sex: LiveData<Gender> = sexInput

    fun setSex(sex: Gender) {
        sexInput.value = sex
    }

    private val photoUriInput = MutableLiveData<Uri?>()
    val photoUri: LiveData<Uri?> = photoUriInput

    fun setPhotoUri(uri: Uri?) {
        photoUriInput.value = uri
    }

    private val selectableItemsInput = MutableLiveData<List<ReviewPostCategory>>()
    val selectableItems: LiveData<List<ReviewPostCategory>>
        get() = selectableItemsInput

    /**
     * The matching category is flipped in place and the list is not re-emitted, so only
     * `anySelected` notifies observers. An unknown id changes nothing, and a null list sets
     * `anySelected` to null, which fails validation.
     */
    fun toggleItem(id: String) {
        val items = selectableItemsInput.value
        items?.find { it.id == id }?.let { it.isChecked = !it.isChecked }
        anySelected.value = selectableItemsInput.value?.any { it.isChecked }
    }

    /**
     * Reads `postCategories` from the current state. Toggles made through `toggleItem` show up
     * here only while `state` still holds the list object handed to `selectableItemsInput` on the
     * first load.
     */
    val selectedItems: List<ReviewCategoryTag>
        get() {
            val loaded = state.value as? ReviewPostInputState.Loaded ?: return emptyList()
            return loaded.postCategories
                .filter { it.isChecked }
                .map { ReviewCategoryTag(it.id, it.name) }
        }

    val height = MutableLiveData<String?>()
    /**
     * Each derived list is the label field of one choice list; `distinctUntilChanged` stops a new
     * state with equal labels from re-notifying the view.
     */
    val colorNames = state.map { state ->
        val loaded = state as? ReviewPostInputState.Loaded
        loaded?.weightChoices?.map { it.weightRange } ?: emptyList()
    }.distinctUntilChanged()
    val sizeNames = state.map { state ->
        val loaded = state as? ReviewPostInputState.Loaded
        loaded?.ageChoices?.map { it.ageRange } ?: emptyList()
    }.distinctUntilChanged()
    val fitNameResIds = state.map { state ->
        val loaded = state as? ReviewPostInputState.Loaded
        loaded?.sizeChoices?.map { it.nameResId } ?: emptyList()
    }.distinctUntilChanged()
    val lengthNames = state.map { state ->
        val loaded = state as? ReviewPostInputState.Loaded
        loaded?.shoeSizeChoices?.map { it.name } ?: emptyList()
    }.distinctUntilChanged()
    val productBrand = state.map { state ->
        val loaded = state as? ReviewPostInputState.Loaded
        loaded?.response?.avatarImageUrl
    }.distinctUntilChanged()
    val productName = state.map { state ->
        val loaded = state as? ReviewPostInputState.Loaded
        loaded?.response?.name
    }.distinctUntilChanged()
    val imageUrl = state.map { state ->
        val loaded = state as? ReviewPostInputState.Loaded
        loaded?.attention?.name
    }.distinctUntilChanged()
    val content = MutableLiveData<String?>()

    private val submittableInput = MediatorLiveData<Boolean>()
    val submittable: LiveData<Boolean>
        get() = submittableInput

    /**
     * Indices into the matching choice lists of the loaded state; a null index is read as 0 by the
     * getters and by `refreshValidity`.
     */
    val selectedColorIndex = MutableLiveData<Int>()
    val selectedSizeIndex = MutableLiveData<Int>()
    val selectedFitIndex = MutableLiveData<Int>()
    val selectedLengthIndex = MutableLiveData<Int>()

    /**
     * Returns null unless the state is loaded and the review type is apparel. An index of -1 left
     * by the prefill gives null through `getOrNull`.
     */
    val selectedColor: QaMasterWeight?
        get() {
            val loaded = state.value as? ReviewPostInputState.Loaded ?: return null
            if (!reviewType.isApparel()) return null
            return loaded.weightChoices.getOrNull(selectedColorIndex.value ?: 0)
        }

    val selectedSize: QaMasterAge?
        get() {
            val loaded = state.value as? ReviewPostInputState.Loaded ?: return null
            return loaded.ageChoices.getOrNull(selectedSizeIndex.value ?: 0)
        }

    /**
     * Fit applies to both apparel and shoes, so it is null only for other review types.
     */
    val selectedFit: MasterSize?
        get() {
            val loaded = state.value as? ReviewPostInputState.Loaded ?: return null
            if (!reviewType.isApparel() && !reviewType.isShoes()) return null
            return loaded.sizeChoices.getOrNull(selectedFitIndex.value ?: 0)
        }

    val selectedLength: Foot?
        get() {
            val loaded = state.value as? ReviewPostInputState.Loaded ?: return null
            if (!reviewType.isShoes()) return null
            return loaded.shoeSizeChoices.getOrNull(selectedLengthIndex.value ?: 0)
        }

    private val ratingInput = MutableLiveData<Float>()
    val rating: LiveData<Float>
        get() = ratingInput

    /**
     * Set only by `toggleItem`, so it stays null, and the form stays unsubmittable, until a
     * category has been toggled.
     */
    private val anySelected = MutableLiveData<Boolean?>()

    init {
        // Set before the store subscription, so `sex` holds a value even if no state arrives.
        sexInput.value = Gender.UNSELECTED
        // The store is added as a disposable, so the view model owns the store's lifetime.
        store.addTo(disposables)
        store.stateObservable.observeOn(mySchedulers.backgroundScheduler)
                .subscribeBy(onNext = { newState ->
                    // The inputs are prefilled from the response only on the first load
                    if (state.value !is ReviewPostInputState.Loaded && newState is ReviewPostInputState.Loaded) {
                        // `indexOfFirst` gives -1 when no choice matches the response, for example
                        // when `findWeightChoice()` returns null and no choice has a null id. The
                        // getters then return null and validation fails until the user picks an
                        // entry.
                        selectedColorIndex.value =
                                newState.weightChoices.indexOfFirst { it.id == newState.findWeightChoice()?.id }
                        selectedSizeIndex.value =
                                newState.ageChoices.indexOfFirst { it.id == newState.findAgeChoice()?.id }
                        selectedLengthIndex.value =
                                newState.shoeSizeChoices.indexOfFirst { it.code == newState.findShoeSizeChoice()?.code }
                        // A missing height becomes an empty string, not null, which still fails
                        // the apparel check `height?.isNotEmpty()`.
                        height.value = newState.response.height?.toString().orEmpty()
                        sexInput.value = Gender.findByCode(newState.response.gender)
                        // The rating starts at 5 on the first load, so the rating check passes
                        // until the user lowers it to 0.
                        ratingInput.value = 5.0f
                        selectableItemsInput.value = newState.postCategories
                    }
                    state.value = newState
                })
                .addTo(disposables)
        // Every source calls the same recompute, so a change to any one input re-evaluates the
        // whole form. A change of `state` alone does not.
        submittableInput.addSource(height) { refreshValidity(it) }
        submittableInput.addSource(selectedColorIndex) { refreshValidity(it) }
        submittableInput.addSource(selectedSizeIndex) { refreshValidity(it) }
        submittableInput.addSource(selectedFitIndex) { refreshValidity(it) }
        submittableInput.addSource(selectedLengthIndex) { refreshValidity(it) }
        submittableInput.addSource(content) { refreshValidity(it) }
        submittableInput.addSource(rating) { refreshValidity(it) }
        submittableInput.addSource(anySelected) { refreshValidity(it) }
    }

    /**
     * The emitted value is ignored; each choice is looked up again by index from the current
     * loaded state, and a missing rating is passed as 0, which fails validation.
     */
    private fun refreshValidity(it: Any?) {
        submittableInput.value = Validator.isValid(
                placeHolder,
                reviewType,
                (state.value as? ReviewPostInputState.Loaded)?.weightChoices
                        ?.getOrNull(selectedColorIndex.value ?: 0),
                height.value,
                (state.value as? ReviewPostInputState.Loaded)?.ageChoices
                        ?.getOrNull(selectedSizeIndex.value ?: 0),
                (state.value as? ReviewPostInputState.Loaded)?.sizeChoices
                        ?.getOrNull(selectedFitIndex.value ?: 0),
                (state.value as? ReviewPostInputState.Loaded)?.shoeSizeChoices
                        ?.getOrNull(selectedLengthIndex.value ?: 0),
                rating.value ?: 0.0f,
                content.value,
                anySelected.value
        )
    }

    fun setRating(myRating: Float) {
        ratingInput.value = myRating
    }

    /**
     * Checks only content and height; the other inputs are not part of the message.
     */
    fun errorMessage(): String? {
        return Validator.buildErrorMessage(
                application,
                reviewType,
                height.value,
                content.value)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Files from other authorities are never deleted. A failed delete is swallowed by
     * `runCatching`, and the stored URI is cleared in every case.
     */
    fun deletePhoto() {
        photoUri.value?.let { uri ->
            // Only files handed out by the app's own file provider are deleted
            if (uri.authority == "jp.ralvebex.android.dailystyling.fileprovider") {
                runCatching { application.contentResolver.delete(uri, null, null) }
            }
        }
        photoUriInput.value = null
    }

    companion object {}

    internal object Validator {

        /**
         * Apparel needs height, weight, age and fit; shoes need age, fit and foot; other types
         * need only age. Every type also needs a rating above 0, at least one category selected
         * and non-empty content. For example, apparel with every field set but rating 0.0 returns
         * false. A choice whose label equals `placeHolder` counts as unset, and a null choice
         * fails as well.
         */
        fun isValid(placeHolder: String,
                reviewType: QaMasterReviewType,
                weight: QaMasterWeight?,
                height: String?,
                age: QaMasterAge?,
                size: MasterSize?,
                foot: Foot?,
                rating: Float?,
                content: String?,
                anySelected: Boolean?
        ): Boolean =
            when {
                reviewType.isApparel() -> height?.isNotEmpty() == true &&
                        weight?.run { weightRange != placeHolder } == true &&
                        age?.run { ageRange != placeHolder } == true &&
                        size?.run { this != MasterSize.PLACE_HOLDER } == true &&
                        rating != null && rating > 0.0f &&
                        anySelected == true &&
                        content?.isNotEmpty() == true
                reviewType.isShoes() -> age?.run { ageRange != placeHolder } == true &&
                        size?.run { this != MasterSize.PLACE_HOLDER } == true &&
                        foot?.run { name != placeHolder } == true &&
                        rating != null && rating > 0.0f &&
                        anySelected == true &&
                        content?.isNotEmpty() == true
                else -> age?.run { ageRange != placeHolder } == true &&
                        rating != null && rating > 0.0f &&
                        anySelected == true &&
                        content?.isNotEmpty() == true
            }

        /**
         * Messages are joined with a newline and the result is null when nothing failed. For
         * apparel with both content and height invalid, the result is the content message, a
         * newline, then the height message; for other types only the content check runs.
         */
        fun buildErrorMessage(context: Context, reviewType: QaMasterReviewType, height: String?, content: String?): String? {
            var error = ""
            if (!HeightWeightValidator.isValidContent(content)) {
                error += StringResources.getString(R.string.review_post_invalid_content_error,
                        context)
            }
            if (reviewType.isApparel() &&
                    !HeightWeightValidator.isValidHeight(height)) {
                if (error.isNotEmpty()) error += "\n"
                error += StringResources.getString(R.string.com_message_invalid_height_error,
                        context)
            }
            return if (error.isNotEmpty()) error else null
        }
    }
}
