package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import oc.c_2

/**
 * moreSubBrands may be null, while subBrands is always present, though possibly empty.
 */
@Parcelize
data class SubBrandInfoInBrandDetail(
    @c_2(value = "subBrands")
    val subBrands: List<SubBrandInBrandDetail>,
    @c_2(value = "moreSubBrands")
    val moreSubBrands: MoreSubBrandInBrandDetail?,
) : Parcelable
