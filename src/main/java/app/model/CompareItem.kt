package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * 비교할 상품 정보
 * **/
@Parcelize
data class CompareItem(
    /** 브랜드 명 */
    @SerializedName("brandName")
    val brandName: String,
    /** 상품 명 */
    @SerializedName("itemName")
    val itemName: String,
    /** 사이즈별 정보 */
    @SerializedName("sizes")
    val sizes: List<CompareMeasure>,
    /** 이미지 주소 */
    @SerializedName("imageUrl")
    val imageUrl: String?
): Parcelable
