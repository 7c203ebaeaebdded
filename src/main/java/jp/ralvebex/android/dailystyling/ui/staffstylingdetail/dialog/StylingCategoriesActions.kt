/*
 * Wraps a related stylings list in a SetRelatedStylings action and posts it on the dispatcher for
 * the categories store to apply.
 */
package jp.ralvebex.android.dailystyling.ui.staffstylingdetail.dialog

import flux.Dispatcher
import app.model.RelatedStyling

class StylingCategoriesActions(private val dispatcher: Dispatcher) {
    fun setRelatedStylings(relatedStylings: List<RelatedStyling>) {
        dispatcher.post(StylingCategoriesAction.SetRelatedStylings(relatedStylings))
    }
}
