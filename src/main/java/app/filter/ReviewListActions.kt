package app.filter

import app.model.ItemReviewsResponse
import flux.Action

/** The review list's item category code, sent when the list opens. */
data class ShowMessage(val categoryCode: String) : Action

/** A failed next-page load: the message is shown as a snackbar and the list stays loaded. */
data class ShowErrorMessage(val message: String) : Action

/** Sent before a next-page request: the list shows its trailing loader. */
class ReviewCountDefault : Action

/** A next page of reviews, appended to those already loaded. */
data class FollowStaffDisplayStatus(val response: ItemReviewsResponse) : Action

/** A failed first load. */
data class LoadError(val error: Throwable) : Action

/** Opens or closes the review list's header. */
class ReviewCountSource : Action

/** Clears the shown load error. */
class ReviewCountBase : Action
