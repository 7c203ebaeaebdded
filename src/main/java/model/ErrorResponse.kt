package model

import com.google.gson.annotations.SerializedName

/** The body of an API error: its code (e.g. "404010") and the message that the app shows. */
data class ErrorResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?
)
