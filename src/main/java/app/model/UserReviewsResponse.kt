/*
 * Response holding ZetaReview items and a Long count; count is read separately and never derived
 * from reviews.size.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class UserReviewsResponse(
    @SerializedName(value = "reviews")
    val reviews: List<ZetaReview>,
    @SerializedName(value = "count")
    val count: Long,
) : Parcelable
