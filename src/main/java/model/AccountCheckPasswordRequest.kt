package model

import com.google.gson.annotations.SerializedName

/** POST /account/checkPassword: the password that the member typed. */
data class AccountCheckPasswordRequest(
    @SerializedName("password")
    val password: String
)
