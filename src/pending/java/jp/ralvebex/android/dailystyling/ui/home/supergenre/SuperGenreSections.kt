package jp.ralvebex.android.dailystyling.ui.home.supergenre

import account.AccountSession
import favorite.FavoriteType
import foryou.ForYouItems
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.MemberRank
import jp.ralvebex.android.dailystyling.gateways.enums.StaffType
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState
import app.listitem.CardListItem
import listitem.CarouselKey
import app.listitem.CategoriesListItem
import app.listitem.DividerListItem
import app.listitem.ErrorListItem
import listitem.FeatureHeaderListItem
import listitem.FeatureSection
import listitem.GenreBannerListItem
import listitem.GenreItemsKey
import app.listitem.GenreSelectorListItem
import app.listitem.GridListItem
import listitem.ItemGridListItem
import app.listitem.ItemHistoryListItem
import app.listitem.ItemListItemData
import app.listitem.LargeHeaderListItem
import app.listitem.ListBuilder
import listitem.ListItem
import app.listitem.LiveMoviesListItem
import app.listitem.LoadingListItem
import app.listitem.MiddleHeaderListItem
import app.listitem.MoreButtonListItem
import app.listitem.NavigateListItem
import app.listitem.NewsListItem
import listitem.NoticeListItem
import listitem.SectionKey
import listitem.SectionType
import app.listitem.SpaceListItem
import app.listitem.StaffCardListItem
import listitem.StaffStylingListItem
import app.listitem.StyleStylingListItem
import app.listitem.TopicsListItem
import app.listitem.GenreFilter
import listitem.createCheckedItems
import app.listitem.ifNotEmpty
import listitem.sectionColor
import app.listitem.toList
import mapper.createFeatureCards
import app.master2.MasterRepository
import app.model.GenreDetail
import app.model.RecommendsItem
import app.model.SuperGenreDetailResponse
import app.model.SuperGenreItem
import app.model.SuperGenreTopic
import styling.StylingCard
import app.styling.StylingCardDpo
import styling.StylingOwner
import styling.toLiveMovieDpo
import styling.toStylingCard
import app.ext.DateUtils

class SuperGenreSections(
        state: ItemsState,
        favoriteState: FavoriteState,
        masterRepository: MasterRepository,
        accountRepository: AccountSession
) {

    private val state: ItemsState = state
    private val favoriteState: FavoriteState = favoriteState
    private val accountRepository: AccountSession = accountRepository
    private val master = masterRepository.master
    private val superGenreDetail: SuperGenreDetailResponse? = state.superGenreDetail

    private val filteredGenres: List<GenreSelectorListItem.GenreDpo> =
            superGenreDetail?.genres?.map { GenreSelectorListItem.GenreDpo(it.id, it.name) }.orEmpty()
    /**
     * Throws if selectedGenreIndex falls outside the genre list, so the index must always point at
     * an existing genre. When the detail or its genres are absent, genre is null and every
     * genre-based section below drops out.
     */
    private val genre: GenreDetail? = superGenreDetail?.genres?.get(state.selectedGenreIndex)
    private val isLiveEnabled: Boolean = masterRepository.settings.appSetting?.isLiveEnabled == true

    private val whiteDivider = toList(DividerListItem(ColorToken.WHITE.colorRes, 6))

    /**
     * Shown only for the three listed super genre codes, and only when the regular point plus the
     * limited point (null counts as 0) is positive. For example, 0 + 0 hides it, while 0 + 50
     * shows 50.
     */
    private val pointItems: List<ListItem>? = if (state.memberPoint != null
            && state.memberPoint.point + (state.memberPoint.limitedPoint ?: 0L) > 0L
            && listOf("101001", "101002", "101003").contains(state.superGenreCode)
    ) {
        val pointExpiredAt = state.memberPoint.pointExpiredAt?.let { DateUtils.parse(it) }
        val limitedPointExpiredAt = state.memberPoint.limitedPointExpiredAt?.let { DateUtils.parse(it) }

        // 有効期限が近い方を使う
        val expiredAt = if (
                if (pointExpiredAt != null && limitedPointExpiredAt != null) {
                    pointExpiredAt.before(limitedPointExpiredAt)
                } else {
                    limitedPointExpiredAt == null
                }
        ) pointExpiredAt else limitedPointExpiredAt

        listOf(
                space(16),
                toList(NoticeListItem.Point(MemberRank.valueOf(state.memberPoint.rank),
                        state.memberPoint.point + (state.memberPoint.limitedPoint ?: 0L),
                        expiredAt))
        ).flatten()
    } else {
        null
    }

    /**
     * The selector appears only when there are at least two genres to switch between.
     */
    private val genreSelectorItems = GenreSelectorListItem(filteredGenres, state.selectedGenreIndex)
            .takeIf { filteredGenres.size > 1 }
            ?.let { toList(it) }

    /**
     * Built even when live is disabled, then discarded unless isLiveEnabled.
     */
    private val lannoRiaItems: List<ListItem>? = ifNotEmpty(state.liveMovies?.movies) { liveMovies ->
        ListBuilder(SectionType.LannoRia) {
            append(LargeHeaderListItem(R.string.live_list_title, true, R.color.white_A100))
            append(LiveMoviesListItem(liveMovies.map { it.toLiveMovieDpo(favoriteState, master) }))
            append(SpaceListItem(R.color.white_A100, 16))
        }.items
    }.takeIf { isLiveEnabled }

    private val bannerItems = superGenreDetail?.banner?.let {
        toList(NoticeListItem.Banner(imageUrl = it.imageUrl, linkUrl = it.linkUrl))
    }

    private val topicItems = topics()
            ?.let { topics ->
                ifNotEmpty(topics) { items ->
                    TopicsListItem(items.map { TopicsListItem.Topic(it.imageUrl, it.linkUrl) })
                }
            }
            ?.let { toList(it) }

    private val newsItems: List<ListItem>? = state.news?.newsList?.let { newsList ->
        val visibleNews = newsList.filter { it.expiredAt.isNullOrEmpty() }
        visibleNews.mapIndexed { index, news ->
            NewsListItem(
                news,
                isFirst = index == 0,
                isLast = index == visibleNews.size - 1
            )
        }
    }

    private val categoryItems = genre?.categories?.let { categories ->
        toList(CategoriesListItem(categories.map { CategoriesListItem.CategoryDpo(it.name, it.code, it.imageUrl) }))
    }

    private val featureItems: List<ListItem> = state.features.mapIndexed { index, (feature, items) ->
        val section = FeatureSection(feature.id, genreCode = genre?.code)
        ListBuilder(section) {
            // Dividers go between feature sections only, never above the first.
            if (index > 0) {
                append(DividerListItem(R.color.white_A100))
            }
            // A brand code not found in the master gives an empty name.
            val brandName = masterRepository.master.brands.firstOrNull { it.code == feature.brandCode }?.name.orEmpty()
            append(FeatureHeaderListItem(feature.imageUrl, feature.title, brandName))
            append(CardListItem(section, section.colorRes, createFeatureCards(items, favoriteState)))
            append(SpaceListItem(section.colorRes, 8))
        }.items
    }.flatten()

    private val staffStylingItems: List<ListItem>? = state.staffStylings
            .take(10)
            .takeIf { it.isNotEmpty() }
            ?.let { recommends ->
                ListBuilder(SectionType.StaffStylingRanking(recommends.first().sectionId.orEmpty())) {
                    add(
                            DividerListItem(R.color.white_A100)
                    )
                    val sectionId = state.staffStylings.first().sectionId.orEmpty()
                    val cards = recommends.map { recommend ->
                        StylingCardDpo(
                                recommend.stylingId.orEmpty(),
                                recommend.coordinateId.orEmpty(),
                                StylingOwner.Brand(recommend.brandCode.orEmpty()),
                                recommend.imageUrl,
                                master.brands.firstOrNull { it.code == recommend.brandCode }?.name,
                                null,
                                recommend.staffName.orEmpty(),
                                StaffIconView.TypeData(recommend.staffIconUrl.orEmpty(), false),
                                recommend.likeCount,
                                false,
                                favoriteState.isFavorite(FavoriteType.STAFF_STYLING, recommend.stylingId.orEmpty())
                        )
                    }
                    add(StaffStylingListItem(sectionId, cards, StaffStylingListItem.Layout.VARIABLE, false))
                }.items
            }

    /**
     * Built unconditionally, but only kept when there are checked items.
     */
    private val historyItems: List<ListItem>? = ListBuilder(SectionType.CheckedItem) {
        append(LargeHeaderListItem(R.string.checked_item, false, R.color.white_A100))
        append(ItemHistoryListItem(createCheckedItems(state.checkedItems, favoriteState)))
    }.items.takeIf { state.checkedItems.isNotEmpty() }

    /**
     * Only banners for the selected genre are kept, at most 3. Nothing is built when none match.
     */
    private val genreBannerItems: List<ListItem>? = state.genreBanners
            .filter { genre?.id == it.genreId }
            .takeIf { it.isNotEmpty() }
            ?.take(3)
            ?.let { banners ->
                ListBuilder(SectionType.GenreBanner) {
                    append(DividerListItem(R.color.white_A100))
                    add(SpaceListItem(R.color.white_A100, 32))
                    banners.forEachIndexed { index, banner ->
                        add(GenreBannerListItem(banner, index))
                    }
                    // Pads the banner grid. Worked numbers: 1 or 2 banners give count % 3 of 1 or
                    // 2 and a range 0..3, so 4 zero-height spaces. 3 banners add nothing.
                    addAll(fillerSpaces(banners.size, sectionColor))
                    add(SpaceListItem(R.color.white_A100, 32))
                }.items
            }

    /**
     * Sections with no items are removed before indexing. That way the 2-unit gap sits only
     * between visible sections, never above the first one.
     */
    private val forYouItems: List<ListItem>? = ifNotEmpty(state.forYouSections) { forYouSectionItems ->
        forYouSectionItems.filter { it.content.items.isNotEmpty() }.mapIndexed { index, section ->
            ListBuilder(SectionType.ForYou(section.sectionId)) {
                if (index != 0) {
                    add(SpaceListItem(R.color.white_A100, 2))
                }
                add(LargeHeaderListItem(ListItem.Text.Plain(section.title), true, sectionColor))
                // Any ForYouItems kind other than Carousel or Grid throws IllegalStateException,
                // so a new kind must be handled here.
                val content: ListItem = when (val items = section.content) {
                    is ForYouItems.Carousel -> CardListItem(sectionColor, toItemListItems(items.items))
                    is ForYouItems.Grid -> ItemGridListItem(toItemListItems(items.items))
                    else -> throw IllegalStateException()
                }
                add(content)
                add(SpaceListItem(sectionColor))
            }.items
        }.flatten()
    }

    /**
     * Sections without items are skipped. Each kept section is a divider, a header and a card row.
     * Tracking positions start at 1.
     */
    private val staffSectionItems: List<ListItem>? = genre?.staffSections?.let { sections ->
        sections.filter { it.items.isNotEmpty() }.map { section ->
            val key = SectionType.StaffSection(
                    section.tagName,
                    section.tagId,
                    StaffType.from(section.staffType),
                    genre.code
            )
            listOf(
                    DividerListItem(R.color.white_A100),
                    MiddleHeaderListItem(key,
                            ListItem.Text.Plain(section.title),
                            MiddleHeaderListItem.TitleSize.LARGER,
                            section.iconUrl),
                    CardListItem(key, R.color.white_A100, section.items.mapIndexed { index, item ->
                        superGenreItemToItemListItem(item, index + 1)
                    })
            )
        }.flatten()
    }

    private val newItemSection: List<ListItem>? = genre?.newItems?.let { items ->
        ifNotEmpty(items) {
            listOf<ListItem>(DividerListItem(R.color.white_A100)) +
                    gridSection(it, R.string.feed_title_new_item, GenreItemsKey.NewItems(genre.code))
        }
    }

    private val preOrderSection: List<ListItem>? = genre?.preOrderItems?.let { items ->
        ifNotEmpty(items) {
            gridSection(it, R.string.feed_title_pre_order, GenreItemsKey.PreOrder(genre.code))
        }
    }

    /**
     * Null when no trend tag section has items. Otherwise one header, then a divider, header and
     * card row per section, then a closing space.
     */
    private val trendTagItems: List<ListItem>? = genre?.trendTagSections?.let { sections ->
        ifNotEmpty(sections) { trendTagSections ->
            ifNotEmpty(trendTagSections.filter { it.items.isNotEmpty() }) { filteredTrendTagSections ->
                val list = mutableListOf<ListItem>()
                list.add(LargeHeaderListItem(R.string.super_genre_pickup_trend_tag, R.color.background_primary))
                for (section in filteredTrendTagSections) {
                    val key = SectionType.TrendTag(
                            genre.code,
                            section.tagName,
                            StaffType.from(section.staffType),
                            section.tagId
                    )
                    list.add(DividerListItem(R.color.background_primary))
                    list.add(MiddleHeaderListItem(key,
                            ListItem.Text.Resource(R.string.common_tag_with_space, section.tagName),
                            iconUrl = section.iconUrl))
                    list.add(CardListItem(key, R.color.background_primary, section.items.mapIndexed { index, item ->
                        superGenreItemToItemListItem(item, index + 1)
                    }))
                }
                list.add(SpaceListItem(R.color.background_primary))
                list
            }
        }
    }

    private val staffBoardHeader = toList(
            LargeHeaderListItem(R.string.feed_staff_board, R.color.white_A100)
    )

    private val reviewMovieItems: List<ListItem>? = genre?.reviewMovieSection
            ?.takeIf { it.movies.isNotEmpty() }
            ?.let { section ->
                listOf(
                        DividerListItem(R.color.white_A100),
                        MiddleHeaderListItem(SectionType.ReviewMovie(genre.id, section.title),
                                ListItem.Text.Resource(R.string.review_movie_section_title_recent),
                                showMoreButton = true),
                        StyleStylingListItem(CarouselKey.ReviewMovie(LATEST_REVIEW_NAME_KEY),
                                section.movies.map { movie ->
                                    movie.toStylingCard(
                                            favoriteState.isFavorite(FavoriteType.REVIEW_MOVIE, movie.id),
                                            genreId = genre.id,
                                            sectionTitle = section.title,
                                            transitionName = LATEST_REVIEW_NAME_KEY
                                    )
                                }
                        )
                )
            }

    private val staffBoardItems: List<ListItem>? = genre?.staffStylingSection
            ?.takeIf { it.stylings.isNotEmpty() }
            ?.let { section ->
                val key = SectionType.StaffBoard(section.title, genre.id, section.id)
                listOf(
                        toList(
                                DividerListItem(R.color.white_A100)
                        ),
                        toList(
                                MiddleHeaderListItem(key,
                                        ListItem.Text.Plain(section.title),
                                        showDivider = false)
                        ),
                        section.stylings.map { stylingItem ->
                            StaffCardListItem(
                                    StylingCard.Staff(stylingItem,
                                            isFavorite = favoriteState.isFavorite(FavoriteType.STAFF_STYLING, stylingItem.id)),
                                    key
                            )
                        },
                        toList(MoreButtonListItem(key))
                ).flatten()
            }

    /**
     * Always appended while loaded, even with no genre, in which case the code is null.
     */
    private val viewAllItems: List<ListItem> = listOf(
            DividerListItem(R.color.white_A100, 6),
            NavigateListItem(GenreFilter.All(genre?.code), R.string.feed_view_all_all)
    )

    private val viewSaleItems: List<ListItem> = listOf(
            DividerListItem(R.color.white_A100, 6),
            NavigateListItem(GenreFilter.Sale(genre?.code), R.string.feed_view_all_sale)
    )

    /**
     * Loading shows a spinner only when isVisible. A Loaded state without detail yields nothing,
     * because every section depends on it.
     */
    fun createItems(): List<ListItem> = when (val loadState = state.loadState) {
        is ItemsState.LoadState.Error -> listOf(ErrorListItem(loadState.error))
        is ItemsState.LoadState.Idle -> emptyList()
        is ItemsState.LoadState.Loading -> if (loadState.isVisible) listOf(LoadingListItem()) else emptyList()
        is ItemsState.LoadState.Loaded -> if (state.superGenreDetail == null) {
            emptyList()
        } else {
            // This order is the on-screen order. Null sections are skipped, and the spacing and
            // divider entries depend on their neighbours.
            listOfNotNull(
                    pointItems,
                    genreSelectorItems,
                    space(16).takeIf { genreSelectorItems == null },
                    lannoRiaItems,
                    bannerItems,
                    topicItems,
                    space(24).takeIf {
                        // The 24-unit gap appears only when the live section is shown and neither
                        // a banner nor topics separate it from what follows.
                        !lannoRiaItems.isNullOrEmpty() && bannerItems.isNullOrEmpty() && topicItems.isNullOrEmpty()
                    },
                    newsItems,
                    categoryItems,
                    featureItems,
                    whiteDivider.takeIf {
                        // Separates history from the content above it when no feature section
                        // supplies its own spacing.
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

    // Personalized topics are used only for logged-in, non-temporary members whose topics loaded
    private fun topics(): List<SuperGenreTopic>? = when {
        // Guests, temporary members and failed topic loads fall back to the genre's own topics.
        accountRepository.isLoggedIn.not() -> genre?.topics
        accountRepository.isTemporary -> genre?.topics
        state.isTopicsLoadFailed -> genre?.topics
        else -> state.genreTopics?.genres?.find { it.genreId == genre?.id }?.topics
    }

    /**
     * More than 3 items shows a more button. For example, 4 items gives one, 3 gives none. The
     * grid still lists every item.
     */
    private fun hasMore(items: Collection<*>) = items.size > 3

    // Pads a partly filled row of three with invisible spaces
    private fun fillerSpaces(count: Int, colorRes: Int): List<ListItem> =
            (count % 3).takeIf { it != 0 }?.let {
                (0..(count + 3 - it)).map { SpaceListItem(colorRes, 0, spanSize = 3) }
            } ?: emptyList()

    /**
     * Brand and tag names are looked up in the master. An unknown brand gives an empty name, and
     * unknown tag codes are dropped.
     */
    private fun recommendsItemToItemListItem(item: RecommendsItem, index: Int) = ItemListItemData(
            master.brands.find { it.code == item.brandCode }?.name.orEmpty(),
            item.itemCode,
            item.price?.let { PriceTextView.PriceData(it.toLong(), item.priceType) },
            item.imageUrl,
            item.itemName,
            item.tagCodes.mapNotNull { code -> master.tags.find { it.code == code }?.name },
            brand = item.brandCode,
            trackingPosition = index,
            favoriteState = favoriteState.isFavorite(FavoriteType.ITEM, item.itemCode)
    )

    /**
     * Uses the names already carried by the item, with no master lookup.
     */
    private fun superGenreItemToItemListItem(item: SuperGenreItem, index: Int) = ItemListItemData(
            item.brandName,
            item.itemCode,
            item.price?.let { PriceTextView.PriceData(it.toLong(), item.priceType) },
            item.imageUrl,
            item.itemName,
            item.tags,
            brand = item.brandCode,
            trackingPosition = index,
            favoriteState = favoriteState.isFavorite(FavoriteType.ITEM, item.itemCode)
    )

    private fun gridSection(superItems: Collection<SuperGenreItem>, titleId: Int, seeMoreKey: SectionKey): List<ListItem> {
        val list = mutableListOf<ListItem>()
        list.add(LargeHeaderListItem(titleId, R.color.white_A100))
        // trackingPosition is 1-based, so the first grid item reports 1.
        list.addAll(superItems.mapIndexed { index, superGenreItem ->
            GridListItem(superGenreItemToItemListItem(superGenreItem, index + 1), seeMoreKey)
        })
        if (hasMore(superItems)) {
            list.add(MoreButtonListItem(seeMoreKey))
        }
        return list
    }

    private fun toItemListItems(recommendItems: List<RecommendsItem>) = recommendItems.mapIndexed { index, recommendsItem ->
        recommendsItemToItemListItem(recommendsItem, index + 1)
    }

    private fun space(height: Int) = toList(SpaceListItem(ColorToken.WHITE.colorRes, height))

    private enum class ColorToken(val colorRes: Int) {
        WHITE(R.color.white_A100)
    }

    companion object {
        /**
         * Shared by the review movie carousel key and the card transition names.
         */
        private const val LATEST_REVIEW_NAME_KEY = "LatestReviewMovie"
    }
}
