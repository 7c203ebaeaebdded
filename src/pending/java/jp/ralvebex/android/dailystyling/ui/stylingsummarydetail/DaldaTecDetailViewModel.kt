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
import styling.StylingItem
import app.styling.DaldaTecMapper
import favorite.FavoriteType
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.TagListTextView
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState

class DaldaTecDetailViewModel(
    daldaTecDetailStore: DaldaTecDetailStore,
    favoriteStore: CommonFavoriteStore,
    private val accountRepository: AccountSession,
    private val daldaTecId: String,
    private val masterRepository: MasterRepository,
    tracker: AnalyticsTracker
) : ViewModel() {

    class Factory(
        private val daldaTecDetailStore: DaldaTecDetailStore,
        private val favoriteStore: CommonFavoriteStore,
        private val accountRepository: AccountSession,
        private val daldaTecId: String,
        private val masterRepository: MasterRepository,
        private val tracker: AnalyticsTracker
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Always returns this ViewModel, whatever modelClass is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = DaldaTecDetailViewModel(
            daldaTecDetailStore,
            favoriteStore,
            accountRepository,
            daldaTecId,
            masterRepository,
            tracker
        ) as T
    }

    private val detailState = collectAsLiveData(daldaTecDetailStore)
    private val favoriteState = collectAsLiveData(favoriteStore)
    private val isLoading = MutableLiveData(false)

    /**
     * Not deduplicated, so this emits on every favorite state change.
     */
    val isFavorite = favoriteState.map { it.containsCode(FavoriteType.STYLING_SUMMARIES, daldaTecId) }
    val summaryTitle =
        detailState.map { (it as? DaldaTecDetailState.Standard)?.daldaTecDetailResponse?.staffId }
            .distinctUntilChanged()
    /**
     * Null for any favorite state other than MessageIdState.
     */
    val favoriteCount = favoriteState.map { (it as? FavoriteState.MessageIdState)?.messageId }.distinctUntilChanged()
    /**
     * Null unless the favorite state is LimitErrorState.
     */
    val favoriteEditState =
        favoriteState.map { (it as? FavoriteState.LimitErrorState) }.distinctUntilChanged()
    /**
     * Rebuilt whenever either the detail state or the favorite state emits. Each new detail state
     * re-subscribes to favoriteState, so favorite toggles refresh the list without refetching
     * details.
     */
    val items = detailState.switchMap { state ->
        favoriteState.map { favoriteState ->
            when (state) {
                is DaldaTecDetailState.Standard -> createItems(state, favoriteState)
                is DaldaTecDetailState.Loading -> listOf(DaldaTecDetailRecyclerView.ListItem.LoadingItem())
                is DaldaTecDetailState.Error -> listOf(
                    DaldaTecDetailRecyclerView.ListItem.ErrorItem(
                        error = state.error
                    )
                )
            }
        }
    }

    init {
        // Screen tracking gets the label master's name for the response's labelCode. It is null
        // when the state is not Standard or has no labelCode.
        collectScreenWithTracking(
            tracker = tracker,
            screen = AppScreen.SUMMARY_DETAIL,
            store = daldaTecDetailStore,
            cancelAfterFirst = false
        ) { state ->
            (state as? DaldaTecDetailState.Standard)?.daldaTecDetailResponse?.labelCode?.let {
                masterRepository.labelMaster().findName(it)
            }
        }
    }

    private fun createItems(
        detailState: DaldaTecDetailState.Standard,
        favoriteState: FavoriteState
    ): List<DaldaTecDetailRecyclerView.ListItem> {
        val daldaTecDetailResponse = detailState.daldaTecDetailResponse
        val stylings = daldaTecDetailResponse.stylings
        // At most one thumbnail when there are fewer than three stylings, otherwise the first
        // three. For example, 2 stylings give 1 URL, 5 give 3, and none give an empty list.
        val headImageUrls =
            stylings.map { stylingItem -> stylingItem.resizedMainImages.thumbnailUrl }
                .take(if (stylings.size < 3) 1 else 3)


        val isStaffFavorite = favoriteState.containsCode(FavoriteType.STAFF, daldaTecDetailResponse.staffId)

        val listItems = mutableListOf<DaldaTecDetailRecyclerView.ListItem>()
        // Staff is built positionally. Only the name, hall-of-fame flag, store, label, id and
        // height come from the response, and the other fields are blank or false. messageId is the
        // id this ViewModel was created with, not the response's stylingId.
        val item = DaldaTecDetailRecyclerView.ListItem.DaldaTecItem(
            daldaTecId = daldaTecDetailResponse.stylingId,
            thumbnail = headImageUrls,
            title = daldaTecDetailResponse.name,
            description = daldaTecDetailResponse.comment,
            releasedAt = daldaTecDetailResponse.releaseDate,
            messageId = this.daldaTecId,
            tags = TagListTextView.TagListItem(
                isMoreRead = detailState.isVisibleMoreTags,
                tags = daldaTecDetailResponse.tags
            ),
            staff = Staff(
                "",
                false,
                "",
                daldaTecDetailResponse.staffName,
                daldaTecDetailResponse.isHallOfFame,
                emptyList(),
                "",
                "",
                false,
                false,
                daldaTecDetailResponse.storeName,
                daldaTecDetailResponse.labelName,
                daldaTecDetailResponse.staffId,
                daldaTecDetailResponse.staffHeight,
                ""
            ),
            staffImageUrl = daldaTecDetailResponse.staffImageUrl,
            viewCount = daldaTecDetailResponse.viewCount,
            isStaffFavorite = isStaffFavorite
        )

        listItems.add(item)

        // The divider and styling header appear only when there is at least one styling.
        if (stylings.isNotEmpty()) {
            listItems.add(DaldaTecDetailRecyclerView.ListItem.DividerItem())
            listItems.add(
                DaldaTecDetailRecyclerView.ListItem.StylingHeaderItem(
                    stylingCnt = stylings.size
                )
            )
            // listIndex counts within stylings only, not within listItems, which already holds the
            // summary item and the header.
            listItems += stylings.mapIndexed { index, stylingItem ->
                DaldaTecDetailRecyclerView.ListItem.StylingItem(
                    item = StylingItem.StyleStylingItem(
                        stylingItem,
                        favoriteState.containsCode(FavoriteType.STAFF_STYLING, stylingItem.styledItemId)
                    ),
                    listIndex = index
                )
            }
        }

        // Drops the summary being shown, then keeps the first 10 of the rest. A null summary
        // response leaves this null.
        val otherStylingSummaries = detailState
            .daldaTecResponse
            ?.stylingSummaries
            ?.filter { it.id != daldaTecDetailResponse.stylingId }
            ?.take(10)
        // A null or empty result leaves out the whole "other summaries" section, including its
        // spacer and divider.
        if (!otherStylingSummaries.isNullOrEmpty()) {
            listItems.add(DaldaTecDetailRecyclerView.ListItem.SpaceItem())
            listItems.add(DaldaTecDetailRecyclerView.ListItem.DividerItem())
            listItems.add(
                DaldaTecDetailRecyclerView.ListItem.OtherDaldaTecItemHeader(
                    staffId = daldaTecDetailResponse.staffId
                )
            )
            listItems.add(
                DaldaTecDetailRecyclerView.ListItem.OtherDaldaTecItem(
                    stylingSummaries = otherStylingSummaries.map {
                        DaldaTecMapper.toDaldaTec(
                            it,
                            favoriteState.containsCode(FavoriteType.STYLING_SUMMARIES, it.id),
                            false
                        )
                    }
                )
            )
        }
        return listItems
    }
}
