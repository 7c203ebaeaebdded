package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import oc.c_2

/**
 * 비교할 상품 정보
 * **/
@Parcelize
data class CompareItem(
    /** 브랜드 명 */
    @c_2("brandName")
    val brandName: String,
    /** 상품 명 */
    @c_2("itemName")
    val itemName: String,
    /** 사이즈별 정보 */
    @c_2("sizes")
    val sizes: List<CompareMeasure>,
    /** 이미지 주소 */
    @c_2("imageUrl")
    val imageUrl: String?
): Parcelable
