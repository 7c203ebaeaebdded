/*
 * Wraps the list of styling recommendations read from the JSON key stylings, as a Parcelable.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StylingsRecommendResponse(
    @SerializedName("stylings")
    val stylings: List<StylingRecommendation>
) : Parcelable
