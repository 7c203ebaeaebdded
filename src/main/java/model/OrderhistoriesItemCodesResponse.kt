package model

import com.google.gson.annotations.SerializedName

/** GET /account/orderhistories/itemCodes: the items the member has ordered. */
data class OrderhistoriesItemCodesResponse(
    @SerializedName("itemCodes")
    val itemCodes: List<String> = emptyList()
)
