package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import oc.c_2

@Parcelize
data class LiveMoviesOnAirResponse(
    @c_2(value = "liveMovies")
    val liveMovies: List<LannoRia>,
) : Parcelable
