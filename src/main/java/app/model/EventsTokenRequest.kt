package app.model

import com.google.gson.annotations.SerializedName

/** POST /events/token: the member whose event-site cookie is wanted. */
data class EventsTokenRequest(
    @SerializedName("gaMemberNo")
    val gaMemberNo: String? = null
)
