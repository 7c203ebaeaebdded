/*
 * Request carrying an isUseful answer with gaMemberNo, written by Gson under these keys and
 * Parcelable via Parcelize.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class PostAnswersFeedbackRequest(
    @SerializedName(value = "isUseful")
    val isUseful: Boolean,
    @SerializedName(value = "gaMemberNo")
    val gaMemberNo: String,
) : Parcelable
