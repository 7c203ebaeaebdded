package app.model

import com.google.gson.annotations.SerializedName

/**
 * The answer of POST /v2/login: the Cognito identity and token of the developer login, the token
 * that the next refresh sends, and the member's account.
 */
data class LoginResponse(
    @SerializedName("identityId")
    val identityId: String = "",
    @SerializedName("token")
    val token: String = "",
    @SerializedName("apiKey")
    val apiKey: String? = null,
    @SerializedName("gaMemberNo")
    val gaMemberNo: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("shoeSize")
    val shoeSize: Float? = null,
    @SerializedName("region")
    val region: String? = null,
    @SerializedName("avatarImageUrl")
    val avatarImageUrl: String? = null,
    @SerializedName("staffId")
    val staffId: String? = null,
    @SerializedName("sub")
    val sub: String? = null,
    @SerializedName("birthday")
    val birthday: String? = null,
    @SerializedName("lastLogin")
    val lastLogin: String? = null,
    @SerializedName("mailAddress")
    val mailAddress: String? = null,
    @SerializedName("brandCode")
    val brandCode: List<String> = emptyList(),
    @SerializedName("loginId")
    val loginId: String? = null,
    @SerializedName("genreCode")
    val genreCode: String? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("refreshToken")
    val refreshToken: String? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("height")
    val height: Long? = null,
    @SerializedName("genre")
    val genre: String? = null,
    @SerializedName("staffIds")
    val staffIds: List<String>? = null,
    @SerializedName("memberStatus")
    val memberStatus: String? = null,
    @SerializedName("cognitoId")
    val cognitoId: String? = null,
    @SerializedName("brandCodes")
    val brandCodes: List<String>? = null,
    @SerializedName("subscriptionStatus")
    val subscriptionStatus: String? = null,
    @SerializedName("sex")
    val sex: String? = null,
    @SerializedName("weight")
    val weight: Long? = null,
    @SerializedName("shoeSizeId")
    val shoeSizeId: String? = null,
    @SerializedName("nameKana")
    val nameKana: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("accountId")
    val accountId: String? = null
)
