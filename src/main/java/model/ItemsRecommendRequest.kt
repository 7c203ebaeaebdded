package model

import com.google.gson.annotations.SerializedName

/** POST /items/recommend: the items that the recommended ones should be like. */
data class ItemsRecommendRequest(
    @SerializedName("itemCodes")
    val itemCodes: List<String>
)
