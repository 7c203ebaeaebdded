package model

import app.model.ReviewMovie
import com.google.gson.annotations.SerializedName

/** GET /staffs/movies: one page of the staff's review movies, the newest first. */
data class StaffsMoviesResponse(
    @SerializedName("movies")
    val movies: List<ReviewMovie> = emptyList(),
    @SerializedName("count")
    val count: Long = 0,
    @SerializedName("lastEvaluatedKey")
    val lastEvaluatedKey: String? = null
)
