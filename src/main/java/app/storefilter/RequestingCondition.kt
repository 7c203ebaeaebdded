/*
 * Parcelable set of store query parameters. The secondary constructor copies area, prefecture and
 * brands from a filter condition.
 */
package app.storefilter

import android.os.Parcelable
import app.model.Area
import app.model.MasterBrand
import app.model.Prefecture
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestingCondition(
        val exclusiveStartKey: String? = null,
        val area: Area? = null,
        val prefecture: Prefecture? = null,
        val brands: List<MasterBrand> = emptyList()
) : Parcelable {

    /**
     * exclusiveStartKey is always null here, so a request built from a filter has no start key.
     */
    constructor(condition: StoreFilterCondition)
            : this(exclusiveStartKey = null, area = condition.area, prefecture = condition.prefecture,
            brands = condition.brands)
}
