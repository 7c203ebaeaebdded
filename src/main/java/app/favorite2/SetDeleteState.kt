/*
 * Action reporting a favorite deletion result, with the item and SKU codes involved.
 */
package app.favorite2

import flux.Action
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteItemDeleteResult

data class SetDeleteState(
        val deleteState: FavoriteItemDeleteResult,
        val deleteItemCode: String?,
        val deleteItemSku: String?
) : Action
