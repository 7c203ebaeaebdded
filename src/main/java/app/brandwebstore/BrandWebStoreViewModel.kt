package app.brandwebstore

import app.model.SubBrand

/**
 * One row of the web-store sub-brand list. Rows are the same sub-brand when their codes match;
 * equal rows show the same data.
 */
data class BrandWebStoreViewModel(val subBrand: SubBrand) {
    /** The image the row's card shows. */
    val imageUrl: String?
        get() = subBrand.centerAlignImageUrl

    fun areItemsSame(other: BrandWebStoreViewModel): Boolean = subBrand.code == other.subBrand.code
}
