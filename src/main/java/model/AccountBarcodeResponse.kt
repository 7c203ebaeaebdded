package model

import com.google.gson.annotations.SerializedName

/** PUT /account/barcode: a newly issued membership barcode and when it stops being valid. */
data class AccountBarcodeResponse(
    @SerializedName("barcode")
    val barcode: String? = null,
    @SerializedName("memberNo")
    val memberNo: String? = null,
    @SerializedName("expiresAt")
    val expiresAt: String? = null
)
