/*
 * A titled menu section holding a list of plain string values, read from JSON by Gson.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StylingMenuSection(
    @SerializedName("values")
    val values: List<String>,
    @SerializedName("title")
    val title: String
) : Parcelable
