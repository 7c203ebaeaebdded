/*
 * Bundles a question id, an item summary and a brand code for a question detail screen, sorting by
 * CREATED_AT unless told otherwise; @Parcelize writes only the primary-constructor properties.
 */
package qadetail

import android.os.Parcel
import android.os.Parcelable
import app.model.ItemV2Response
import app.model.MasterBrand
import app.styling.BoxItemDpo
import jp.ralvebex.android.dailystyling.gateways.enums.QaSortOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class QaDetailTransitionParams(
    val questionId: String,
    val itemDpo: BoxItemDpo,
    val brandCode: String?,
    val defaultSortType: QaSortOption = QaSortOption.CREATED_AT
) : Parcelable {

    /**
     * The image comes from the first SKU's color image and is null if there is no SKU or any link
     * is null; brandCode comes from the response, not from brand.
     */
    constructor(
        questionId: String,
        itemResponse: ItemV2Response,
        brand: MasterBrand
    ) : this(
        questionId = questionId,
        itemDpo = BoxItemDpo(
            itemCode = itemResponse.code,
            imageUrl = itemResponse.skus.firstOrNull()?.color?.colorImageUrl?.imageUrl,
            brandName = brand.name,
            itemName = itemResponse.name
        ),
        brandCode = itemResponse.brandCode
    )
}
