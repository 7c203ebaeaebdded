/*
 * Turns one brand-detail screen state into ready-made feed rows, one list per section, all
 * computed eagerly while the object is constructed. The response is narrowed to either a
 * main-brand genre tab or a sub-brand, then normalized into a private BrandData so every section
 * reads the same fields whichever shape arrived. Master data supplies names, logos and label
 * codes, and FavoriteState supplies the favorite flags. Properties initialize top to bottom, so
 * the derived fields must stay above every section that reads them. The caller reads the public
 * lists and joins them in its own order.
 */
package jp.ralvebex.android.dailystyling.ui.brand

import app.styling.StylingItem
import app.styling.toLiveMovieDpo
import app.styling.toStylingCardFromMovie
import app.dpo.StaffWithFollowDpo
import favorite.FavoriteType
import app.listitem.BaseListItem
import app.listitem.BrandSmallBannerListItem
import app.listitem.CardListItem
import app.listitem.CategoriesListItem
import app.listitem.DividerListItem
import app.listitem.GridListItem
import app.listitem.GenreListItem
import app.listitem.GenreSelectorListItem
import app.listitem.HorizontalStaffCellsListItem
import app.listitem.ItemBackground
import app.listitem.ItemListItemData
import app.listitem.LargeHeaderListItem
import app.listitem.ListBuilder
import app.listitem.ListItem
import app.listitem.ColorProvider
import app.listitem.LiveMoviesListItem
import app.listitem.MiddleHeaderListItem
import app.listitem.MoreButtonListItem
import app.listitem.NavigateListItem
import app.listitem.NewsListItem
import app.listitem.SecretSaleItemHeaderListItem
import app.listitem.SecretSaleSection
import app.listitem.SpaceListItem
import app.listitem.StyleStylingListItem
import app.listitem.TopicsListItem
import app.listitem.GenreFilter
import app.listitem.sectionColor
import app.listitem.ifNotEmpty
import app.listitem.toList
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingQuery
import app.model.BrandCategory
import app.model.BrandDetailTagSection
import app.model.BrandGenreInBrandDetailV2
import app.model.BrandItem
import app.model.ItemsResponse
import app.model.SecretSale
import app.model.BrandSmallBanner
import app.model.BrandTopic
import app.model.RecommendedBrandInfo
import app.model.ReviewMovie
import app.model.Staff
import app.model.StaffBoardStyling
import app.model.SubBrandDetailV2Response
import app.model.SubBrandInfoInBrandDetail
import app.pricing.toItemListItemDataList
import app.master2.MasterRepository
import jp.ralvebex.android.dailystyling.ui.brand.BrandItem as BrandDetail

/**
 * Every member is a val fixed at construction, so a new builder is needed whenever the state,
 * favorites or master data change.
 */
class BrandListBuilder(
    state: BrandListState,
    private val favoriteState: FavoriteState,
    masterRepository: MasterRepository
) {

    /**
     * Holds the master reference used for brand, genre and label lookups; the secret-sale header
     * reads masterRepository.master again instead of this field.
     */
    private val master = masterRepository.master
    /**
     * Holds either the Brand or the SubBrand variant, which the safe casts below tell apart.
     */
    private val brandState = state.response
    /**
     * At most one of brand and subBrand is non-null, because the response is either Brand or
     * SubBrand.
     */
    private val brand = (brandState as? BrandDetail.Brand)?.response
    private val subBrand = (brandState as? BrandDetail.SubBrand)?.response
    /**
     * Looked up by the screen's code whatever the response type, so the header and label codes
     * work on both paths. It is null when master has no entry with that code, and then the header
     * is hidden.
     */
    private val masterBrands = master.brands.firstOrNull { it.code == state.code }
    /**
     * brandItemTab supplies the genre code for most sections. It is always null on the sub-brand
     * path, since brand is null there.
     */
    private val brandItemTab = brand?.genres?.getOrNull(state.selectedGenrePosition)
        ?: brand?.genres?.lastOrNull()
    /**
     * A sub brand takes precedence; otherwise the chosen tab is normalized. It is null when the
     * response is neither variant or the main brand has no genres. Then every section built from
     * it is null, and rankingItems and staffBoardItems fall back to a divider.
     */
    private val brandData = subBrand?.let { BrandData(it) } ?: brandItemTab?.let { BrandData(it) }

    // Every section is shown for a main brand but not for a sub brand.
    private val showAllSection: Boolean = brandData != null && !brandData.isSubBrand

    /**
     * One header row with the master logo and the brand's favorite flag.
     */
    val brandHeaderItems: List<BaseListItem>? = masterBrands?.let {
        ListItem.BrandHeaderListItem(
            brandLogoImage = it.brandLogoImageFeed,
            code = it.code,
            isFavorite = favoriteState.containsCode(FavoriteType.BRAND, it.code)
        ).toList()
    }

    /**
     * A tab whose code is missing from master.genres keeps an empty name rather than being
     * dropped. This keeps tab positions aligned with selectedGenrePosition.
     */
    val brandTabItems: List<BaseListItem>? = brand?.genres?.takeIf { it.isNotEmpty() }?.let { tabs ->
        GenreSelectorListItem(
            tabs.map { tab ->
                GenreSelectorListItem.GenreDpo(
                    tab.code,
                    master.genres.firstOrNull { it.code == tab.code }?.name ?: ""
                )
            },
            state.selectedGenrePosition
        ).toList()
    }

    /**
     * The rows are built first and then dropped by takeIf unless this is a main brand with a
     * resolved tab, so for a sub brand this property is null.
     */
    val liveMovieItems: List<BaseListItem>? = state.liveMoviesResponse?.liveMovies.ifNotEmpty { liveMovies ->
        ListBuilder(ItemBackground.LiveShopping) {
            addItem(LargeHeaderListItem(R.string.live_list_title, true, R.color.white_A100))
            addItem(LiveMoviesListItem(liveMovies.map { it.toLiveMovieDpo(favoriteState, master) }))
            addItem(SpaceListItem(R.color.white_A100, 8))
        }.items
    }?.takeIf { showAllSection }

    /**
     * Each topic keeps only its transition URL and image; no header row is added.
     */
    val topicItems: List<BaseListItem>? = brandData?.topics.ifNotEmpty { topics ->
        TopicsListItem(topics.map { TopicsListItem.TopicDpo(it.transitionUrl, it.imageUrl) }).toList()
    }

    /**
     * News without a brand code is kept for every brand. News with a brand code is kept only when
     * it matches this brand.
     */
    private val filteredNews = state.newsResponse?.news
        ?.filter { it.brandCode.isNullOrEmpty() || it.brandCode == state.code }

    /**
     * A single news row is both first and last. For example, three items give the flags (true,
     * false), (false, false) and (false, true). An empty list after filtering gives null.
     */
    val newsItems: List<BaseListItem>? = filteredNews?.takeIf { it.isNotEmpty() }?.let { items ->
        items.mapIndexed { index, news ->
            NewsListItem(news, index == 0, index == items.size - 1)
        }
    }

    /**
     * All categories go into one row carrying the URL, image and name of each.
     */
    val categoryItems: List<BaseListItem>? = brandData?.categories?.let { categories ->
        CategoriesListItem(
            categories.map { CategoriesListItem.CategoryDpo(it.transitionUrl, it.imageUrl, it.name) }
        ).toList()
    }

    /**
     * Only Pair entries of state.secretSales are used. Each becomes its own block, and the blocks
     * are flattened into one list, which is empty rather than null when there are no sales. For a
     * main brand the code goes in the list argument and the single-code argument is null. For a
     * sub brand the list is empty, the code is passed alone and the genre code is null.
     */
    val secretSaleItems: List<BaseListItem>? = brandData?.let { data ->
        state.secretSales.filterIsInstance<Pair<SecretSale, ItemsResponse>>().mapIndexed { index, (sale, items) ->
            val saleSection = SecretSaleSection(
                sale.saleDispNo,
                listOfNotNull(state.code.takeIf { !data.isSubBrand }),
                state.code.takeIf { data.isSubBrand },
                brandItemTab?.code
            )
            // The same saleSection owns the builder, the card row and the spacer color, so all
            // rows of one sale share a color.
            ListBuilder(saleSection) {
                // Dividers only separate sales, so the first block starts straight with its
                // header.
                if (index > 0) {
                    addItem(DividerListItem(R.color.white_A100))
                }
                // The host brand name comes from master by hostBrandCode and becomes an empty
                // string when the code is unknown.
                addItem(
                    SecretSaleItemHeaderListItem(
                        sale.title,
                        sale.subTitle,
                        masterRepository.master.brands.firstOrNull { it.code == sale.hostBrandCode }?.name ?: ""
                    )
                )
                // Items are converted together with their favorite flags.
                addItem(
                    CardListItem(
                        saleSection,
                        saleSection.getColor(),
                        items.toItemListItemDataList(favoriteState)
                    )
                )
                addItem(SpaceListItem(saleSection.getColor(), 8))
            }.items
        }.flatten()
    }

    /**
     * This is null when there is no sub-brand info or it lists no sub brands. That is always so on
     * the sub-brand path, because BrandData sets subBrand to null there.
     */
    val subBrandItems: List<BaseListItem>? =
        brandData?.subBrand?.takeIf { it.subBrands.isNotEmpty() }?.let { subBrandInfo ->
            val subBrands = subBrandInfo.subBrands
            // A null or blank URL still builds the MoreSubBrands section, but the more button row
            // is left out.
            val moreUrl = subBrandInfo.moreSubBrands?.transitionUrl
            val section = ItemBackground.MoreSubBrands(moreUrl)
            // listOfNotNull can drop only the more button, since the divider, header, cells and
            // spacer are always present.
            listOfNotNull<List<BaseListItem>>(
                DividerListItem(R.color.white_A100).toList(),
                LargeHeaderListItem(R.string.feed_label_sub_brand, R.color.white_A100).toList(),
                subBrands.map {
                    // The list size picks the row height, margin and column count together. One
                    // sub brand gives the one-item height and margin with 1 column. Two give the
                    // two-item height, the other margin and 2 columns. Five give the other height
                    // and margin with 3 columns.
                    ListItem.SubBrandListItem(
                        it,
                        when (subBrands.size) {
                            1 -> R.dimen.feed_sub_brand_one_item_height
                            2 -> R.dimen.feed_sub_brand_two_item_height
                            else -> R.dimen.feed_sub_brand_other_item_height
                        },
                        if (subBrands.size == 1) {
                            R.dimen.feed_sub_brand_one_item_margin
                        } else {
                            R.dimen.feed_sub_brand_other_item_margin
                        },
                        if (subBrands.size >= 3) 3 else subBrands.size
                    )
                },
                spaceItems(BrandColor.WHITE, 32),
                if (!moreUrl.isNullOrBlank()) MoreButtonListItem(section).toList() else null
            ).flatten()
        }

    /**
     * Uses the same sizing rules and the same sub-brand dimensions, with no divider, header or
     * more button. This is always null on the sub-brand path, because BrandData sets smallBanners
     * to empty there.
     */
    val smallBannerItems: List<BaseListItem>? =
        brandData?.smallBanners?.takeIf { it.isNotEmpty() }?.let { banners ->
            listOfNotNull<List<BaseListItem>>(
                banners.map {
                    BrandSmallBannerListItem(
                        it,
                        when (banners.size) {
                            1 -> R.dimen.feed_sub_brand_one_item_height
                            2 -> R.dimen.feed_sub_brand_two_item_height
                            else -> R.dimen.feed_sub_brand_other_item_height
                        },
                        if (banners.size == 1) {
                            R.dimen.feed_sub_brand_one_item_margin
                        } else {
                            R.dimen.feed_sub_brand_other_item_margin
                        },
                        if (banners.size >= 3) 3 else banners.size
                    )
                },
                spaceItems(BrandColor.WHITE, 32)
            ).flatten()
        }

    /**
     * Sections without items are skipped. Each kept section becomes a divider, a large-title
     * header and one card row whose items are numbered from 1, and the blocks are flattened in
     * order.
     */
    val pickUpTagItems: List<BaseListItem>? = brandData?.let { data ->
        data.pickUpTagSections
            .filter { it.items.isNotEmpty() }
            .mapIndexed { _, tagSection ->
                ListBuilder(
                    ItemBackground.PickUpTag(
                        data.isSubBrand,
                        brandItemTab?.code,
                        SortOption.findByCode(tagSection.orderBy),
                        tagSection.tagName,
                        tagSection.tagId
                    )
                ) {
                    // If the builder exposes no owner, the block returns early and this section
                    // adds no rows.
                    val currentSection = owner ?: return@ListBuilder
                    // The divider and the card both use the color resolved for the current
                    // section.
                    addItem(DividerListItem(sectionColor()))
                    addItem(
                        MiddleHeaderListItem(
                            currentSection,
                            BaseListItem.UiText.Text(tagSection.tagName),
                            MiddleHeaderListItem.TitleSize.LARGER,
                            tagSection.subTitle
                        )
                    )
                    // Positions start at 1, so the first card gets position 1.
                    addItem(
                        CardListItem(
                            currentSection,
                            sectionColor(),
                            tagSection.items.mapIndexed { index, item -> item.toItemData(index + 1) }
                        )
                    )
                }.items
            }.flatten()
    }

    /**
     * Uses the shared grid layout with a RecentItem section for the current genre code, which is
     * null for a sub brand.
     */
    val newItems: List<BaseListItem>? = brandData?.newItems.ifNotEmpty {
        buildItemSection(it, R.string.feed_title_new_item, GenreListItem.RecentItem(brandItemTab?.code))
    }

    /**
     * Never null. With no ranking items it falls back to a single white divider, which always
     * happens for a sub brand because BrandData sets rankingItems to null there.
     */
    val rankingItems: List<BaseListItem> = brandData?.rankingItems.ifNotEmpty { brandItems ->
        val section = ItemBackground.Ranking(brandItemTab?.code)
        // listOfNotNull drops the more button when takeIf fails, which happens with three or fewer
        // items. The filler count is size % 3 plus the extra one from fillerItems, so 4 ranked
        // items give 4 % 3 = 1 and then two fillers.
        listOfNotNull<List<BaseListItem>>(
            LargeHeaderListItem(R.string.feed_ranking, R.color.background_primary).toList(),
            brandItems.mapIndexed { index, item ->
                ListItem.RankingListItem(item.toItemData(index + 1), item.rankingNo, section)
            },
            colorFillerItems(brandItems.size % 3, BrandColor.BACKGROUND_PRIMARY),
            MoreButtonListItem(section).toList().takeIf { hasMoreItems(brandItems) }
        ).flatten()
    } ?: DividerListItem(R.color.white_A100).toList()

    /**
     * Same layout as new items, with a PreOrderItem section.
     */
    val preOrderItems: List<BaseListItem>? = brandData?.preOrderItems.ifNotEmpty {
        buildItemSection(it, R.string.feed_title_pre_order, GenreListItem.PreOrderItem(brandItemTab?.code))
    }

    /**
     * Null when there are no sections or every section is empty. Otherwise it holds a header, then
     * the rows of each non-empty section, then a background-colored spacer.
     */
    val trendTagItems: List<BaseListItem>? = brandData?.trendTagSections.ifNotEmpty { tagSections ->
        if (tagSections.any { it.items.isNotEmpty() }) {
            listOf<BaseListItem>(
                LargeHeaderListItem(R.string.super_genre_pickup_trend_tag, R.color.background_primary)
            ) + tagSections.filter { it.items.isNotEmpty() }.map { trendTagSectionItems(it) }.flatten() +
                SpaceListItem(R.color.background_primary)
        } else {
            null
        }
    }

    /**
     * The header and the sub-lists are always built, and listOfNotNull drops the absent sub-lists.
     * The whole block is replaced by one white divider unless popular staffs, recent stylings or
     * review movies has an entry. The helpers called here read brandData, brandItemTab,
     * masterBrands and subBrand, so those fields must be declared above this property.
     */
    val staffBoardItems: List<BaseListItem> = listOfNotNull<List<BaseListItem>>(
        LargeHeaderListItem(R.string.feed_staff_board, R.color.white_A100).toList(),
        staffStylingItems(),
        reviewMovieItems(),
        staffRankingItems()
    ).flatten().takeIf { hasStaffBoardItems() }
        ?: DividerListItem(R.color.white_A100).toList()

    /**
     * Recommended codes missing from master are dropped, so the row can hold fewer brands than the
     * response. The header still appears even when none of them match.
     */
    val recommendedBrandItems: List<BaseListItem>? = brandData?.recommendedBrands.ifNotEmpty { brands ->
        listOf<BaseListItem>(
            LargeHeaderListItem(R.string.feed_title_recommend_brand, R.color.white_A100),
            ListItem.RecommendBrandListItem(
                brands.mapNotNull { info -> master.brands.firstOrNull { it.code == info.code } }
            )
        )
    }

    /**
     * This is always present. A null genre code is passed through for sub brands.
     */
    val viewAllItems: List<BaseListItem> = listOf(
        DividerListItem(R.color.white_A100, 6),
        NavigateListItem(GenreFilter.All(brandItemTab?.code), R.string.feed_view_all_all)
    )

    /**
     * Same shape as viewAllItems, but it navigates with the sale filter.
     */
    val viewAllSaleItems: List<BaseListItem> = listOf(
        DividerListItem(R.color.white_A100, 6),
        NavigateListItem(GenreFilter.Sale(brandItemTab?.code), R.string.feed_view_all_sale)
    )

    /**
     * Decides whether a more button is shown: 4 items show it and 3 do not.
     */
    private fun hasMoreItems(items: Collection<*>): Boolean = items.size > 3

    /**
     * 0..count is inclusive, so this returns count + 1 spacer rows of view type 3. For example,
     * count 0 gives one row and count 2 gives three.
     */
    private fun fillerItems(count: Int, colorRes: Int): List<BaseListItem> =
        (0..count).map { SpaceListItem(colorRes, 0, viewType = 3) }

    /**
     * Only maps the enum to its color resource.
     */
    private fun colorFillerItems(count: Int, color: BrandColor): List<BaseListItem> =
        fillerItems(count, color.colorRes)

    /**
     * A missing brand name becomes an empty string, and a missing price leaves the price null. The
     * favorite flag is looked up by the item code.
     */
    private fun BrandItem.toItemData(position: Int): ItemListItemData {
        return ItemListItemData(
            brandName ?: "",
            code,
            price?.let { PriceTextView.Price(it, discountRate) },
            imageUrl,
            name,
            colorChips,
            brandCode = brandCode,
            position = position,
            isFavorite = favoriteState.containsCode(FavoriteType.ITEM, code)
        )
    }

    /**
     * Shared by the new-item and pre-order sections. It adds a white divider and header, one grid
     * row per item numbered from 1, and a more button only when there are more than three items.
     * Every grid row and the button take the same section.
     */
    private fun buildItemSection(
        items: Collection<BrandItem>,
        titleRes: Int,
        section: ColorProvider
    ): List<BaseListItem> {
        val list = mutableListOf<BaseListItem>()
        list.add(DividerListItem(R.color.white_A100))
        list.add(LargeHeaderListItem(titleRes, R.color.white_A100))
        list.addAll(items.mapIndexed { index, item -> GridListItem(item.toItemData(index + 1), section) })
        if (hasMoreItems(items)) {
            list.add(MoreButtonListItem(section))
        }
        return list
    }

    /**
     * True when any of the three sources is non-null and non-empty. Popular staffs are always null
     * for a sub brand, so there only stylings and movies count.
     */
    private fun hasStaffBoardItems(): Boolean =
        listOf(brandData?.mostPopularStaffs, brandData?.recentStaffStylings, brandData?.reviewMovies)
            .any { !it.isNullOrEmpty() }

    /**
     * Mirrors a pick-up tag block, but uses a TrendTag section, a tag-formatted title from a
     * string resource and the default title size. Returns an empty list when brandData is null.
     */
    private fun trendTagSectionItems(tagSection: BrandDetailTagSection): List<BaseListItem> =
        brandData?.let { data ->
            ListBuilder(
                ItemBackground.TrendTag(
                    data.isSubBrand,
                    brandItemTab?.code,
                    SortOption.findByCode(tagSection.orderBy),
                    tagSection.tagName,
                    tagSection.tagId
                )
            ) {
                // Same early return when the builder has no owner.
                val currentSection = owner ?: return@ListBuilder
                addItem(DividerListItem(sectionColor()))
                addItem(
                    MiddleHeaderListItem(
                        currentSection,
                        BaseListItem.UiText.Resource(R.string.common_tag_with_space, tagSection.tagName),
                        subTitle = tagSection.subTitle
                    )
                )
                addItem(
                    CardListItem(
                        currentSection,
                        sectionColor(),
                        tagSection.items.mapIndexed { index, item -> item.toItemData(index + 1) }
                    )
                )
            }.items
        } ?: emptyList()

    /**
     * Null for a sub brand, because BrandData leaves popular staffs null. Ranks start at 1, and
     * each staff carries its follow state from the STAFF favorites.
     */
    private fun staffRankingItems(): List<BaseListItem>? = brandData?.mostPopularStaffs.ifNotEmpty { staffs ->
        ListBuilder(ItemBackground.WhiteBackgroundItem) {
            addItem(DividerListItem(sectionColor()))
            addItem(LargeHeaderListItem(R.string.staff_ranking, sectionColor()))
            addItems(
                staffs.mapIndexed { index, staff ->
                    ListItem.StaffRankingListItem(
                        StaffWithFollowDpo(staff, favoriteState.containsCode(FavoriteType.STAFF, staff.staffId)),
                        index + 1
                    )
                }
            )
            // Pads the grid after the staff cells, with the count rule described at fillerItems.
            addItems(fillerItems(staffs.size % 3, sectionColor()))
        }.items
    }

    /**
     * The section carries the genre code and the sub brand's styling tag, and the tag is null on
     * the main-brand path. Each movie card gets the same two values plus its own favorite flag.
     */
    private fun reviewMovieItems(): List<BaseListItem>? = brandData?.reviewMovies?.ifNotEmpty { movies ->
        ListBuilder(ItemBackground.RecentReviewMovie(brandItemTab?.code, subBrand?.stylingTag)) {
            val currentSection = owner ?: return@ListBuilder
            addItem(DividerListItem(sectionColor()))
            addItem(MiddleHeaderListItem(currentSection, BaseListItem.UiText.Resource(R.string.review_movie_section_title)))
            addItem(
                HorizontalStaffCellsListItem(
                    movies.map { movie ->
                        movie.toStylingCardFromMovie(
                            favoriteState.containsCode(FavoriteType.REVIEW_MOVIE, movie.id),
                            genreCode = brandItemTab?.code,
                            tagName = subBrand?.stylingTag,
                            gaLabel = "ReviewMovie"
                        )
                    }
                )
            )
        }.items
    }

    /**
     * Returns null when brandData is null or there are no recent stylings.
     */
    private fun staffStylingItems(): List<BaseListItem>? {
        val data = brandData ?: return null
        return data.recentStaffStylings.ifNotEmpty { stylings ->
            val genreCode = brandItemTab?.code
            // Sub brands send no label-code list. Main brands send the master brand's labelCode
            // when master has one.
            val labelCodes = if (data.isSubBrand) {
                emptyList()
            } else {
                listOfNotNull(masterBrands?.labelCode)
            }
            // The genre code is null on the sub-brand path and the tag is null on the main path.
            // So the query differs by path through these null fields as well as through
            // labelCodes.
            val query = StyleStylingQuery(genreCode, labelCodes, tag = subBrand?.stylingTag)
            ListBuilder(ItemBackground.RecentStyling(query)) {
                val currentSection = owner ?: return@ListBuilder
                addItem(DividerListItem(sectionColor()))
                addItem(MiddleHeaderListItem(currentSection, BaseListItem.UiText.Resource(R.string.staff_board_title_style)))
                addItems(
                    stylings.map { styling ->
                        StyleStylingListItem(
                            StylingItem.StaffBoardStylingItem(
                                styling,
                                isFavorite = favoriteState.containsCode(FavoriteType.STAFF_STYLING, styling.id)
                            ),
                            currentSection
                        )
                    }
                )
                // Uses the same filler rule as the staff ranking grid.
                addItems(fillerItems(stylings.size % 3, sectionColor()))
                // The more button is added whenever this section has stylings, with no item-count
                // check.
                addItem(MoreButtonListItem(currentSection))
            }.items
        }
    }

    /**
     * Public helper that returns one spacer row of the given color and height.
     */
    fun spaceItems(color: BrandColor, height: Int): List<BaseListItem> =
        SpaceListItem(color.colorRes, height).toList()

    /**
     * Colors used by the spacer and filler helpers.
     */
    enum class BrandColor(val colorRes: Int) {
        WHITE(R.color.white_A100), BACKGROUND_PRIMARY(R.color.background_primary),
    }

    /**
     * Gives both response shapes one set of fields, so the sections need no type checks. The
     * nullable fields hold data that a sub brand never supplies.
     */
    private data class BrandData(
        val isSubBrand: Boolean,
        val newItems: List<BrandItem>,
        val topics: List<BrandTopic>,
        val recommendedBrands: List<RecommendedBrandInfo>,
        val recentStaffStylings: List<StaffBoardStyling>,
        val mostPopularStaffs: List<Staff>?,
        val preOrderItems: List<BrandItem>,
        val subBrand: SubBrandInfoInBrandDetail?,
        val reviewMovies: List<ReviewMovie>,
        val rankingItems: List<BrandItem>?,
        val categories: List<BrandCategory>,
        val pickUpTagSections: List<BrandDetailTagSection>,
        val trendTagSections: List<BrandDetailTagSection>,
        val smallBanners: List<BrandSmallBanner>,
    ) {
        /**
         * A sub-brand response supplies no popular staffs, ranking, nested sub brands or small
         * banners. Those fields are null or empty, which hides or replaces the matching sections,
         * and a null trendTagSections becomes empty.
         */
        constructor(subBrand: SubBrandDetailV2Response) : this(
            isSubBrand = true,
            newItems = subBrand.newItems,
            topics = subBrand.topics,
            recommendedBrands = subBrand.recommendedBrands,
            recentStaffStylings = subBrand.recentStaffStylings,
            mostPopularStaffs = null,
            preOrderItems = subBrand.preOrderItems,
            subBrand = null,
            reviewMovies = subBrand.reviewMovies,
            rankingItems = null,
            categories = subBrand.categories,
            pickUpTagSections = subBrand.pickUpTagSections,
            trendTagSections = subBrand.trendTagSections ?: emptyList(),
            smallBanners = emptyList()
        )

        /**
         * Copies every field of the selected genre tab; only trendTagSections is defaulted from
         * null to empty.
         */
        constructor(brand: BrandGenreInBrandDetailV2) : this(
            isSubBrand = false,
            newItems = brand.newItems,
            topics = brand.topics,
            recommendedBrands = brand.recommendedBrands,
            recentStaffStylings = brand.recentStaffStylings,
            mostPopularStaffs = brand.mostPopularStaffs,
            preOrderItems = brand.preOrderItems,
            subBrand = brand.subBrand,
            reviewMovies = brand.reviewMovies,
            rankingItems = brand.rankingItems,
            categories = brand.categories,
            pickUpTagSections = brand.pickUpTagSections,
            trendTagSections = brand.trendTagSections ?: emptyList(),
            smallBanners = brand.smallBanners
        )
    }
}
