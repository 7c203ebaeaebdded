/*
 * Turns the recommend state and the favorites into the list items the screen shows. The header
 * items (spacing, the category strip and spacing) and the recommendation grid are built eagerly in
 * the constructor. buildItems then picks what to return based on the situation. A first load gets
 * the header plus a spinner, a refresh gets the header alone, Idle gets a login prompt, Standard
 * gets the header plus the grid, and Error gets only an error item.
 */
package jp.ralvebex.android.dailystyling.ui.style.recommend.flux

import app.binding.CategoryItem
import favorite.FavoriteType
import app.listitem.BaseListItem
import app.listitem.EmptyListItem
import app.listitem.ErrorListItem
import app.listitem.LoadingListItem
import app.listitem.MessageListItem
import app.listitem.SpaceListItem
import app.listitem.StaffStyleGridListItem
import app.listitem.StylingCategoryViewListItem
import app.listitem.StylingCategoryViewListItem.CategoryTarget
import app.listitem.toList
import app.master2.MasterRepository
import app.model.MasterStylingCategory
import app.model.RecommendsReviewMoviesAndStylingsMixResponse
import app.model.ReviewMoviesAndStylingsMix.ContentType
import app.styling.StylingItem.ReviewMoviesAndStylingsMixItem
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState

internal class StyleRecommendViewModelItems(
    private val state: StyleRecommendState,
    private val favoriteState: FavoriteState,
    masterRepository: MasterRepository
) {
    private val recommends: List<MasterStylingCategory> =
        masterRepository.getMaster().stylingCategories
    /**
     * This is null in the Error and Idle situations, because those fix the selected category to
     * null.
     */
    private val selectedCategoryId: String? = state.situation.selectedCategoryId
    private val items: List<BaseListItem> = listOf(
        SpaceListItem(R.color.white_A100, 20),
        StylingCategoryViewListItem(
            recommends.map {
                // A category is shown as selected when its id equals selectedCategoryId.
                CategoryItem(
                    it.id,
                    it.name,
                    it.iconImageUrl,
                    it.iconSelectedImageUrl,
                    it.id == selectedCategoryId
                )
            }, CategoryTarget.STYLE_RECOMMEND
        ),
        SpaceListItem(R.color.white_A100, 12)
    )
    private val reviewResponse: RecommendsReviewMoviesAndStylingsMixResponse? =
        (state.situation as? StyleRecommendState.Situation.Standard)?.recommendsReviewMoviesAndStylingsMixResponse
    /**
     * This is null unless the situation is Standard. A response with count 0 or an empty mix list
     * yields a single empty-message item instead of an empty grid.
     */
    private val recommendItems: List<BaseListItem>? = reviewResponse?.let { response ->
        if (response.count > 0 && response.stylingsAndMoviesMix.isNotEmpty()) {
            response.stylingsAndMoviesMix.map {
                StaffStyleGridListItem(
                    ReviewMoviesAndStylingsMixItem(
                        it,
                        isFavorite = favoriteState.containsCode(
                            when (it.contentType) {
                                // The favorite lookup uses the favorite type that matches the
                                // content type, so a review movie and a styling that share an id
                                // are checked separately.
                                ContentType.REVIEW_MOVIE -> FavoriteType.REVIEW_MOVIE
                                ContentType.STYLING -> FavoriteType.STAFF_STYLING
                            },
                            it.id
                        )
                    )
                )
            }
        } else {
            EmptyListItem(R.string.style_recommend_empty, R.color.white_two).toList()
        }
    }

    fun buildItems(): List<BaseListItem> {
        return when (val situation = state.situation) {
            is StyleRecommendState.Situation.Loading -> if (!situation.isRefresh) {
                // Only a first load (isRefresh false) appends the spinner, while a refresh returns
                // the header without it.
                items + LoadingListItem()
            } else {
                items
            }
            is StyleRecommendState.Situation.Idle -> {
                listOf(
                    MessageListItem(
                        R.string.log_error_label_text,
                        R.string.promote_login_button_title
                    )
                )
            }
            is StyleRecommendState.Situation.Standard -> {
                items + (recommendItems ?: listOf())
            }
            is StyleRecommendState.Situation.Error -> listOf(ErrorListItem(situation.error))
        }
    }
}
