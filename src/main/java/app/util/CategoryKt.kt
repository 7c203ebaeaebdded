package app.util

import app.model.QaMasterReviewType

/**
 * True only when the review type is exactly APPAREL.
 */
val QaMasterReviewType.isApparel: Boolean get() = reviewType == QaMasterReviewType.ReviewType.APPAREL

val QaMasterReviewType.isShoes: Boolean get() = reviewType == QaMasterReviewType.ReviewType.SHOES
