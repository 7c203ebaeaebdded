/*
 * Exposes a ReviewPostConfirmFragment's hash code as its id, read on each access.
 */
package app.review

import jp.ralvebex.android.dailystyling.ui.review.post.ReviewPostConfirmFragment

class ReviewPostFragmentKey(private val fragment: ReviewPostConfirmFragment) {

    val fragmentId: Int
        get() = fragment.hashCode()
}
