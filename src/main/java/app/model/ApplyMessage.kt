package app.model

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to booking (POST /tryon) or cancelling (PUT /tryon) a try-on: the text the
 * completion screen shows and the message a cancellation reports.
 */
data class ApplyMessage(
    @SerializedName("text")
    val text: String,
    @SerializedName("message")
    val message: String
)
