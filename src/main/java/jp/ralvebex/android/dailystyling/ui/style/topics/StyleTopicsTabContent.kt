/*
 * Turns one TopicsState snapshot and the current favorite state into the flat row list the topics
 * tab displays. Every section is computed once, in property initializers at construction, from the
 * loaded responses: genre chips are limited to genres that have a staff board, and the ranking,
 * trend, styling, review and summary sections come from the board whose genre code matches the
 * chip at the selected position. getItems then returns a single loading or error row, or joins the
 * non-null sections in a fixed order with the genre selector first. Favorite flags are read during
 * construction, so a change to either state needs a new instance.
 */
package jp.ralvebex.android.dailystyling.ui.style.topics

import app.dpo.StaffWithFollowDpo
import favorite.FavoriteType
import app.favorite.ForYouItem
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState
import app.listitem.BaseListItem
import app.listitem.ContentItem
import app.listitem.ErrorListItem
import app.listitem.ForYouSectionType
import app.listitem.GenreSelectorListItem
import app.listitem.LargeHeaderListItem
import app.listitem.ListBuilder
import app.listitem.ListItemBase
import app.listitem.ListItemType
import app.listitem.LiveMoviesListItem
import app.listitem.LoadingListItem
import app.listitem.NullValueHolder
import app.listitem.RecommendStylingListItem
import app.listitem.SpaceListItem
import app.listitem.StaffCardListItem
import app.listitem.StaffListItem
import app.listitem.SimpleListItem
import app.master2.MasterRepository
import app.model.Genre
import app.model.StylingSummary
import app.model.RecommendsStyling
import app.styling.StylingItem
import app.styling.toStylingSummary
import app.styling.toLiveMovieDpo
import app.styling.toStylingCard
import app.styling.toStylingCardFromMovie
import app.styling.toStylingCardFromStaffStyle

class StyleTopicsTabContent(
    private val state: TopicsState,
    private val favoriteState: FavoriteState,
    genres: List<Genre>,
    masterRepository: MasterRepository,
) {

    /**
     * Master data read once here; it supplies brand names for recently viewed cards and is passed
     * into each live movie conversion.
     */
    private val masterData = masterRepository.master

    // トップ件トピックタグのコードを取得
    private val topicIds = state.responses?.staffsBoardResponse?.staffBoards?.map { it.genreCode } ?: emptyList()

    // トピックタグのアイテムを取得
    private val genreItems = genres.filter { topicIds.contains(it.code) }
        .map {
            // Chips follow the order of the genres list, not the board order: boards for codes C
            // then A with genres [A, B, C] give chips [A, C]. state.selectedGenrePosition indexes
            // this filtered list, both for selectedTopic and for the selector.
            GenreSelectorListItem.GenreDpo(
                it.code,
                it.name,
            )
        }

    // メンバーシップの権限を持っているかを取得
    private val hasMembership = masterRepository.appPreferences.user?.isLiveMovieAvailable == true

    // ライブ配信のレスポンスを取得
    private val liveMovies = state.responses?.liveMoviesResponse

    // トレンドのレスポンスを取得
    private val trendList = state.responses?.staffsBoardResponse

    // あなたへ表示のレスポンスを取得
    private val recentSection = state.responses?.forYou?.recentlyViewedStyling

    // 選択したトピックのトレンドを取得
    private val selectedTopic = trendList?.staffBoards?.firstOrNull { it.genreCode == genreItems.getOrNull(state.selectedGenrePosition)?.code }

    // ライブムービーのリストアイテムを生成
    private val liveMovieItems =
        liveMovies?.liveMovies.invokeIfNotEmpty { list ->
            ListBuilder(NullValueHolder) {
                // Live section: a header, one row holding every live movie, then a white spacer of
                // 10. The section is null when no live movies came back, and it is also dropped by
                // the takeIf below when the user lacks the live movie permission, after it has
                // been built.
                addItem(LargeHeaderListItem(BaseListItem.UiText.Resource(R.string.live_list_title), true, R.color.white_A100))
                addItem(
                    LiveMoviesListItem(
                        list.map { it.toLiveMovieDpo(favoriteState, masterData) },
                    ),
                )
                addItem(SpaceListItem(R.color.white_A100, 10))
            }.items
        }.takeIf { hasMembership }

    // あなたへのリストアイテムを生成
    private val recentStylingItems =
        recentSection?.let { section ->
            (section.forYouDpo as? ForYouItem.Stylings)?.items?.filterIsInstance<RecommendsStyling>()
                ?.invokeIfNotEmpty { list ->
                    ListBuilder(
                        ForYouSectionType(
                            dpo = section,
                            backgroundColorRes = R.color.white_A100,
                        ),
                    ) {
                        // The row title comes from the section data itself, not from a string
                        // resource.
                        val title = section.title
                        val items = list.map {
                            // Each card's favorite flag is looked up by its styling id under
                            // STAFF_STYLING.
                            val isFavorite = favoriteState.containsCode(FavoriteType.STAFF_STYLING, it.stylingId)
                            // A brand code with no match in master data gives an empty brand name
                            // instead of failing.
                            val brandName = masterData.brands.find { brand -> brand.code == it.brandCode }?.name ?: ""
                            it.toStylingCard(isFavorite, brandName)
                        }
                        // All recently viewed stylings go into one carousel row. Sections whose
                        // data is not ForYouItem.Stylings, or that hold no RecommendsStyling items
                        // after filtering, produce null.
                        addItem(
                            RecommendStylingListItem(
                                title,
                                items,
                                stylingType = RecommendStylingListItem.StylingType.RECENTLY_STYLING,
                            ),
                        )
                    }.items
                }
        }

    // ジャンルヘッダーのリストアイテムを生成
    private val genreHeader = GenreSelectorListItem(genres = genreItems, selectPosition = state.selectedGenrePosition)

    // スタイルサマリーのリストアイテムを生成
    private val styleSummaries = selectedTopic
        ?.stylingSummaries
        ?.invokeIfNotEmpty { list -> createSummaries(list, ListItemBase.DefaultListItem, list.size > 3) }

    // スタッフランキングのリストアイテムを生成
    private val staffItems = selectedTopic
        ?.mostPopularStaffs
        ?.invokeIfNotEmpty { list ->
            ContentItem.StaffRankingItem(
                list.map {
                    // Pairs each popular staff member with whether that staff id is among the
                    // STAFF favorites.
                    StaffWithFollowDpo(
                        staff = it,
                        isFollowed = favoriteState.containsCode(FavoriteType.STAFF, it.staffId),
                    )
                },
            )
        }

    // トレンドリストアイテムを生成
    private val trendStylings = selectedTopic
        ?.trendStylings
        ?.invokeIfNotEmpty { list ->
            list.filter { it.stylings.isNotEmpty() }
                .map { trend ->
                    StaffCardListItem(
                        ListItemType.TrendStyling(trend.trendTag),
                        trend.stylings.map { staffStyle ->
                            staffStyle.toStylingCardFromStaffStyle(
                                isFavorite = favoriteState.containsCode(FavoriteType.STAFF_STYLING, staffStyle.id),
                            )
                        },
                    )
                }
        }?.takeIf { it.isNotEmpty() }

    // レビュー映画リストアイテムを生成
    private val reviewMovies = selectedTopic
        ?.recentStaffReviewMovies.invokeIfNotEmpty { list ->
            StaffCardListItem(
                ListItemType.EmptyType,
                list.map { movie ->
                    movie.toStylingCardFromMovie(
                        isFavorite = favoriteState.containsCode(FavoriteType.REVIEW_MOVIE, movie.id),
                        gaLabel = "AllReviewMovie",
                    )
                },
            )
        }

    // スタイル一覧リストアイテムを生成
    private val recentStylings = selectedTopic
        ?.recentStylings.invokeIfNotEmpty { list ->
            StaffListItem(
                SimpleListItem.Loading,
                list.size > 3,
                items = list.map {
                    // Each board styling carries its own STAFF_STYLING favorite flag. The second
                    // StaffListItem argument above is true only from four stylings up: 4 gives
                    // true, 3 gives false.
                    StylingItem.StaffBoardStylingItem(
                        styling = it,
                        isFavorite = favoriteState.containsCode(FavoriteType.STAFF_STYLING, it.id),
                    )
                },
            )
        }

    companion object

    // リストがnull・空でない場合に状態を作成する
    private fun <T, R> Collection<T>?.invokeIfNotEmpty(func: (list: Collection<T>) -> R): R? {
        // Null and empty collections both give null, so every section can be skipped with ?.let in
        // getItems; func only ever receives a non-empty collection.
        if (this.isNullOrEmpty()) return null
        return func(this)
    }

    // コレクションからリストを生成する
    private fun createSummaries(
        list: Collection<StylingSummary>,
        styleType: ListItemBase,
        isAllDisplayer: Boolean,
    ): ContentItem.StylingSummariesListItem {
        // Converts each summary with its STYLING_SUMMARIES favorite flag and wraps them all in one
        // row; isAllDisplayer is computed by the caller as size > 3.
        return list
            .map {
                // The second conversion argument is fixed to true for every summary built here.
                it.toStylingSummary(
                    isFavorite = favoriteState.containsCode(FavoriteType.STYLING_SUMMARIES, it.id),
                    true,
                )
            }
            .let { ContentItem.StylingSummariesListItem(it, isAllDisplayer, styleType) }
    }

    /**
     * リストアイテムを取得する
     *
     * @return 表示するリストアイテム
     */
    fun getItems(): List<BaseListItem> {
        // ローディング中は読み込み中を返す
        if (state is TopicsState.LoadingState && !state.isRefresh) return listOf(LoadingListItem())
        // エラー時はエラーを返す
        if (state is TopicsState.ErrorState) return listOf(ErrorListItem(state.error))

        // A LoadingState with isRefresh set reaches this point, so a refresh keeps showing the
        // previously loaded sections instead of a loading row.
        val list = mutableListOf<BaseListItem>()
        // Section order is fixed: live movies, recently viewed, staff ranking, trends, recent
        // stylings, review movies, summaries.
        liveMovieItems?.let { list.addAll(it) }
        recentStylingItems?.let { list.addAll(it) }
        staffItems?.let { list.add(it) }
        // The trend header is added only when at least one trend has stylings, because
        // trendStylings is null otherwise.
        trendStylings?.let {
            list.add(ContentItem.TrendHeaderListItem())
            list.addAll(it)
        }
        recentStylings?.let { list.add(it) }
        reviewMovies?.let { list.add(it) }
        styleSummaries?.let { list.add(it) }
        // The genre selector is prepended only when some section exists, so a state with no data
        // gives an empty list rather than a lone selector.
        if (list.isNotEmpty()) list.add(0, genreHeader)
        return list
    }
}
