/*
 * Packs an item code, a small display object for that item and a brand code into a Parcelable so
 * they can travel between screens, with sorting defaulting to creation time.
 */
package app.itemlist

import android.os.Parcelable
import jp.ralvebex.android.dailystyling.gateways.enums.QaSortOption
import kotlinx.parcelize.Parcelize
import app.model.ItemV2Response
import app.model.MasterBrand
import app.styling.BoxItemDpo

/**
 * The secondary constructor takes the item code from the response twice, once directly and once
 * inside the display object, and leaves the image URL null when there is no SKU.
 */
@Parcelize
data class QAListTransitionParams(
  val itemCode: String,
  val itemInfoDpo: BoxItemDpo,
  val brandCode: String,
  val defaultSortType: QaSortOption = QaSortOption.CREATED_AT
) : Parcelable {
  // Builds the params from an item response, using the first SKU's color image when present.
  constructor(itemResponse: ItemV2Response, brand: MasterBrand) : this(
    itemCode = itemResponse.code,
    itemInfoDpo = BoxItemDpo(
      itemCode = itemResponse.code,
      imageUrl = itemResponse.skus.firstOrNull()?.color?.colorImageUrl?.imageUrl,
      brandName = brand.name,
      itemName = itemResponse.name
    ),
    brandCode = itemResponse.brandCode
  )
}
