/*
 * Action that updates the review sort order, with an optional view id.
 */
package app.filter

import flux.Action

data class UpdateOrderBy(override val viewId: Int?, val sortItem: ReviewSortOrder) : Action
