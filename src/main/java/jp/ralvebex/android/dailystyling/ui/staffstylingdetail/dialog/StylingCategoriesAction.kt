/*
 * Defines the actions the styling categories dialog store listens for: one carries the related
 * stylings list, and two abstract branches group clearing and error actions.
 */
package jp.ralvebex.android.dailystyling.ui.staffstylingdetail.dialog

import flux.Action
import app.model.RelatedStyling

sealed class StylingCategoriesAction: Action {
    data class SetRelatedStylings(val relatedStylings: List<RelatedStyling>): StylingCategoriesAction()
    abstract class ClearableAction: StylingCategoriesAction()
    abstract class ErrorAction : StylingCategoriesAction()
}
