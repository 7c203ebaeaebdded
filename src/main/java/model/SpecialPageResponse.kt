package model

import com.google.gson.annotations.SerializedName

/** GET /specialPage/{specialPageId}: a special (campaign) page. */
data class SpecialPageResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    /** The page's HTML. */
    @SerializedName("text")
    val text: String? = null
)
