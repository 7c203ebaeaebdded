/*
 * Action carrying a review filter condition and the source that raised it.
 */
package review

import flux.Action
import jp.ralvebex.android.dailystyling.ui.review.reviewfilter.ReviewFilterCondition

class ReviewFilterAction(val source: Any, val type: ReviewFilterCondition) : Action
