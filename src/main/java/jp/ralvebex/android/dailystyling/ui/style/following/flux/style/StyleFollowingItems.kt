/*
 * Turns a StyleFollowingState and the current favourites into the rows of the following screen.
 * The header and content rows are built once, at construction, from a Standard situation only; for
 * any other situation both stay null. buildItems then returns a single row when the situation is
 * an initial load, an error or a login prompt. Otherwise it returns the header followed by the
 * content rows.
 */
package jp.ralvebex.android.dailystyling.ui.style.following.flux.style

import app.listitem.BaseListItem
import app.listitem.EmptyListItem
import app.listitem.ErrorListItem
import app.listitem.FollowStaffListItem
import app.listitem.LoadingListItem
import app.listitem.MessageListItem
import app.listitem.StaffStyleGridListItem
import app.listitem.ifNotEmpty
import app.listitem.toList
import app.model.ReviewMoviesAndStylingsMix
import app.model.Staff
import app.model.StaffsResponse
import app.model.StaffsReviewMoviesAndStylingsMixResponse
import app.styling.StylingItem
import staff.DailyPostItem
import favorite.FavoriteType
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState

class StyleFollowingItems(private val state: StyleFollowingState, private val favoriteState: FavoriteState) {

    /**
     * Both responses are null unless the situation is Standard.
     */
    private val followStaffsResponse: StaffsResponse? = (state.situation as? StyleFollowingState.Situation.Standard)?.followStaffsResponse
    private val staffsReviewMoviesAndStylingsMixResponse: StaffsReviewMoviesAndStylingsMixResponse? = (state.situation as? StyleFollowingState.Situation.Standard)?.staffsReviewMoviesAndStylingsMixResponse

    // The header shows at most the first 10 followed staffs.
    private val staffHeader = followStaffsResponse?.staffs?.ifNotEmpty { staffList ->
        FollowStaffListItem(staffList.map { it.toStaffItem() }.let { if (staffList.size > 10) it.subList(0, 10) else it })
    }

    /**
     * This is null when there is no mix response. It holds one grid row per mix entry when count
     * is positive and the list is non-empty. Otherwise it holds a single empty-message row, so a
     * count of 0 with three entries still shows only the empty row.
     */
    private val items = when {
        staffsReviewMoviesAndStylingsMixResponse == null -> null
        staffsReviewMoviesAndStylingsMixResponse.count > 0 && staffsReviewMoviesAndStylingsMixResponse.stylingsAndMoviesMix.isNotEmpty() -> {
            staffsReviewMoviesAndStylingsMixResponse.stylingsAndMoviesMix.map {
                // The content type picks the favourite category, and the favourite flag is then
                // looked up by that category together with the entry id.
                val favoriteType = when (it.contentType) {
                    ReviewMoviesAndStylingsMix.ContentType.REVIEW_MOVIE -> FavoriteType.REVIEW_MOVIE
                    ReviewMoviesAndStylingsMix.ContentType.STYLING -> FavoriteType.STAFF_STYLING
                }
                val isFavorite = favoriteState.containsCode(favoriteType, it.id)
                StaffStyleGridListItem(StylingItem.ReviewMoviesAndStylingsMixItem(styling = it, isFavorite = isFavorite))
            }
        }
        else -> EmptyListItem(R.string.style_following_empty, R.color.white_two).toList()
    }

    private fun Staff.toStaffItem() = DailyPostItem(typeData = StaffIconView.TypeData(imageUrl, isHallOfFame, isExternal), name = name, staffId = staffId, labelName = labelName)

    fun buildItems(): List<BaseListItem> {
        val situation = state.situation
        return when {
            // A Loading situation with isRefresh true falls to the else branch, which yields an
            // empty list there because the header and items are only built from Standard.
            situation is StyleFollowingState.Situation.Loading && !situation.isRefresh -> LoadingListItem().toList()
            situation is StyleFollowingState.Situation.Error -> ErrorListItem(situation.error).toList()
            situation is StyleFollowingState.Situation.LoginRequired -> MessageListItem(R.string.log_error_label_text, R.string.promote_login_button_title).toList()
            else -> ArrayList<BaseListItem>().apply {
                if (staffHeader != null) add(staffHeader)
                items?.forEach { add(it) }
            }
        }
    }
}
