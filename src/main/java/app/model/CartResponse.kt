package app.model

import com.google.gson.annotations.SerializedName

/** GET /account/onetimepw: a one-time password and the cart page that it opens. */
data class CartResponse(
    @SerializedName("onetimePassword")
    val onetimePassword: String? = null,
    @SerializedName("url")
    val url: String
)
