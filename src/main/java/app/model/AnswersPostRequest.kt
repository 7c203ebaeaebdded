/*
 * Models a request body that posts an answer's text and images along with the poster's profile
 * fields, keyed for Gson by each SerializedName.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is non-null, and height is kept as a String, like the range fields.
 */
@Parcelize
data class AnswersPostRequest(
    @SerializedName("ageRange")
    val ageRange: String,
    @SerializedName("images")
    val images: List<AnswerImage>,
    @SerializedName("questionId")
    val questionId: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("avatarImageUrl")
    val avatarImageUrl: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("gaMemberNo")
    val gaMemberNo: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("weightRange")
    val weightRange: String,
    @SerializedName("height")
    val height: String
) : Parcelable
