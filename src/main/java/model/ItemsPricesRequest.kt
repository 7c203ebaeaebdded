package model

import com.google.gson.annotations.SerializedName

/** POST /items/prices: the items whose current prices are wanted. */
data class ItemsPricesRequest(
    @SerializedName("itemCodes")
    val itemCodes: List<String>
)
