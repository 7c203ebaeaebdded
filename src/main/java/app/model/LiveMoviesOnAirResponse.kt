/*
 * Response wrapping the liveMovies list of LiveMovie objects, read by Gson and Parcelable via
 * Parcelize.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class LiveMoviesOnAirResponse(
    @SerializedName(value = "liveMovies")
    val liveMovies: List<LiveMovie>,
) : Parcelable
