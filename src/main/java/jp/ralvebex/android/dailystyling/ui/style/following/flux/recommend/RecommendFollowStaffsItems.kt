/*
 * Builds the rows for the recommended staff section from a state snapshot and the current favorite
 * set. Rows are worked out once, at construction. A new instance is needed after the state or the
 * favorites change.
 */
package jp.ralvebex.android.dailystyling.ui.style.following.flux.recommend

import app.listitem.BaseListItem
import app.listitem.ErrorListItem
import app.listitem.LoadingListItem
import app.listitem.RecommendFollowStaffHeaderListItem
import app.listitem.RecommendFollowStaffListItem
import app.listitem.ifNotEmpty
import app.model.Staff
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState
import favorite.FavoriteType
import jp.ralvebex.android.dailystyling.ui.style.following.flux.recommend.RecommendFollowStaffsState.RecommendFollowStaffsSituation

class RecommendFollowStaffsItems(
    private val state: RecommendFollowStaffsState,
    private val favoriteState: FavoriteState
) {

    private val staffs: List<Staff> = state.situation.staffs

    /**
     * The result is nullable, and when it is null getItems shows only the header. A row is marked
     * selected when its staffId is a STAFF favorite.
     */
    private val items: List<BaseListItem>? = staffs.ifNotEmpty { staffs ->
        staffs.map {
            RecommendFollowStaffListItem(
                staff = it,
                isSelected = favoriteState.containsCode(
                    type = FavoriteType.STAFF, code = it.staffId
                )
            )
        }
    }

    /**
     * Idle gives a loading row and Error gives an error row. Standard and Follow give the header
     * followed by the staff rows. For example, two staffs with one favorited give three rows, and
     * exactly one of the two staff rows is selected.
     */
    fun getItems(): List<BaseListItem> = when (state.situation) {
        is RecommendFollowStaffsSituation.Idle -> listOf(LoadingListItem())
        is RecommendFollowStaffsSituation.Error -> listOf(ErrorListItem(throwable = state.situation.throwable))
        else -> mutableListOf<BaseListItem>().apply {
            add(RecommendFollowStaffHeaderListItem())
            items?.let { addAll(it) }
        }
    }

}
