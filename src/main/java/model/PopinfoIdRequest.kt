package model

import com.google.gson.annotations.SerializedName

/** PUT /account/popinfoId: the push-delivery id of this device. */
data class PopinfoIdRequest(
    @SerializedName("popinfoId")
    val popinfoId: String
)
