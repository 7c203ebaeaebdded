package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import oc.c_2

/**
 * Nothing ties count to reviews.size; the two values are held independently.
 */
@Parcelize
data class UserReviewsResponse(
    @c_2(value = "reviews")
    val reviews: List<ZetaReview>,
    @c_2(value = "count")
    val count: Long,
) : Parcelable
