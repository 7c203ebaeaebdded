package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import oc.c_2

/**
 * Both fields are required non-null Strings; data-class equality compares memberNo and movieId.
 */
@Parcelize
data class DeleteFavoritesReviewMoviesRequest(
    @c_2(value = "memberNo")
    val memberNo: String,
    @c_2(value = "movieId")
    val movieId: String,
) : Parcelable
