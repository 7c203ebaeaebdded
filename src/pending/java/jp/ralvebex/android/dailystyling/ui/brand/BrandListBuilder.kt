package jp.ralvebex.android.dailystyling.ui.brand

import app.styling.StylingCard
import app.styling.toLannoRiaItem
import app.styling.toReviewMovieCard
import app.dpo.StaffWithFollowDpo
import favorite.FavoriteType
import app.listitem.BrandListItem
import app.listitem.BrandSection
import app.listitem.BrandSmallBannerListItem
import app.listitem.BrandTabsListItem
import app.listitem.CategoriesListItem
import app.listitem.DividerListItem
import app.listitem.GridListItem
import app.listitem.HorizontalItemsListItem
import app.listitem.ItemListItemData
import app.listitem.ItemsSection
import app.listitem.LargeHeaderListItem
import app.listitem.ListItem
import app.listitem.ListSection
import app.listitem.LiveMoviesListItem
import app.listitem.MoreButtonListItem
import app.listitem.MovieLayout
import app.listitem.NewsListItem
import app.listitem.ReviewMoviesListItem
import app.listitem.SecretSaleHeaderListItem
import app.listitem.SecretSaleSection
import app.listitem.SectionBuilder
import app.listitem.SectionHeaderListItem
import app.listitem.SpaceListItem
import app.listitem.StylingListItem
import app.listitem.TopicsListItem
import app.listitem.ViewAllListItem
import app.listitem.GenreFilter
import app.listitem.backgroundColor
import app.listitem.ifNotNullOrEmpty
import app.listitem.toSingletonList
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingQuery
import app.model.BrandCategory
import app.model.BrandDetailTagSection
import app.model.BrandDetailV2Brand
import app.model.BrandItem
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

class BrandListBuilder(
    state: BrandListState,
    private val favoriteState: FavoriteState,
    masterRepository: MasterRepository
) {

    private val master = masterRepository.master
    private val brandSetting = masterRepository.config.brandConfig
    private val brandState = state.brandDetail
    /**
     * At most one of brand and subBrand is non-null, because brandDetail is either Detailed or
     * Simple.
     */
    private val brand = (brandState as? BrandDetail.Detailed)?.response
    private val subBrand = (brandState as? BrandDetail.Simple)?.response
    private val masterBrands = master.masterBrands.firstOrNull { it.id == state.brandId }
    /**
     * brandItemTab supplies the brandId for most sections. It is always null on the sub-brand
     * path, since brand is null there.
     */
    private val brandItemTab = brand?.brands?.get(state.selectedTabIndex)
        ?: brand?.brands?.lastOrNull()
    /**
     * A sub-brand response takes precedence. For a main brand, the data comes from the selected
     * tab, so changing tabs rebuilds every tab-driven section.
     */
    private val brandData = subBrand?.let { BrandData(it) } ?: brandItemTab?.let { BrandData(it) }

    // Without a setting, every section is shown for a main brand but not for a sub brand.
    private val showAllSection: Boolean =
        brandSetting?.showAllSection ?: (brandData != null && !brandData.isSubBrand)

    val brandHeaderItems: List<ListItem>? = masterBrands?.let {
        BrandListItem.Header(
            imageUrls = it.imageUrls,
            brandId = it.id,
            isFavorite = favoriteState.isFavorite(FavoriteType.BRAND, it.id)
        ).toSingletonList()
    }

    /**
     * A tab whose id is missing from master.subBrands keeps an empty name rather than being
     * dropped. This keeps tab positions aligned with selectedTabIndex.
     */
    val brandTabItems: List<ListItem>? = brand?.brands?.takeIf { it.isNotEmpty() }?.let { tabs ->
        BrandTabsListItem(
            tabs.map { tab ->
                BrandTabsListItem.Tab(
                    tab.brandId,
                    master.subBrands.firstOrNull { it.id == tab.brandId }?.name ?: ""
                )
            },
            state.selectedTabIndex
        ).toSingletonList()
    }

    /**
     * The section is built first and then discarded when showAllSection is false, so this is null
     * for sub brands that have no setting.
     */
    val lannoRiaItems: List<ListItem>? = state.liveMovies?.movies.ifNotNullOrEmpty { liveMovies ->
        SectionBuilder(BrandSection.LiveMovies) {
            add(LargeHeaderListItem(R.string.live_list_title, true, R.color.white_A100))
            add(LiveMoviesListItem(liveMovies.map { it.toLannoRiaItem(favoriteState, master) }))
            add(SpaceListItem(R.color.white_A100, 8))
        }.build()
    }?.takeIf { showAllSection }

    val topicItems: List<ListItem>? = brandData?.topics.ifNotNullOrEmpty { topics ->
        TopicsListItem(topics.map { TopicsListItem.Topic(it.imageUrl, it.linkUrl) }).toSingletonList()
    }

    /**
     * News without a brand id is kept for every brand. News with a brand id is kept only when it
     * matches this brand.
     */
    private val filteredNews = state.news?.items
        ?.filter { it.brandId.isNullOrEmpty() || it.brandId == state.brandId }

    /**
     * With a single news entry, both the first and last flags are true.
     */
    val newsItems: List<ListItem>? = filteredNews?.takeIf { it.isNotEmpty() }?.let { items ->
        items.mapIndexed { index, news ->
            NewsListItem(news, index == 0, index == items.size - 1)
        }
    }

    /**
     * Only a missing brandData gives null here. An empty category list still produces one
     * CategoriesListItem.
     */
    val categoryItems: List<ListItem>? = brandData?.categories?.let { categories ->
        CategoriesListItem(
            categories.map { CategoriesListItem.Category(it.id, it.name, it.imageUrl) }
        ).toSingletonList()
    }

    /**
     * This yields an empty list rather than null when there are no secret sales. For a sub brand,
     * the id goes in the sub-brand slot. Otherwise it goes in the brand-id list.
     */
    val secretSaleItems: List<ListItem>? = brandData?.let { data ->
        state.secretSales.mapIndexed { index, (sale, items) ->
            val saleSection = SecretSaleSection(
                sale.id,
                listOfNotNull(state.brandId.takeIf { !data.isSubBrand }),
                state.brandId.takeIf { data.isSubBrand },
                brandItemTab?.brandId
            )
            SectionBuilder(saleSection) {
                // The divider goes only between sales, never above the first one.
                if (index > 0) {
                    add(DividerListItem(R.color.white_A100))
                }
                add(
                    SecretSaleHeaderListItem(
                        sale.title,
                        sale.period,
                        masterRepository.master.masterBrands.firstOrNull { it.id == sale.brandId }?.name ?: ""
                    )
                )
                add(
                    HorizontalItemsListItem(
                        saleSection,
                        saleSection.colorRes,
                        items.toItemListItemDataList(favoriteState)
                    )
                )
                // The spacer uses the sale's colour so the sale block is one continuous band.
                add(SpaceListItem(saleSection.colorRes, 8))
            }.build()
        }.flatten()
    }

    val subBrandItems: List<ListItem>? =
        brandData?.subBrand?.takeIf { it.subBrands.isNotEmpty() }?.let { subBrandInfo ->
            val subBrands = subBrandInfo.subBrands
            val moreUrl = subBrandInfo.moreSubBrand?.url
            val section = BrandSection.SubBrand(moreUrl)
            listOfNotNull<List<ListItem>>(
                DividerListItem(R.color.white_A100).toSingletonList(),
                LargeHeaderListItem(R.string.feed_label_sub_brand, R.color.white_A100).toSingletonList(),
                subBrands.map {
                    BrandListItem.SubBrand(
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
                if (!moreUrl.isNullOrBlank()) MoreButtonListItem(section).toSingletonList() else null
            ).flatten()
        }

    /**
     * Banners use the same sizing rules as sub brands. On the sub-brand path the banner list is
     * empty, so this is null.
     */
    val smallBannerItems: List<ListItem>? =
        brandData?.smallBanners?.takeIf { it.isNotEmpty() }?.let { banners ->
            listOfNotNull<List<ListItem>>(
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

    val pickUpTagItems: List<ListItem>? = brandData?.let { data ->
        data.pickUpTagSections
            .filter { it.items.isNotEmpty() }
            .mapIndexed { _, tagSection ->
                SectionBuilder(
                    BrandSection.PickUpTag(
                        data.isSubBrand,
                        brandItemTab?.brandId,
                        SortOption.from(tagSection.sortType),
                        tagSection.tagId,
                        tagSection.tagGroupId
                    )
                ) {
                    // Without a section, the block adds nothing and the tag contributes no rows.
                    val currentSection = section ?: return@SectionBuilder
                    add(DividerListItem(backgroundColor))
                    add(
                        SectionHeaderListItem(
                            currentSection,
                            ListItem.Text.Plain(tagSection.tagName),
                            SectionHeaderListItem.TitleStyle.LARGER,
                            tagSection.linkUrl
                        )
                    )
                    add(
                        HorizontalItemsListItem(
                            currentSection,
                            backgroundColor,
                            tagSection.items.mapIndexed { index, item -> item.toItemData(index + 1) }
                        )
                    )
                }.build()
            }.flatten()
    }

    val newItems: List<ListItem>? = brandData?.newItems.ifNotNullOrEmpty {
        buildItemSection(it, R.string.feed_title_new_item, ItemsSection.NewItems(brandItemTab?.brandId))
    }

    /**
     * This is never null. With no ranking data (always the case for a sub brand), a single divider
     * stands in.
     */
    val rankingItems: List<ListItem> = brandData?.rankingItems.ifNotNullOrEmpty { brandItems ->
        val section = BrandSection.Ranking(brandItemTab?.brandId)
        listOfNotNull<List<ListItem>>(
            LargeHeaderListItem(R.string.feed_ranking, R.color.background_primary).toSingletonList(),
            brandItems.mapIndexed { index, item ->
                BrandListItem.Ranking(item.toItemData(index), item.rank, section)
            },
            colorFillerItems(brandItems.size % 3, BrandColor.BACKGROUND_PRIMARY),
            MoreButtonListItem(section).toSingletonList().takeIf { hasMoreItems(brandItems) }
        ).flatten()
    } ?: DividerListItem(R.color.white_A100).toSingletonList()

    val preOrderItems: List<ListItem>? = brandData?.preOrderItems.ifNotNullOrEmpty {
        buildItemSection(it, R.string.feed_title_pre_order, ItemsSection.PreOrder(brandItemTab?.brandId))
    }

    val trendTagItems: List<ListItem>? = brandData?.trendTagSections.ifNotNullOrEmpty { tagSections ->
        if (tagSections.any { it.items.isNotEmpty() }) {
            listOf<ListItem>(
                LargeHeaderListItem(R.string.super_genre_pickup_trend_tag, R.color.background_primary)
            ) + tagSections.filter { it.items.isNotEmpty() }.map { trendTagSectionItems(it) }.flatten() +
                SpaceListItem(R.color.background_primary)
        } else {
            null
        }
    }

    /**
     * The header and all three subsections are built, then kept only if one of the three source
     * lists is non-empty. Otherwise a single divider replaces the whole board.
     */
    val staffBoardItems: List<ListItem> = listOfNotNull<List<ListItem>>(
        LargeHeaderListItem(R.string.feed_staff_board, R.color.white_A100).toSingletonList(),
        staffStylingItems(),
        reviewMovieItems(),
        staffRankingItems()
    ).flatten().takeIf { hasStaffBoardItems() }
        ?: DividerListItem(R.color.white_A100).toSingletonList()

    val recommendedBrandItems: List<ListItem>? = brandData?.recommendedBrands.ifNotNullOrEmpty { brands ->
        listOf<ListItem>(
            LargeHeaderListItem(R.string.feed_title_recommend_brand, R.color.white_A100),
            BrandListItem.RecommendBrands(
                brands.map { info -> master.masterBrands.first { it.id == info.brandId } }
            )
        )
    }

    /**
     * This is always present. A null tab brand id is passed through for sub brands.
     */
    val viewAllItems: List<ListItem> = listOf(
        DividerListItem(R.color.white_A100, 6),
        ViewAllListItem(GenreFilter.All(brandItemTab?.brandId), R.string.feed_view_all_all)
    )

    val viewAllSaleItems: List<ListItem> = listOf(
        DividerListItem(R.color.white_A100, 6),
        ViewAllListItem(GenreFilter.Sale(brandItemTab?.brandId), R.string.feed_view_all_sale)
    )

    /**
     * More than three entries means a More button is shown.
     */
    private fun hasMoreItems(items: Collection<*>): Boolean = items.size > 3

    /**
     * The range 0..count is inclusive, so this emits count + 1 spacers. For example, count 1
     * yields two full-width spacers (span 3).
     */
    private fun fillerItems(count: Int, colorRes: Int): List<ListItem> =
        (0..count).map { SpaceListItem(colorRes, 0, spanSize = 3) }

    private fun colorFillerItems(count: Int, color: BrandColor): List<ListItem> =
        fillerItems(count, color.colorRes)

    private fun BrandItem.toItemData(position: Int): ItemListItemData {
        return ItemListItemData(
            brandName ?: "",
            itemId,
            price?.let { PriceTextView.Price(it.toLong(), priceDetail) },
            imageUrl,
            subImageUrl,
            colorImages,
            analyticsRequestUrl = analyticsRequestUrl,
            logPosition = position,
            isFavorite = favoriteState.isFavorite(FavoriteType.ITEM, itemId)
        )
    }

    /**
     * Grid positions are 1-based. The More button follows the grid only when there are more than
     * three items.
     */
    private fun buildItemSection(
        items: Collection<BrandItem>,
        titleRes: Int,
        section: ListSection
    ): List<ListItem> {
        val list = mutableListOf<ListItem>()
        list.add(DividerListItem(R.color.white_A100))
        list.add(LargeHeaderListItem(titleRes, R.color.white_A100))
        list.addAll(items.mapIndexed { index, item -> GridListItem(item.toItemData(index + 1), section) })
        if (hasMoreItems(items)) {
            list.add(MoreButtonListItem(section))
        }
        return list
    }

    /**
     * These are the same three lists that feed staffStylingItems, reviewMovieItems and
     * staffRankingItems.
     */
    private fun hasStaffBoardItems(): Boolean =
        listOf(brandData?.mostPopularStaffs, brandData?.recentStaffStylings, brandData?.reviewMovies)
            .any { !it.isNullOrEmpty() }

    /**
     * A missing brandData gives an empty list, so flatten in trendTagItems still works.
     */
    private fun trendTagSectionItems(tagSection: BrandDetailTagSection): List<ListItem> =
        brandData?.let { data ->
            SectionBuilder(
                BrandSection.TrendTag(
                    data.isSubBrand,
                    brandItemTab?.brandId,
                    SortOption.from(tagSection.sortType),
                    tagSection.tagId,
                    tagSection.tagGroupId
                )
            ) {
                val currentSection = section ?: return@SectionBuilder
                add(DividerListItem(backgroundColor))
                add(
                    SectionHeaderListItem(
                        currentSection,
                        ListItem.Text.Resource(R.string.common_tag_with_space, tagSection.tagName),
                        linkUrl = tagSection.linkUrl
                    )
                )
                add(
                    HorizontalItemsListItem(
                        currentSection,
                        backgroundColor,
                        tagSection.items.mapIndexed { index, item -> item.toItemData(index + 1) }
                    )
                )
            }.build()
        } ?: emptyList()

    /**
     * mostPopularStaffs is always null for a sub brand, so staff ranking never appears there.
     */
    private fun staffRankingItems(): List<ListItem>? = brandData?.mostPopularStaffs.ifNotNullOrEmpty { staffs ->
        SectionBuilder(BrandSection.StaffRanking) {
            add(DividerListItem(backgroundColor))
            add(LargeHeaderListItem(R.string.staff_ranking, backgroundColor))
            addAll(
                staffs.mapIndexed { index, staff ->
                    BrandListItem.StaffRanking(
                        StaffWithFollowDpo(staff, favoriteState.isFavorite(FavoriteType.STAFF, staff.id)),
                        index + 1
                    )
                }
            )
            // This pads the staff grid to a multiple of three with the same inclusive-count
            // filler.
            addAll(fillerItems(staffs.size % 3, backgroundColor))
        }.build()
    }

    private fun reviewMovieItems(): List<ListItem>? = brandData?.reviewMovies?.ifNotNullOrEmpty { movies ->
        SectionBuilder(BrandSection.ReviewMovies(brandItemTab?.brandId, subBrand?.subBrandId)) {
            val currentSection = section ?: return@SectionBuilder
            add(DividerListItem(backgroundColor))
            add(
                SectionHeaderListItem(
                    currentSection,
                    ListItem.Text.Resource(R.string.review_movie_section_title),
                    showMoreIcon = true
                )
            )
            val layout = MovieLayout.Carousel(null)
            val colorRes = backgroundColor
            add(
                ReviewMoviesListItem(
                    layout,
                    movies.map { movie ->
                        movie.toReviewMovieCard(
                            favoriteState.isFavorite(FavoriteType.REVIEW_MOVIE, movie.id),
                            brandId = brandItemTab?.brandId,
                            subBrandId = subBrand?.subBrandId,
                            screenName = "ReviewMovie"
                        )
                    },
                    colorRes
                )
            )
        }.build()
    }

    private fun staffStylingItems(): List<ListItem>? {
        val data = brandData ?: return null
        return data.recentStaffStylings.ifNotNullOrEmpty { stylings ->
            val brandId = brandItemTab?.brandId
            // Sub brands send no brand-id list. Main brands send the master brand's stylingBrandId
            // when master has one.
            val brandIds = if (data.isSubBrand) {
                emptyList()
            } else {
                listOfNotNull(masterBrands?.stylingBrandId)
            }
            val query = StyleStylingQuery(brandId, brandIds, subBrandId = subBrand?.subBrandId)
            SectionBuilder(BrandSection.StaffStylings(query)) {
                val currentSection = section ?: return@SectionBuilder
                add(DividerListItem(backgroundColor))
                add(
                    SectionHeaderListItem(
                        currentSection,
                        ListItem.Text.Resource(R.string.staff_board_title_style),
                        isCompact = false
                    )
                )
                addAll(
                    stylings.map { styling ->
                        StylingListItem(
                            StylingCard.StaffStyling(
                                styling,
                                isFavorite = favoriteState.isFavorite(FavoriteType.STAFF_STYLING, styling.id)
                            ),
                            currentSection
                        )
                    }
                )
                addAll(fillerItems(stylings.size % 3, backgroundColor))
                // Unlike the item grids, the styling section always ends with a More button,
                // whatever the count.
                add(MoreButtonListItem(currentSection))
            }.build()
        }
    }

    fun spaceItems(color: BrandColor, height: Int): List<ListItem> =
        SpaceListItem(color.colorRes, height).toSingletonList()

    enum class BrandColor(val colorRes: Int) {
        WHITE(R.color.white_A100), BACKGROUND_PRIMARY(R.color.background_primary),
    }

    /**
     * This gives sub-brand and main-brand responses one shape so every section reads from a single
     * source.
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
         * Sub-brand responses carry no staff ranking, ranking items, nested sub brands or small
         * banners. Those sections therefore come out null or empty.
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

        constructor(brand: BrandDetailV2Brand) : this(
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
