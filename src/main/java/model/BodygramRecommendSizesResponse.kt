package model

import com.google.gson.annotations.SerializedName

/** POST /bratavio/recommendSizes: the sizes of an item recommended for the member's body. */
data class BodygramRecommendSizesResponse(
    @SerializedName("itemCode")
    val itemCode: String? = null,
    @SerializedName("recommendSizes")
    val recommendSizes: List<RecommendSize> = emptyList()
) {
    /** One recommended SKU. */
    data class RecommendSize(
        @SerializedName("sku")
        val sku: String? = null,
        @SerializedName("colorCode")
        val colorCode: String? = null,
        @SerializedName("sizeCode")
        val sizeCode: String? = null
    )
}
