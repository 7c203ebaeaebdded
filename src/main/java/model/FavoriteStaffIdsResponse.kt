package model

import com.google.gson.annotations.SerializedName

/** GET /account/favorites/staffs/ids: the codes of the staff members the account follows. */
data class FavoriteStaffIdsResponse(
    @SerializedName("staffIds")
    val staffIds: List<String> = emptyList()
)
