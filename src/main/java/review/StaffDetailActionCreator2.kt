/*
 * Turns UI calls into actions sent through the shared dispatcher. Load and filter actions are
 * tagged with the source given at construction. loadStaffDetail instead dispatches a SetCondition
 * keyed by the viewId argument. It builds its Condition from the query: height, weights, shoes and
 * age are resolved through the Master, and the other fields are copied directly.
 */
package review

import flux.Dispatcher
import app.filter.Condition
import app.filter.SetCondition
import app.master2.Master
import jp.ralvebex.android.dailystyling.ui.review.reviewfilter.ReviewFilterCondition

class StaffDetailActionCreator2(
    private val source: Any,
    private val dispatcher: Dispatcher
) {
    fun loadStaff() {
        dispatcher.dispatch(StaffDetailLoadAction(source))
    }

    fun filterReviews(type: ReviewFilterCondition) {
        dispatcher.dispatch(ReviewFilterAction(source, type))
    }

    fun loadStaffDetail(query: ReviewFilterQuery, master: Master, viewId: Int) {
        dispatcher.dispatch(
            SetCondition(
                viewId,
                Condition(
                    query.findHeight(master),
                    query.filterWeights(master),
                    query.filterShoes(master),
                    query.sizeName,
                    query.colorName,
                    query.filterByAge(master),
                    query.fitCodes,
                    query.imageFilter,
                    query.stars,
                    query.reviewCategoryIds
                )
            )
        )
    }
}
