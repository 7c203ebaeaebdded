/*
 * Turns the states of a brand ranking store and a favorite item store into LiveData for a brand
 * ranking screen. Both stores and their subscriptions are held by one CompositeDisposable, and
 * each subscription pushes values into its own MutableLiveData. Most public values are mapped from
 * the ranking state, and master data from the repository turns genre, age range and brand codes
 * into names. A MediatorLiveData joins the latest ranking and favorite states through buildItems
 * into display rows. The view model's onCleared disposes everything at once.
 */
package jp.ralvebex.android.dailystyling.ui.ranking.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import account.AccountSession
import androidscheduler.SchedulerPair
import app.master2.MasterRepository
import app.model.BrandRankingItem
import app.model.ItemsPricesResponse
import app.styling.ItemDpo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFavoriteItemStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FavoriteState

class RankingBrandViewModel (
    private val store: RankingBrandStore,
    mySchedulers: SchedulerPair,
    private val masterRepository: MasterRepository,
    favoriteItemStore: CommonFavoriteItemStore,
    private val accountRepository: AccountSession,
    brandCode: String
) : ViewModel() {
    /**
     * Ignores modelClass and always builds a RankingBrandViewModel from the fixed dependencies, so
     * the unchecked cast holds only when that class is requested.
     */
    class RankingBrandViewModelFactory(
        private val store: RankingBrandStore,
        private val mySchedulers: SchedulerPair,
        private val masterRepository: MasterRepository,
        private val favoriteItemStore: CommonFavoriteItemStore,
        private val accountRepository: AccountSession,
        private val brandCode: String
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RankingBrandViewModel(
                store = store,
                mySchedulers = mySchedulers,
                masterRepository = masterRepository,
                favoriteItemStore = favoriteItemStore,
                accountRepository = accountRepository,
                brandCode = brandCode
            ) as T
        }
    }

    private val disposables = CompositeDisposable()
    private val stateLiveData = MutableLiveData<BrandRankingUiState>()
    private val favoriteState = MutableLiveData<FavoriteState>()
    /**
     * Starts as an empty list so favoriteItems has a value before either source has emitted.
     */
    private val favoriteItemsLiveData = MediatorLiveData<List<RankingBrandState>>().apply { value = emptyList() }

    /**
     * True only for this one brand code; the flag goes into every ItemDpo built in
     * buildFavoriteItems.
     */
    val isSpecialBrand: Boolean = brandCode == "0000100000"
    /**
     * Null when the master brand list has no entry with this code.
     */
    val brandName = masterRepository.master.brands.find { it.code == brandCode }?.name

    // Searches from the end, so the last matching genre and category win
    private fun findItemCodes(state: BrandRankingUiState): List<BrandRankingItem> {
        // A null response or an unmatched genre or category gives an empty list, which
        // buildFavoriteItems turns into a single IdleState row.
        return state.brandRankingsResponse?.genres?.findLast { it.code == state.selectedGenreCode }
            ?.categories?.findLast { it.code == state.selectedCategoryCode }?.items
            ?: emptyList()
    }

    /**
     * Emits the age range code itself, not its name, and only when it changes.
     */
    val title = stateLiveData
        .map { it.ageRangeCode }
        .distinctUntilChanged()

    private val showContentLiveData = stateLiveData
        .map { it is BrandRankingUiState.Loading }

    private val showErrorLiveData = stateLiveData
        .map { it is BrandRankingUiState.Standard }
        .distinctUntilChanged()

    /**
     * Null for every state that is not Error.
     */
    private val messageResId = stateLiveData
        .map { (it as? BrandRankingUiState.Error)?.error }
        .distinctUntilChanged()

    /**
     * Driven by the favorite store, so it reports favorite request results rather than ranking
     * errors.
     */
    val messageResIdLiveData = favoriteState
        .map { it.requestResult.messageResId }
        .distinctUntilChanged()

    /**
     * Keeps master order and drops genres absent from the response; a null response filters out
     * every genre.
     */
    val filteredItems = stateLiveData
        .map { state ->
            masterRepository.master.genres.filter { genre ->
                state.brandRankingsResponse?.genres?.any { it.code == genre.code } ?: false
            }
        }

    /**
     * The selected genre code comes from the emitted state, but the genre list is read from the
     * store's current state.
     */
    val categories = stateLiveData
        .map { state ->
            store.state.brandRankingsResponse?.genres?.find { it.code == state.selectedGenreCode }?.categories
        }

    /**
     * Resolves the selected genre, then the selected category, to item codes; an unchanged code
     * list is not re-emitted.
     */
    val selectedCategoryItems = stateLiveData
        .map { state ->
            state.brandRankingsResponse?.genres?.find { it.code == state.selectedGenreCode }?.categories
                ?.find { it.code == state.selectedCategoryCode }?.items?.map { it.code }
                ?: emptyList()
        }
        .distinctUntilChanged()

    /**
     * Receiver lambda so any state can resolve its own age range code; null when the master has no
     * matching range.
     */
    private val ageRangeName: BrandRankingUiState.() -> String? = {
        masterRepository.master.ageRanges.find { ageRangeCode == it.code }?.name
    }

    /**
     * Selected codes come from the receiver state, while genres and categories come from
     * store.state's response.
     */
    private val buildHead: BrandRankingUiState.() -> RankingBrandState.Head = {
        RankingBrandState.Head(
            genres = masterRepository.master.genres.filter { genre ->
                store.state.brandRankingsResponse?.genres?.any { it.code == genre.code } ?: false
            },
            selectedGenres = masterRepository.master.genres.find { it.code == selectedGenreCode },
            categories = store.state.brandRankingsResponse?.genres?.find { it.code == selectedGenreCode }?.categories,
            selectedCategory = store.state.brandRankingsResponse?.genres?.find { it.code == selectedGenreCode }?.categories?.find { it.code == selectedCategoryCode },
            selectedAgeRange = ageRangeName()
        )
    }

    /**
     * For items A and B with favorites {B}, this yields Item(A, not liked) and Item(B, liked). A
     * missing price entry leaves itemPrice null, and empty items yield [IdleState].
     */
    private val buildFavoriteItems = { items: List<BrandRankingItem>, price: ItemsPricesResponse?, favoriteCode: Set<String>? ->
        items.map { item ->
            val itemPrice = price?.results?.find { it.itemCode == item.code }
            val isLiked = favoriteCode?.contains(item.code) ?: false

            RankingBrandState.Item(
                ItemDpo(
                    item,
                    itemPrice,
                    isSpecialBrand,
                    isLiked
                )
            )
        }.ifEmpty { listOf(RankingBrandState.IdleState) }
    }

    /**
     * A null state, seen before the ranking store emits, falls to else and gives an empty list.
     * The Error head has no genre data but keeps the age range name.
     */
    private val buildItems: (BrandRankingUiState?, FavoriteState?) -> List<RankingBrandState> = { state, favorite ->
        when (state) {
            is BrandRankingUiState.Loading -> listOf(buildHead(state), RankingBrandState.LoadingState)
            is BrandRankingUiState.Standard -> listOf(buildHead(state)) + buildFavoriteItems(findItemCodes(state), state.itemsPricesResponse, favorite?.favoriteItemCodes)
            is BrandRankingUiState.Error -> listOf(
                RankingBrandState.Head(null, null, null, null, state.ageRangeName()),
                RankingBrandState.Error(state.error)
            )
            else -> emptyList()
        }
    }

    /**
     * Each read wraps the mediator in a new distinctUntilChanged LiveData, so an equal list is not
     * re-delivered to that observer.
     */
    val favoriteItems: LiveData<List<RankingBrandState>>
        get() = favoriteItemsLiveData.distinctUntilChanged()

    val showContent: LiveData<Boolean> = showContentLiveData

    val isLoggedIn: Boolean
        get() = accountRepository.hasAccount

    init {
        store.addTo(disposables)

        store.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy(onNext = stateLiveData::setValue)
            .addTo(disposables)

        favoriteItemStore.addTo(disposables)
        favoriteItemStore.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy(onNext = favoriteState::setValue)
            .addTo(disposables)

        // Rebuilds with the newest favorite state and the latest ranking state; a favorite
        // emission before any ranking state yields an empty list.
        favoriteItemsLiveData.addSource(favoriteState) {
            favoriteItemsLiveData.value = buildItems(stateLiveData.value, it)
        }
        // Rebuilds with the newest ranking state and whatever favorite state is current, possibly
        // null, in which case no item is liked.
        favoriteItemsLiveData.addSource(stateLiveData) {
            favoriteItemsLiveData.value = buildItems(it, favoriteState.value)
        }
    }

    override fun onCleared() {
        // Disposes both stores and both subscriptions, so no further values reach the LiveData
        // fields.
        disposables.dispose()
        super.onCleared()
    }
}
