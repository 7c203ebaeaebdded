/*
 * Turns the staff detail store's state and the shared favorite state into LiveData for a staff
 * detail screen: the staff response, a flat list of list items, analytics screen data and favorite
 * outcomes. Both stores are collected once as LiveData when the view model is built, and each
 * public stream is derived from them with map, switchMap and distinctUntilChanged. The item list
 * is rebuilt by StaffDetailItemBuilder, which takes one snapshot of state and lays out header,
 * live movie, profile, styling, review movie and styling summary sections in a fixed order.
 * Factory supplies the four dependencies through ViewModelProvider.
 */
package app.staffdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.binding.CategoryItem
import app.ext.filterNonNull
import favorite.FavoriteType
import app.listitem.BaseListItem
import app.listitem.DividerListItem
import app.listitem.LargeHeaderListItem
import app.listitem.ListBuilder
import app.listitem.ListItemType
import app.listitem.LiveMoviesListItem
import app.listitem.MiddleHeaderListItem
import app.listitem.MoreButtonListItem
import app.listitem.SpaceListItem
import app.listitem.StaffCardListItem
import app.listitem.StaffDetailButtonListItem
import app.listitem.StaffDetailProfileListItem
import app.listitem.StyleListItem
import app.listitem.StylingCategoryViewListItem
import app.listitem.StylingHeaderType
import app.listitem.StylingSummaryListItem
import app.listitem.ifNotEmpty
import app.listitem.toList
import app.master2.MasterRepository
import app.model.StaffResponse
import app.model.StylingSummary
import app.recycler.collectAsLiveData
import app.styling.StylingItem.StyleStylingItem
import app.styling.toLiveMovieDpo
import app.styling.toStylingCardFromSeries
import app.styling.toStylingSummary
import app.util.trackScreenNamed
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState
import jp.ralvebex.android.dailystyling.ui.staffdetail.StaffDetailStore

/**
 * Only tracker is kept as a property. The two stores are used only while the streams below are set
 * up, and masterRepository is also captured by the items and screenItem lambdas.
 */
class StaffDetailViewModel(
    store: StaffDetailStore,
    favoriteStore: CommonFavoriteStore,
    masterRepository: MasterRepository,
    private val tracker: AnalyticsTracker
) : ViewModel() {
    /**
     * Every stream below derives from these two sources, so they must stay declared first: Kotlin
     * runs property initializers in order, and a later stream would otherwise read them before
     * they are set.
     */
    val staffState = store.collectAsLiveData(this)
    val favoriteState = favoriteStore.collectAsLiveData(this)

    /**
     * Emits only non-null responses and skips one equal to the last emitted, so observers see a
     * new value when the staff data changes, not on every loading-flag update.
     */
    val staffLiveData: LiveData<StaffResponse> = staffState
        .map {
            it.staffResponse
        }
        .filterNonNull()
        .distinctUntilChanged()

    /**
     * switchMap re-subscribes to favoriteState for each new staff state, so the list is rebuilt
     * when either source changes, always with the latest staff state. There is no
     * distinctUntilChanged here, so every emission yields a freshly built list.
     */
    val items = staffState.switchMap { state ->
        favoriteState.map { favorite ->
            if (state.staffResponse != null) {
                createItems(state, favorite, masterRepository)
            } else {
                // Without a staff response no section is built, not even the header.
                emptyList()
            }
        }
    }

    /**
     * GaScreenItem is a data class, so distinctUntilChanged compares isLoading and brandCode by
     * value. brandCode stays null until a response with a label code arrives; after that it holds
     * the name findBrandName returns for that code.
     */
    val screenItem = staffState
        .map {
            GaScreenItem(
                isLoading = it.isRequestingStaff,
                brandCode = it.staffResponse?.labelCode?.let { code -> masterRepository.master.findBrandName(code) }
            )
        }.distinctUntilChanged()
    /**
     * Holds the message id only while the favorite state is MessageIdState, and any other state
     * maps to null. A repeat of the same id emits nothing.
     */
    val favoriteId =
        favoriteState.map {
            when (it) {
                is FavoriteState.MessageIdState -> it.messageId
                else -> null
            }
        }
            .distinctUntilChanged()
    /**
     * Passes the LimitErrorState itself through so observers can read its fields; every other
     * state becomes null.
     */
    val favoriteDetail = favoriteState.map {
        when (it) {
            is FavoriteState.LimitErrorState -> it
            else -> null
        }
    }.distinctUntilChanged()
    /**
     * True only for NotLoggedInErrorState. Because equal values are dropped, observers see each
     * switch between true and false once.
     */
    val favoriteFlag = favoriteState
        .map {
            when (it) {
                is FavoriteState.NotLoggedInErrorState -> true
                else -> false
            }
        }.distinctUntilChanged()

    private fun createItems(
        state: StaffDetailState,
        favoriteState: FavoriteState,
        masterRepository: MasterRepository
    ): List<BaseListItem> {
        // A new builder is made per emission, so each list reflects one consistent snapshot of
        // staff and favorite state.
        val builder = StaffDetailItemBuilder(
            state,
            favoriteState,
            masterRepository
        )
        // Sections appear on screen in this order: header, live movies, profile, a 10-unit spacer,
        // stylings, review movies, summaries. listOfNotNull drops sections whose builder returned
        // null before flatten joins the rest into one list.
        return listOfNotNull(
            builder.headerItems,
            builder.liveMovieItems,
            builder.footerItems,
            toList(SpaceListItem(R.color.contents_primary, 10)),
            builder.buildStylingItems(),
            builder.buildReviewMovieItems(),
            builder.buildStylingSummaryItems()
        ).flatten()
    }

    fun trackStaffDetailView(staffId: String, brandCode: String?) {
        val screen = AppScreen.STAFF_DETAIL
        // Worked example: for staff id "42" the name is the screen's screenName followed by "_42".
        // The same name goes both to the tracker's screenView, together with the brand code, and
        // to trackScreenNamed.
        val screenName = "${screen.screenName}_${staffId}"
        tracker.screenView(screenName, brandCode)
        trackScreenNamed(screen, screenName)
    }

    /**
     * Pairs the loading flag with the brand name for screen tracking; value equality lets
     * screenItem drop repeats.
     */
    data class GaScreenItem(
        val isLoading: Boolean,
        val brandCode: String?
    )

    class Factory(
        private val store: StaffDetailStore,
        private val favoriteStore: CommonFavoriteStore,
        private val masterRepository: MasterRepository,
        private val tracker: AnalyticsTracker
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a new StaffDetailViewModel built from the held dependencies, cast to the
            // requested type.
            return StaffDetailViewModel(store, favoriteStore, masterRepository, tracker) as T
        }
    }

    /**
     * Reads every field from the given state once, when it is built. headerItems, liveMovieItems
     * and footerItems are computed at that point, while the build functions compute their lists on
     * each call.
     */
    class StaffDetailItemBuilder(
        state: StaffDetailState,
        val favoriteState: FavoriteState,
        masterRepository: MasterRepository
    ) {
        private val master = masterRepository.master
        private val staff = state.staffResponse

        private val movies = state.reviewMoviesCategories
        private val reviews = state.reviewMoviesResponse
        private val selectedMovieId = state.reviewMoviesCurrentStylingCategory
        private val showReviewMovies = state.hasReviewMovies

        private val stylings = state.staffStylingCategories
        private val stylingList = state.staffStylingsResponse
        private val showStylings = state.hasStaffStyling
        private val selectedId = state.styleCurrentStylingCategory

        private val stylingSummaries = state.stylingSummariesResponse

        /**
         * False when no user is stored in preferences. This must stay above liveMovieItems:
         * initializers run in declaration order, and an unset Boolean reads as false.
         */
        private val showLiveMovies =
            masterRepository.appPreferences.user?.isLiveMovieAvailable ?: false

        /**
         * isFavorite is false when the response or its id is missing; otherwise the staff id is
         * checked against the STAFF favorites.
         */
        val headerItems: List<BaseListItem> = listOf(
            StaffDetailButtonListItem(
                state,
                isFavorite = state.staffResponse?.id?.let { favoriteState.containsCode(FavoriteType.STAFF, it) }
                    ?: false
            ),
                SpaceListItem(R.color.white_A100, 24),
                DividerListItem(R.color.white_A100)
        )

        /** おすすめライブムービー */
        val liveMovieItems: List<BaseListItem>? = ifNotEmpty(
            if (showLiveMovies) {
                // Live movies are offered only when the user's flag allows them; otherwise null is
                // handed to ifNotEmpty.
                state.liveMoviesResponse?.liveMovies
            } else null
        ) { liveMovies ->
            ListBuilder(StylingHeaderType.LiveShopping) {
                addItem(LargeHeaderListItem(R.string.live_list_title, true, R.color.white_A100))
                // Each live movie is converted with the current favorite state and master data, so
                // its favorite mark follows this snapshot.
                addItem(LiveMoviesListItem(liveMovies.map { it.toLiveMovieDpo(favoriteState, master) }))
                addItem(SpaceListItem(R.color.white_A100, 24))
                addItem(DividerListItem(R.color.white_A100))
            }.items
        }

        val footerItems: List<BaseListItem> = toList(
            StaffDetailProfileListItem(state)
        )

        /** レビュームービー */
        fun buildReviewMovieItems(): List<BaseListItem>? {
            // Returning null removes the whole section, header included, because createItems drops
            // null sections.
            if (!showReviewMovies) return null
            // Missing categories give an empty category bar rather than no bar. The category whose
            // id equals selectedMovieId is marked current.
            val categories = movies.orEmpty().map {
                CategoryItem(
                    categoryId = it.id,
                    categoryName = it.name,
                    iconImageUrl = it.iconImageUrl,
                    iconSelectedImageUrl = it.iconSelectedImageUrl,
                    isCurrent = it.id == selectedMovieId
                )
            }
            // Calling run on the possibly null list lets isNullOrEmpty cover both null and empty.
            // At most 10 cards are built, so 14 movies give 10 cards, and each card is marked
            // favorite by its REVIEW_MOVIE id.
            val reviewMovieListItem = reviews?.movies.run {
                if (!isNullOrEmpty()) {
                    StaffCardListItem(
                        sectionType = ListItemType.ReviewMovie(null, selectedMovieId),
                        items = take(10)
                            .map { movie ->
                                movie.toStylingCardFromSeries(
                                    isFavorite = favoriteState.containsCode(
                                        FavoriteType.REVIEW_MOVIE,
                                        movie.id
                                    ),
                                    stylingCategoryId = selectedMovieId
                                )
                            },
                        usesNestedScrollableHost = StaffCardListItem.UsesNestedScrollableHost.NOT_USE_NESTED_SCROLLABLE_HOST
                    )
                } else {
                    null
                }
            }
            // When there is no card row, the divider, header, category bar and spacers still show,
            // because listOfNotNull drops only the null card row.
            return listOfNotNull(
                DividerListItem(R.color.white_A100),
                MiddleHeaderListItem(
                    type = ListItemType.ReviewMovie(null, selectedMovieId),
                    title = BaseListItem.UiText.Resource(R.string.review_movie_section_title),
                    titleSize = MiddleHeaderListItem.TitleSize.LARGER,
                    hasViewAll = true
                ),
                SpaceListItem(R.color.white_A100, 8),
                StylingCategoryViewListItem(categories, StylingCategoryViewListItem.CategoryTarget.REVIEW_MOVIE_CATEGORY),
                SpaceListItem(R.color.white_A100, 16),
                reviewMovieListItem
            )
        }

        /**
         * Returns null when stylings are hidden. Indexes are assigned before take(9), so the shown
         * cards keep indexes 0 to 8. In the padding formula the outer modulo turns a full last row
         * into zero spacers: 9 shown cards give (3 - 0) % 3 = 0, not 3.
         */
        fun buildStylingItems(): List<BaseListItem>? {
            if (!showStylings) return null
            // categories is null when the category response is missing, and that null is passed on
            // to the category bar.
            val categories = stylings?.let {
                it.map { category ->
                    CategoryItem(
                        categoryId = category.id,
                        categoryName = category.name,
                        iconImageUrl = category.iconImageUrl,
                        iconSelectedImageUrl = category.iconSelectedImageUrl,
                        isCurrent = category.id == selectedId
                    )
                }
            }
            // The visible grid is capped at 9 cards, and the padding fills the last row of the
            // shown cards. For example, 7 stylings give 7 cards and two spacer cells. 10 stylings
            // give 9 cards and no spacer cells.
            val stylings = stylingList?.stylings?.let { list ->
                ifNotEmpty(list) { stylings ->
                    listOf(
                        stylings
                            .mapIndexed { index, staffStyling ->
                                StyleListItem(
                                    item = StyleStylingItem(
                                        staffStyling,
                                        favoriteState.containsCode(
                                            FavoriteType.STAFF_STYLING,
                                            staffStyling.id
                                        )
                                    ),
                                    index = index
                                )
                            }
                            .take(9),
                        makePlaceholders((3 - minOf(stylings.size, 9) % 3) % 3),
                        toList(SpaceListItem(R.color.white_A100, 40)),
                        toList(MoreButtonListItem(StylingHeaderType.Style(selectedId)))
                    ).flatten()
                }
            }
            // From here on, stylings means the local card list, which shadows the category field
            // of the same name. If that list is null, the divider, header, category bar and
            // 16-unit spacer still show, but without cards or the More button.
            return listOf(
                toList(DividerListItem(R.color.white_A100)),
                toList(
                    LargeHeaderListItem(
                        R.string.staff_board_title_style,
                        R.color.white_A100
                    )
                ),
                toList(
                    StylingCategoryViewListItem(
                        categories,
                        StylingCategoryViewListItem.CategoryTarget.STYLING_CATEGORY
                    )
                ),
                toList(SpaceListItem(R.color.white_A100, 16)),
                stylings.orEmpty()
            ).flatten()
        }

        // count empty cells
        private fun makePlaceholders(count: Int) = (0 until count).map {
            // Each placeholder is a zero-height spacer with viewType 3, one per empty grid cell; a
            // count of 0 yields an empty list.
            SpaceListItem(R.color.white_A100, 0, viewType = 3)
        }

        fun buildStylingSummaryItems(): List<BaseListItem>? {
            // Returns null, which removes the section, when the summaries response or its list is
            // missing.
            val items =
                stylingSummaries?.stylingSummaries ?: return null

            // At most 4 summaries are shown. The padding fills the last row of the shown cards, so
            // 3 summaries give 3 cards plus one spacer cell, and 4 give 4 cards and none.
            return ifNotEmpty(items) { styleSummaries ->
                val summaryItems = styleSummaries.mapIndexed { index: Int, item: StylingSummary ->
                    StylingSummaryListItem(
                        stylingSummary = item.toStylingSummary(
                            favoriteState.containsCode(FavoriteType.STYLING_SUMMARIES, item.id),
                            false
                        ),
                        index = index
                    )
                }
                // The header appears only when the staff has a name, which is passed as the format
                // argument of the string resource. Without a name the section starts with the
                // divider and then the cards.
                val headerText = staff?.name?.let {
                    toList(
                        LargeHeaderListItem(
                            title = BaseListItem.UiText.Resource(R.string.styling_summaries_staff, it),
                            backgroundColorRes = R.color.white_A100
                        )
                    )
                }
                // With 1 summary the padding is (2 - 1) % 2 = 1 spacer. The outer modulo makes 2
                // shown cards give 0 spacers rather than 2.
                listOf(
                    toList(DividerListItem(R.color.white_A100)),
                    headerText.orEmpty(),
                    summaryItems.take(4),
                    makePlaceholders((2 - minOf(styleSummaries.size, 4) % 2) % 2),
                    toList(SpaceListItem(R.color.white_A100, 20)),
                    toList(MoreButtonListItem(StylingHeaderType.Spacer))
                ).flatten()
            }
        }
    }
}
