/*
 * Brand detail sub-brand data: a SubBrandInBrandDetail list plus an optional moreSubBrands entry,
 * which Gson leaves null when the key is absent.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class SubBrandInfoInBrandDetail(
    @SerializedName(value = "subBrands")
    val subBrands: List<SubBrandInBrandDetail>,
    @SerializedName(value = "moreSubBrands")
    val moreSubBrands: MoreSubBrandInBrandDetail?,
) : Parcelable
