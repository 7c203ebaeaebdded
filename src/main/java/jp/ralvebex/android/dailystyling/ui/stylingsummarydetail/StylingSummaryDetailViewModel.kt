/*
 * Builds the UI state for one styling summary's detail screen by turning the detail store's and
 * the favorite store's states into LiveData and combining them. items re-runs createItems whenever
 * either source emits: a new detail state switches to a fresh mapping of the favorite state, and
 * each favorite change is remapped against the current detail state. The other exposed values each
 * project one field from a single source, and distinctUntilChanged drops repeats where it is
 * applied. The init block reports the SUMMARY_DETAIL screen through the tracker, labelled with the
 * brand name found in the master data by the response's label code.
 */
package jp.ralvebex.android.dailystyling.ui.stylingsummarydetail

import account.AccountSession
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.master2.MasterRepository
import app.model.Staff
import app.recycler.collectAsLiveData
import app.recycler.collectScreenWithTracking
import app.styling.StylingItem
import app.styling.toStylingSummary
import favorite.FavoriteType
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.TagListTextView
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState

class StylingSummaryDetailViewModel(
    stylingSummaryDetailStore: StylingSummaryDetailStore,
    favoriteStore: CommonFavoriteStore,
    private val accountRepository: AccountSession,
    private val stylingSummaryId: String,
    private val masterRepository: MasterRepository,
    tracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Hands the same constructor arguments to every ViewModel it creates. The requested class is
     * ignored and the result is cast to T, so it must only be asked for
     * StylingSummaryDetailViewModel.
     */
    class Factory(
        private val stylingSummaryDetailStore: StylingSummaryDetailStore,
        private val favoriteStore: CommonFavoriteStore,
        private val accountRepository: AccountSession,
        private val stylingSummaryId: String,
        private val masterRepository: MasterRepository,
        private val tracker: AnalyticsTracker
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = StylingSummaryDetailViewModel(
            stylingSummaryDetailStore,
            favoriteStore,
            accountRepository,
            stylingSummaryId,
            masterRepository,
            tracker
        ) as T
    }

    private val detailState = collectAsLiveData(stylingSummaryDetailStore)
    private val favoriteState = collectAsLiveData(favoriteStore)
    private val isLoading = MutableLiveData(false)

    /**
     * True when the favorite state holds this screen's stylingSummaryId under STYLING_SUMMARIES.
     * It is re-evaluated on every favorite emission, with no de-duplication.
     */
    val isFavorite = favoriteState.map { it.containsCode(FavoriteType.STYLING_SUMMARIES, stylingSummaryId) }
    /**
     * Emits the staffId of the loaded response, or null while loading or after an error; repeated
     * values are dropped.
     */
    val summaryTitle =
        detailState.map { (it as? StylingSummaryDetailState.Standard)?.stylingSummaryDetailResponse?.staffId }
            .distinctUntilChanged()
    /**
     * Non-null only while the favorite state is a MessageIdState, and then it carries that state's
     * messageId.
     */
    val favoriteCount = favoriteState.map { (it as? FavoriteState.MessageIdState)?.messageId }.distinctUntilChanged()
    /**
     * Emits the favorite state itself when it is a LimitErrorState, and null otherwise.
     */
    val favoriteEditState =
        favoriteState.map { (it as? FavoriteState.LimitErrorState) }.distinctUntilChanged()
    /**
     * Loading and Error states show one placeholder row in place of the content list. The Error
     * row keeps the store's throwable.
     */
    val items = detailState.switchMap { state ->
        favoriteState.map { favoriteState ->
            when (state) {
                is StylingSummaryDetailState.Standard -> createItems(state, favoriteState)
                is StylingSummaryDetailState.Loading -> listOf(StylingSummaryDetailRecyclerView.ListItem.Loading())
                is StylingSummaryDetailState.Error -> listOf(
                    StylingSummaryDetailRecyclerView.ListItem.Error(
                        throwable = state.error
                    )
                )
            }
        }
    }

    init {
        collectScreenWithTracking(
            tracker = tracker,
            screen = AppScreen.SUMMARY_DETAIL,
            store = stylingSummaryDetailStore,
            cancelAfterFirst = false
        ) { state ->
            (state as? StylingSummaryDetailState.Standard)?.stylingSummaryDetailResponse?.labelCode?.let {
                // The tracking lambda yields the labelName of the first brand whose labelCode
                // equals the response's labelCode. It yields null when the state is not Standard,
                // when the labelCode is null, or when no brand matches.
                masterRepository.master.brands.firstOrNull { brand -> brand.labelCode == it }?.labelName
            }
        }
    }

    private fun createItems(
        detailState: StylingSummaryDetailState.Standard,
        favoriteState: FavoriteState
    ): List<StylingSummaryDetailRecyclerView.ListItem> {
        val stylingSummaryDetailResponse = detailState.stylingSummaryDetailResponse
        val stylings = stylingSummaryDetailResponse.stylings
        // One thumbnail is used when there are fewer than three stylings, and the first three
        // otherwise. For example, 2 stylings give 1 URL, 7 give 3, and none give an empty list.
        val headImageUrls =
            stylings.map { stylingItem -> stylingItem.resizedMainImages.thumbnailUrl }
                .take(if (stylings.size < 3) 1 else 3)


        // Sets the follow flag on the summary card, checked against the STAFF favorites by the
        // summary's staffId.
        val isStaffFavorite = favoriteState.containsCode(FavoriteType.STAFF, stylingSummaryDetailResponse.staffId)

        val listItems = mutableListOf<StylingSummaryDetailRecyclerView.ListItem>()
        // Only the staff's name, hall-of-fame flag, store, label, id and height come from the
        // response, and the other fields are blank or false. stylingSummaryId is the id this ViewModel
        // was created with, not the response's id.
        val item = StylingSummaryDetailRecyclerView.ListItem.StylingSummaryItem(
            id = stylingSummaryDetailResponse.id,
            stylingImages = headImageUrls,
            title = stylingSummaryDetailResponse.name,
            comment = stylingSummaryDetailResponse.comment,
            releaseDate = stylingSummaryDetailResponse.releaseDate,
            stylingSummaryId = this.stylingSummaryId,
            tagListItem = TagListTextView.TagListItem(
                isVisibleMoreTags = detailState.isVisibleMoreTags,
                tagList = stylingSummaryDetailResponse.tags
            ),
            staff = Staff(
                ageRange = "",
                isExternal = false,
                profile = "",
                shopName = stylingSummaryDetailResponse.storeName,
                isHallOfFame = stylingSummaryDetailResponse.isHallOfFame,
                stylings = mutableListOf(),
                genderCode = "",
                imageUrl = "",
                isStoreAccount = false,
                hasChild = false,
                name = stylingSummaryDetailResponse.staffName,
                labelName = stylingSummaryDetailResponse.labelName,
                staffId = stylingSummaryDetailResponse.staffId,
                height = stylingSummaryDetailResponse.staffHeight,
                bodyShape = ""
            ),
            avatarImageUrl = stylingSummaryDetailResponse.staffImageUrl,
            viewCount = stylingSummaryDetailResponse.viewCount,
            isFollow = isStaffFavorite
        )

        listItems.add(item)

        // The stylings section is added only when the summary has stylings: a divider, a header
        // with the count, then one row per styling with its zero-based index. Each row is marked
        // favorite by its id under STAFF_STYLING.
        if (stylings.isNotEmpty()) {
            listItems.add(StylingSummaryDetailRecyclerView.ListItem.Divider())
            listItems.add(
                StylingSummaryDetailRecyclerView.ListItem.StylingHeader(
                    count = stylings.size
                )
            )
            listItems += stylings.mapIndexed { index, stylingItem ->
                StylingSummaryDetailRecyclerView.ListItem.StylingItem(
                    stylingItemDpo = StylingItem.StyleStylingItem(
                        stylingItem,
                        favoriteState.containsCode(FavoriteType.STAFF_STYLING, stylingItem.id)
                    ),
                    index = index
                )
            }
        }

        // Keeps up to ten other summaries and leaves out the one on screen by id. It is null when
        // the state carries no summary list response. The filter runs before take, so ten are
        // still kept if the current summary was in the list.
        val otherStylingSummaries = detailState
            .stylingSummaryResponse
            ?.stylingSummaries
            ?.filter { it.id != stylingSummaryDetailResponse.id }
            ?.take(10)
        if (!otherStylingSummaries.isNullOrEmpty()) {
            listItems.add(StylingSummaryDetailRecyclerView.ListItem.Space())
            listItems.add(StylingSummaryDetailRecyclerView.ListItem.Divider())
            listItems.add(
                StylingSummaryDetailRecyclerView.ListItem.OtherStylingSummaryItemHeader(
                    staffId = stylingSummaryDetailResponse.staffId
                )
            )
            // All other summaries go into a single list item rather than one row each. Each is
            // flagged by its id under STYLING_SUMMARIES.
            listItems.add(
                StylingSummaryDetailRecyclerView.ListItem.OtherStylingSummaryItem(
                    stylingSummaryDpo = otherStylingSummaries.map {
                        it.toStylingSummary(
                            favoriteState.containsCode(FavoriteType.STYLING_SUMMARIES, it.id),
                            false
                        )
                    }
                )
            )
        }
        // The summary card is always added first, so the list is never empty for a Standard state.
        return listItems
    }
}
