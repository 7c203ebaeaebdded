package model

import com.google.gson.annotations.SerializedName

/** POST /account/taldaLix: the member who takes today's chance. */
data class OneDayOneChanceRequest(
    @SerializedName("gaMemberNo")
    val gaMemberNo: String
)
