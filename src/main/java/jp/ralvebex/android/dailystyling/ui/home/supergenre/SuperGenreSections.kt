/*
 * Builds the ordered list of rows for one super genre's home feed out of a single ItemsState
 * snapshot. Every section is worked out once by the property initializers, which run top to
 * bottom, so later sections can read the earlier genre and master fields. createItems picks the
 * rows to show from the load state, adds spacers and dividers that depend on which neighbouring
 * sections exist, and flattens the result. The private mappers turn items from the API into
 * ItemListItemData rows and mark favorites from FavoriteState, so a new state or favorite set
 * needs a new instance.
 */
package jp.ralvebex.android.dailystyling.ui.home.supergenre

import account.AccountSession
import app.banner.BannerVariable
import app.banner.StylingVariable
import app.favorite.ForYouItem
import app.favorite.ForYouSectionDpo
import app.history2.ItemHistory
import favorite.FavoriteType
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.MemberRank
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState
import app.listitem.BannerVariableListItem
import app.listitem.BaseListItem
import app.listitem.CardListItem
import app.listitem.CategoriesListItem
import app.listitem.ColorProvider
import app.listitem.DividerListItem
import app.listitem.ErrorListItem
import app.listitem.ForYouSectionType
import app.listitem.GenreListItem
import app.listitem.GenreSelectorListItem
import app.listitem.GridListItem
import app.listitem.HomeListItem
import app.listitem.ItemHistoryListItem
import app.listitem.ItemListItemData
import app.listitem.LargeHeaderListItem
import app.listitem.ListBuilder
import app.listitem.ListItemType
import app.listitem.LiveMoviesListItem
import app.listitem.LoadingListItem
import app.listitem.MiddleHeaderListItem
import app.listitem.MoreButtonListItem
import app.listitem.NavigateListItem
import app.listitem.NewsListItem
import app.listitem.RecommendStylingListItem
import app.listitem.SecretSaleItemHeaderListItem
import app.listitem.SecretSaleSection
import app.listitem.SpaceListItem
import app.listitem.StaffCardListItem
import app.listitem.StyleStylingListItem
import app.listitem.StylingItemType
import app.listitem.TopicsListItem
import app.listitem.TwoRowsListItem
import app.listitem.WhiteA100ProviderA
import app.listitem.WhiteA100ProviderE
import app.listitem.GenreFilter
import app.listitem.mapFavoriteItems
import app.listitem.ifNotEmpty
import app.listitem.sectionColor
import app.listitem.toList
import app.pricing.toItemListItemDataList
import app.master2.MasterRepository
import app.model.GenreDetail
import app.model.ItemsResponse
import app.model.RecommendsItem
import app.model.SecretSale
import app.model.SuperGenreDetailResponse
import app.model.SuperGenreItem
import app.model.SuperGenreTopic
import app.styling.Styling
import app.styling.StylingItem
import app.styling.StylingCardDpo
import app.styling.toLiveMovieDpo
import app.styling.toStylingCardFromMovie
import app.ext.DateUtils

/**
 * Holds no mutable state after construction: each section list below is either null, meaning
 * absent, or fixed for the life of the instance.
 */
class SuperGenreSections(
        state: ItemsState,
        favoriteState: FavoriteState,
        masterRepository: MasterRepository,
        accountRepository: AccountSession
) {

    private val state: ItemsState = state
    private val favoriteState: FavoriteState = favoriteState
    private val accountRepository: AccountSession = accountRepository
    /**
     * Brand master used to look up brand names by code for secret sales, staff stylings and
     * recommended items; a code with no match gives an empty or null name.
     */
    private val master = masterRepository.master
    /**
     * A null detail leaves genre, banner, categories and every other genre-based section null or
     * empty, and createItems then returns an empty list even in the Loaded state.
     */
    private val superGenreDetail: SuperGenreDetailResponse? = state.superGenreDetailResponse

    /**
     * Keeps every genre in its original order, so selectedGenrePosition indexes this list and the
     * detail's genre list alike.
     */
    private val filteredGenres: List<GenreSelectorListItem.GenreDpo> =
            superGenreDetail?.genres?.map { GenreSelectorListItem.GenreDpo(it.code, it.name) }.orEmpty()
    /**
     * Throws if selectedGenrePosition falls outside the genre list, so the index must always point at
     * an existing genre. When the detail or its genres are absent, genre is null and every
     * genre-based section below drops out.
     */
    private val genre: GenreDetail? = superGenreDetail?.genres?.get(state.selectedGenrePosition)

    /**
     * A 6-high white divider that createItems reuses in two places: before history when there are
     * no secret sales, and between new items and pre-order items.
     */
    private val whiteDivider = DividerListItem(ColorToken.WHITE.colorRes, 6).toList()

    /**
     * Shown only for a logged-in account whose regular and limited-time points sum to more than
     * zero, and only for three listed super genre codes; for example, 0 regular plus 500 limited
     * points still qualifies.
     */
    private val pointItems: List<BaseListItem>? = if (state.account != null
            && state.account.point + (state.account.limitedTimePoint ?: 0L) > 0L
            && listOf("101001", "101002", "101003").contains(state.selectedSuperGenreCode)
    ) {
        // Either expiry may be missing; a missing string stays null rather than being parsed.
        val pointExpiredAt = state.account.pointValidityAt?.let { DateUtils.parse(it) }
        val limitedPointExpiredAt = state.account.limitedTimePointValidityAt?.let { DateUtils.parse(it) }

        // 有効期限が近い方を使う
        val expiredAt = if (
                if (pointExpiredAt != null && limitedPointExpiredAt != null) {
                    // With both dates present the earlier one wins, so a point expiry before the
                    // limited expiry picks the point date, and otherwise the limited date.
                    pointExpiredAt.before(limitedPointExpiredAt)
                } else {
                    // With one date missing, a missing limited date picks the point date, which
                    // may itself be null, and a missing point date picks the limited date.
                    limitedPointExpiredAt == null
                }
        ) pointExpiredAt else limitedPointExpiredAt

        // A 16-high white space above the point view; the point view shows the combined total, not
        // the regular balance alone.
        listOf(
                space(16),
                HomeListItem.PointViewListItem(MemberRank.valueOf(state.account.rank.orEmpty()),
                        state.account.point + (state.account.limitedTimePoint ?: 0L),
                        expiredAt).toList()
        ).flatten()
    } else {
        null
    }

    /**
     * The selector appears only when there is more than one genre; with one genre or none it is
     * null, and createItems puts a 16-high space in its place.
     */
    private val genreSelectorItems = GenreSelectorListItem(filteredGenres, state.selectedGenrePosition)
            .takeIf { filteredGenres.size > 1 }
            ?.toList()

    /**
     * Null when the response or its movie list is missing or empty; otherwise a header, one
     * horizontal movie row with favorite flags, and a 16-high trailing space.
     */
    private val liveMovieItems: List<BaseListItem>? = state.liveMoviesResponse?.liveMovies.ifNotEmpty { liveMovies ->
        ListBuilder(StylingItemType.LiveShopping) {
            addItem(LargeHeaderListItem(R.string.live_list_title, true, R.color.white_A100))
            addItem(LiveMoviesListItem(liveMovies.map { it.toLiveMovieDpo(favoriteState, master) }))
            addItem(SpaceListItem(R.color.white_A100, 16))
        }.items
    }

    /**
     * At most one banner row, taken from the super genre detail rather than from the selected
     * genre.
     */
    private val bannerItems = superGenreDetail?.banner?.let {
        HomeListItem.BannerListItem(transitionUrl = it.transitionUrl, imageUrl = it.imageUrl).toList()
    }

    /**
     * Relies on genre and accountRepository being set above, since topics() reads both while this
     * initializer runs; an empty topic list becomes null, so the row drops out.
     */
    private val topicItems = topics()
            ?.let { topics ->
                topics.ifNotEmpty { items ->
                    TopicsListItem(items.map { TopicsListItem.TopicDpo(it.transitionUrl, it.imageUrl) })
                }
            }
            ?.toList()

    /**
     * isFirst and isLast are measured against the filtered list, so with three kept entries only
     * index 0 is first and index 2 is last, whatever was filtered out.
     */
    private val newsItems: List<BaseListItem>? = state.newsResponse?.news?.let { newsList ->
        val visibleNews = newsList.filter { it.endDate.isEmpty() }
        visibleNews.mapIndexed { index, news ->
            NewsListItem(
                news,
                isFirst = index == 0,
                isLast = index == visibleNews.size - 1
            )
        }
    }

    /**
     * One row holding all of the selected genre's categories; null when there is no genre or no
     * category list.
     */
    private val categoryItems = genre?.categories?.let { categories ->
        CategoriesListItem(categories.map { CategoriesListItem.CategoryDpo(it.transitionUrl, it.imageUrl, it.name) }).toList()
    }

    /**
     * Each secret sale and its items become one block keyed by the sale number and genre code; a
     * white divider goes before every block except the first.
     */
    private val featureItems: List<BaseListItem> =
            state.secretSales.filterIsInstance<Pair<SecretSale, ItemsResponse>>().mapIndexed { index, (feature, items) ->
        val section = SecretSaleSection(feature.saleDispNo, genreCode = genre?.code)
        ListBuilder(section) {
            if (index > 0) {
                addItem(DividerListItem(R.color.white_A100))
            }
            // The host brand's name comes from the master; an unknown brand code shows an empty
            // name.
            val brandName = masterRepository.master.brands.firstOrNull { it.code == feature.hostBrandCode }?.name.orEmpty()
            addItem(SecretSaleItemHeaderListItem(feature.title, feature.subTitle, brandName))
            // The section's own color is shared by the card row and the 8-high space after it, so
            // each block is drawn in one color.
            addItem(CardListItem(section, section.getColor(), items.toItemListItemDataList(favoriteState)))
            addItem(SpaceListItem(section.getColor(), 8))
        }.items
    }.flatten()

    /**
     * Uses at most the first ten styling variables, and the first one's title names the whole
     * section; no variables gives null.
     */
    private val staffStylingItems: List<BaseListItem>? = state.stylingVariables
            .filterIsInstance<StylingVariable>()
            .take(10)
            .takeIf { it.isNotEmpty() }
            ?.let { recommends ->
                val title = recommends.first().title.orEmpty()
                ListBuilder(StylingItemType.VariableStylings(title)) {
                    addItem(
                            DividerListItem(R.color.white_A100)
                    )
                    // Each card's favorite flag is looked up under STAFF_STYLING by styling id,
                    // the same key the staff board section uses.
                    val cards = recommends.map { recommend ->
                        StylingCardDpo(
                                recommend.stylingId.orEmpty(),
                                recommend.staffId.orEmpty(),
                                Styling.StylingVariable(recommend.brandCode.orEmpty()),
                                recommend.staffName,
                                master.brands.firstOrNull { it.code == recommend.brandCode }?.name,
                                null,
                                recommend.stylingImageUrl.orEmpty(),
                                StaffIconView.TypeData(recommend.staffImageUrl.orEmpty(), false),
                                recommend.height,
                                recommend.isIncludeVideo == true,
                                favoriteState.containsCode(FavoriteType.STAFF_STYLING, recommend.stylingId.orEmpty())
                        )
                    }
                    addItem(RecommendStylingListItem(title, cards, RecommendStylingListItem.StylingType.VARIABLE, false))
                }.items
            }

    /**
     * The list is always built, but takeIf discards it when there are no item histories, so an
     * empty history shows neither header nor row.
     */
    private val historyItems: List<BaseListItem>? = ListBuilder(WhiteA100ProviderE.INSTANCE) {
        addItem(LargeHeaderListItem(R.string.checked_item, false, R.color.white_A100))
        addItem(ItemHistoryListItem(state.itemHistories.filterIsInstance<ItemHistory>().mapFavoriteItems(favoriteState)))
    }.items.takeIf { state.itemHistories.isNotEmpty() }

    /**
     * Keeps only banners whose genre code equals the selected genre's code, capped at three,
     * framed by a divider and a 32-high space above and below.
     */
    private val genreBannerItems: List<BaseListItem>? = state.bannerVariables
            .filterIsInstance<BannerVariable>()
            .filter { genre?.code == it.genreCode }
            .takeIf { it.isNotEmpty() }
            ?.take(3)
            ?.let { banners ->
                ListBuilder(WhiteA100ProviderA.INSTANCE) {
                    addItem(DividerListItem(R.color.white_A100))
                    addItem(SpaceListItem(R.color.white_A100, 32))
                    banners.forEachIndexed { index, banner ->
                        addItem(BannerVariableListItem(banner, index))
                    }
                    // Pads the banner grid. Worked numbers: 1 or 2 banners give count % 3 of 1 or
                    // 2, so 2 or 1 zero-height spaces. 3 banners add nothing.
                    addItems(fillerSpaces(banners.size, sectionColor()))
                    addItem(SpaceListItem(R.color.white_A100, 32))
                }.items
            }

    /**
     * Sections with no items are removed before indexing, so the spacer check below counts only
     * the sections that are shown.
     */
    private val forYouItems: List<BaseListItem>? = state.forYouSection?.filterIsInstance<ForYouSectionDpo>().ifNotEmpty { forYouSectionItems ->
        forYouSectionItems.filter { it.forYouDpo.items.isNotEmpty() }.mapIndexed { index, section ->
            ListBuilder(StylingItemType.RecommendItem(section.frameId)) {
                // A 2-high spacer separates consecutive sections; the first shown section gets
                // none.
                if (index != 0) {
                    addItem(SpaceListItem(R.color.white_A100, 2))
                }
                addItem(LargeHeaderListItem(BaseListItem.UiText.Text(section.title), true, sectionColor()))
                // Any ForYouItem kind other than ItemOneRow or ItemTwoRow throws
                // IllegalStateException, so a new kind must be handled here.
                val content: BaseListItem = when (val items = section.forYouDpo) {
                    is ForYouItem.ItemOneRow -> CardListItem(sectionColor(), toItemListItems(items.items.filterIsInstance<RecommendsItem>()))
                    is ForYouItem.ItemTwoRow -> TwoRowsListItem(toItemListItems(items.items.filterIsInstance<RecommendsItem>()))
                    else -> throw IllegalStateException()
                }
                addItem(content)
                addItem(SpaceListItem(sectionColor()))
            }.items
        }.flatten()
    }

    /**
     * One block per pick-up tag section that has items; the key carries the tag, its sort order
     * and the genre code, so the header and the card share one destination.
     */
    private val staffSectionItems: List<BaseListItem>? = genre?.pickUpTagSections?.let { sections ->
        sections.filter { it.items.isNotEmpty() }.map { section ->
            val key = StylingItemType.PickUp(
                    section.tagName,
                    section.tagId,
                    SortOption.findByCode(section.orderBy),
                    genre.code
            )
            // Each block is a divider, a larger middle header with the subtitle, and a card whose
            // item positions start at 1.
            listOf(
                    DividerListItem(R.color.white_A100),
                    MiddleHeaderListItem(key,
                            BaseListItem.UiText.Text(section.title),
                            MiddleHeaderListItem.TitleSize.LARGER,
                            section.subTitle),
                    CardListItem(key, R.color.white_A100, section.items.mapIndexed { index, item ->
                        superGenreItemToItemListItem(item, index + 1)
                    })
            )
        }.flatten()
    }

    /**
     * Starts with its own divider, unlike the pre-order section; null when the genre has no new
     * items or an empty list.
     */
    private val newItemSection: List<BaseListItem>? = genre?.newItems?.let { items ->
        items.ifNotEmpty {
            listOf<BaseListItem>(DividerListItem(R.color.white_A100)) +
                    gridSection(it, R.string.feed_title_new_item, GenreListItem.RecentItem(genre.code))
        }
    }

    /**
     * Has no leading divider; createItems adds whiteDivider only when a new item section comes
     * before it.
     */
    private val preOrderSection: List<BaseListItem>? = genre?.preOrderItems?.let { items ->
        items.ifNotEmpty {
            gridSection(it, R.string.feed_title_pre_order, GenreListItem.PreOrderItem(genre.code))
        }
    }

    /**
     * Checked twice: an empty section list gives null, and so does a list whose sections all lack
     * items.
     */
    private val trendTagItems: List<BaseListItem>? = genre?.trendTagSections?.let { sections ->
        sections.ifNotEmpty { trendTagSections ->
            trendTagSections.filter { it.items.isNotEmpty() }.ifNotEmpty { filteredTrendTagSections ->
                val list = mutableListOf<BaseListItem>()
                // The trend tag header is added once, above all kept sections, on the primary
                // background.
                list.add(LargeHeaderListItem(R.string.super_genre_pickup_trend_tag, R.color.background_primary))
                for (section in filteredTrendTagSections) {
                    val key = StylingItemType.TrendTag(
                            genre.code,
                            section.tagName,
                            SortOption.findByCode(section.orderBy),
                            section.tagId
                    )
                    list.add(DividerListItem(R.color.background_primary))
                    list.add(MiddleHeaderListItem(key,
                            BaseListItem.UiText.Resource(R.string.common_tag_with_space, section.tagName),
                            subTitle = section.subTitle))
                    list.add(CardListItem(key, R.color.background_primary, section.items.mapIndexed { index, item ->
                        superGenreItemToItemListItem(item, index + 1)
                    }))
                }
                // A single closing space after the last trend tag card.
                list.add(SpaceListItem(R.color.background_primary))
                list
            }
        }
    }

    /**
     * createItems shows this header only when the staff board or the review movie list has
     * content, so it never stands alone.
     */
    private val staffBoardHeader =
            LargeHeaderListItem(R.string.feed_staff_board, R.color.white_A100).toList()

    /**
     * Null unless the recent staff movie section exists with at least one movie; each card's
     * favorite flag is looked up under REVIEW_MOVIE by movie id.
     */
    private val reviewMovieItems: List<BaseListItem>? = genre?.recentStaffMovieSection
            ?.takeIf { it.reviewMovies.isNotEmpty() }
            ?.let { section ->
                listOf(
                        DividerListItem(R.color.white_A100),
                        MiddleHeaderListItem(StylingItemType.RecentStyleMovie(genre.code, section.viewAllTagId),
                                BaseListItem.UiText.Resource(R.string.review_movie_section_title_recent)),
                        StaffCardListItem(ListItemType.ReviewMovie(LATEST_REVIEW_NAME_KEY),
                                section.reviewMovies.map { movie ->
                                    movie.toStylingCardFromMovie(
                                            favoriteState.containsCode(FavoriteType.REVIEW_MOVIE, movie.id),
                                            genreCode = genre.code,
                                            viewAllTagId = section.viewAllTagId,
                                            gaLabel = LATEST_REVIEW_NAME_KEY
                                    )
                                }
                        )
                )
            }

    /**
     * Null unless the recent staff styling section has stylings; the one key links the header,
     * every styling row and the more button.
     */
    private val staffBoardItems: List<BaseListItem>? = genre?.recentStaffStylingSection
            ?.takeIf { it.stylings.isNotEmpty() }
            ?.let { section ->
                val key = StylingItemType.RecentStyle(section.title, genre.code, section.viewAllTagId)
                listOf(
                        DividerListItem(R.color.white_A100).toList(),
                        MiddleHeaderListItem(key,
                                BaseListItem.UiText.Text(section.title)).toList(),
                        section.stylings.map { stylingItem ->
                            StyleStylingListItem(
                                    StylingItem.StaffBoardStylingItem(stylingItem,
                                            isFavorite = favoriteState.containsCode(FavoriteType.STAFF_STYLING, stylingItem.id)),
                                    key
                            )
                        },
                        MoreButtonListItem(key).toList()
                ).flatten()
            }

    /**
     * Always appended last by createItems; with no genre the filter is built with a null genre
     * code.
     */
    private val viewAllItems: List<BaseListItem> = listOf(
            DividerListItem(R.color.white_A100, 6),
            NavigateListItem(GenreFilter.All(genre?.code), R.string.feed_view_all_all)
    )

    private val viewSaleItems: List<BaseListItem> = listOf(
            DividerListItem(R.color.white_A100, 6),
            NavigateListItem(GenreFilter.Sale(genre?.code), R.string.feed_view_all_sale)
    )

    /**
     * Loading shows a spinner only on a refresh. A loaded state without detail yields nothing,
     * because every section depends on it.
     */
    fun createItems(): List<Any> = when (val loadState = state.brandCleared) {
        is ItemsState.BrandClearedState.Error -> listOf(ErrorListItem(loadState.throwable))
        is ItemsState.BrandClearedState.Initial -> emptyList()
        is ItemsState.BrandClearedState.Loading -> if (loadState.refresh) listOf(LoadingListItem()) else emptyList()
        is ItemsState.BrandClearedState.Loaded -> if (state.superGenreDetailResponse == null) {
            emptyList()
        } else {
            // listOfNotNull drops absent sections before flattening, so this argument order is the
            // on-screen order and a null entry leaves no gap.
            listOfNotNull(
                    pointItems,
                    genreSelectorItems,
                    space(16).takeIf { genreSelectorItems == null },
                    liveMovieItems,
                    bannerItems,
                    topicItems,
                    space(24).takeIf {
                        // The 24-high space goes in only when live movies are shown and are
                        // followed by neither a banner nor topics.
                        !liveMovieItems.isNullOrEmpty() && bannerItems.isNullOrEmpty() && topicItems.isNullOrEmpty()
                    },
                    newsItems,
                    categoryItems,
                    featureItems,
                    whiteDivider.takeIf {
                        // Separates the categories area from history only when no secret sale
                        // block, with its own spacing, sits between them.
                        featureItems.isEmpty() && !historyItems.isNullOrEmpty()
                    },
                    historyItems,
                    genreBannerItems,
                    staffStylingItems,
                    staffSectionItems,
                    forYouItems,
                    newItemSection,
                    whiteDivider.takeIf { newItemSection != null && preOrderSection != null },
                    preOrderSection,
                    trendTagItems,
                    staffBoardHeader.takeIf { !staffBoardItems.isNullOrEmpty() || !reviewMovieItems.isNullOrEmpty() },
                    staffBoardItems,
                    reviewMovieItems,
                    viewAllItems,
                    viewSaleItems
            ).flatten()
        }
    }

    // Personalized topics are used only for logged-in members whose topics loaded
    private fun topics(): List<SuperGenreTopic>? = when {
        // Guests and failed topic loads fall back to the genre's own topics.
        accountRepository.isLoggedIn().not() -> genre?.topics
        // Logged-in members with a loaded response get the topics of the matching genre code; if
        // no genre matches, the result is null and the topic row drops out.
        state.superGenreTopicsResponse == null -> genre?.topics
        else -> state.superGenreTopicsResponse.genres.find { it.code == genre?.code }?.topics
    }

    /**
     * More than three items adds a more button: four items get one, three do not.
     */
    private fun hasMore(items: Collection<*>) = items.size > 3

    // Pads a partly filled row of three with invisible spaces
    private fun fillerSpaces(count: Int, colorRes: Int): List<BaseListItem> =
            (count % 3).takeIf { it != 0 }?.let {
                (0 until (3 - it)).map { SpaceListItem(colorRes, 0, viewType = 3) }
            } ?: emptyList()

    /**
     * Unlike a super genre item, a recommended item has no brand name of its own, so it is looked
     * up in the master; it also carries the analytics URL.
     */
    private fun recommendsItemToItemListItem(item: RecommendsItem, index: Int) = ItemListItemData(
            master.brands.find { it.code == item.brandCode }?.name.orEmpty(),
            item.code,
            item.price?.let { PriceTextView.Price(it, item.discountRate) },
            item.imageUrl,
            item.name,
            item.colorCodes,
            brandCode = item.brandCode,
            position = index,
            analyticsUrl = item.analyticsUrl,
            isFavorite = favoriteState.containsCode(FavoriteType.ITEM, item.code)
    )

    /**
     * The brand name and color chips come straight from the item; the favorite flag uses the ITEM
     * key, as for recommended items.
     */
    private fun superGenreItemToItemListItem(item: SuperGenreItem, index: Int) = ItemListItemData(
            item.brandName,
            item.code,
            item.price?.let { PriceTextView.Price(it, item.discountRate) },
            item.imageUrl,
            item.name,
            item.colorChips,
            brandCode = item.brandCode,
            position = index,
            isFavorite = favoriteState.containsCode(FavoriteType.ITEM, item.code)
    )

    /**
     * Returns a header, one grid cell per item with 1-based positions, and a more button when
     * hasMore allows; the see-more key links cells and button to the same destination.
     */
    private fun gridSection(superItems: Collection<SuperGenreItem>, titleId: Int, seeMoreKey: ColorProvider): List<BaseListItem> {
        val list = mutableListOf<BaseListItem>()
        list.add(LargeHeaderListItem(titleId, R.color.white_A100))
        list.addAll(superItems.mapIndexed { index, superGenreItem ->
            GridListItem(superGenreItemToItemListItem(superGenreItem, index + 1), seeMoreKey)
        })
        // Five items, for example, give a header, five cells and a button: seven rows.
        if (hasMore(superItems)) {
            list.add(MoreButtonListItem(seeMoreKey))
        }
        return list
    }

    /**
     * Positions start at 1, so the first recommended item reports position 1.
     */
    private fun toItemListItems(recommendItems: List<RecommendsItem>) = recommendItems.mapIndexed { index, recommendsItem ->
        recommendsItemToItemListItem(recommendsItem, index + 1)
    }

    /**
     * A white spacer of the given height wrapped as a one-element list, so it can sit among the
     * section lists passed to listOfNotNull.
     */
    private fun space(height: Int) = SpaceListItem(ColorToken.WHITE.colorRes, height).toList()

    private enum class ColorToken(val colorRes: Int) {
        WHITE(R.color.white_A100)
    }

    companion object {
        /**
         * Serves both as the review movie list type key and as the analytics label on every review
         * movie card.
         */
        private const val LATEST_REVIEW_NAME_KEY = "LatestReviewMovie"
    }
}
