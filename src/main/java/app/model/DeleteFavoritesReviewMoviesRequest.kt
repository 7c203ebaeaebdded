/*
 * Request pairing memberNo with movieId, written by Gson under these keys and made Parcelable by
 * Parcelize.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class DeleteFavoritesReviewMoviesRequest(
    @SerializedName(value = "memberNo")
    val memberNo: String,
    @SerializedName(value = "movieId")
    val movieId: String,
) : Parcelable
