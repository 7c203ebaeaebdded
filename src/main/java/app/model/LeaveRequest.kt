package app.model

import com.google.gson.annotations.SerializedName

/** POST /account/leave: the member's password, which confirms the leave. */
data class LeaveRequest(
    @SerializedName("password")
    val password: String
)
