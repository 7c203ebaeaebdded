/*
 * Wraps the list of LiveMovieItem entries found under the JSON key items.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class LiveMovieDetailItemsResponse(
    @SerializedName("items")
    val items: List<LiveMovieItem>
): Parcelable
