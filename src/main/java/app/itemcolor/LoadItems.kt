/*
 * Action carrying a loaded item with its gallery entries, chosen color, starting gallery position
 * and the tabs to start collapsed. The secondary constructor derives all of these from the
 * response.
 */
package app.itemcolor

import flux.Action
import app.model.ItemV2Response
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailImage

internal data class LoadItems(
    override val viewId: Int,
    val itemResponse: ItemV2Response,
    val images: List<ItemDetailImage>,
    val colorCode: String,
    val position: Int,
    val collapsing: Set<ItemDetailTab>
) : Action {

    /**
     * If no SKU has the color, position falls back to the first SKU's slot: 1 with a video,
     * otherwise 0. For example, a match at SKU index 2 with a video gives 3. DESCRIPTION and
     * REVIEW both start collapsed.
     */
    constructor(viewId: Int, initialColorCode: String, itemResponse: ItemV2Response) : this(
        viewId = viewId,
        itemResponse = itemResponse,
        images = itemResponse.toDetailEntries(),
        colorCode = initialColorCode,
        // 動画がある場合は images の先頭に動画が入るため、位置を 1 つずらす
        position = itemResponse
            .skus
            .indexOfFirst { it.color.code == initialColorCode }
            .takeIf { it >= 0 }
            ?.let { if (itemResponse.vimeo != null || itemResponse.detailVideo != null) it + 1 else it }
            ?: if (itemResponse.vimeo != null || itemResponse.detailVideo != null) 1 else 0,
        collapsing = mutableSetOf(ItemDetailTab.DESCRIPTION).apply { add(ItemDetailTab.REVIEW) }
    )
}
