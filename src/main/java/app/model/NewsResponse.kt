/*
 * Wraps the list of news items read from the JSON key news.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsResponse(
    @SerializedName("news")
    val news: List<News>
) : Parcelable
