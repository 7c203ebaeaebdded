package app.model

import com.google.gson.annotations.SerializedName

/** POST /account/landingUrl: the address of the web page to show. */
data class PageViewResponse(
    @SerializedName("url")
    val url: String
)
