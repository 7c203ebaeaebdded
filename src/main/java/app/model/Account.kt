package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The signed-in member's account, as the API returns it and as the app stores it in its preferences.
 */
@Parcelize
data class Account(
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
    val accountId: String? = null,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("age")
    val age: Long? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("categories")
    val categories: List<String>? = null,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("rank")
    val rank: String? = null,
    @SerializedName("point")
    val point: Long = 0L,
    @SerializedName("additionalPoint")
    val additionalPoint: Long? = null,
    @SerializedName("pointExpiresAt")
    val pointExpiresAt: String? = null,
    @SerializedName("memberNo")
    val memberNo: String? = null,
    /** the member barcode's content, set by PUT /account/barcode */
    @SerializedName("barcode")
    val imageUrl: String? = null,
    @SerializedName("membershipTierCode")
    val membershipTierCode: String? = null,
    @SerializedName("returnRate")
    val returnRate: Long? = null,
    @SerializedName("holdingDPoint")
    val holdingDPoint: Long? = null,
    @SerializedName("limitedTimePoint")
    val limitedTimePoint: Long? = null,
    @SerializedName("pointValidityAt")
    val pointValidityAt: String? = null,
    @SerializedName("limitedTimePointValidityAt")
    val limitedTimePointValidityAt: String? = null,
    @SerializedName("totalPoint")
    val totalPoint: Long? = null,
    @SerializedName("purchaseScore")
    val purchaseScore: Long? = null,
    @SerializedName("actionScore")
    val actionScore: Long? = null,
    @SerializedName("scoreForNextRank")
    val scoreForNextRank: Long? = null,
    @SerializedName("rankInfoText")
    val rankInfoText: String? = null,
    @SerializedName("attentionTexts")
    val attentionTexts: List<String> = emptyList(),
    @SerializedName("attentionBadge")
    val attentionBadge: String? = null
) : Parcelable
