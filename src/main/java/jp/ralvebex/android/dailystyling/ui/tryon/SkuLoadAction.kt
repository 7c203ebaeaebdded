/*
 * Defines the actions for loading SKUs for one view; each names its target view by viewId and
 * carries the box SKU, the loaded SKU response or the failure as its case needs.
 */
package jp.ralvebex.android.dailystyling.ui.tryon

import flux.Action
import app.model.ItemsCatalogSkusResponse
import app.styling.BoxSkuDpo

sealed class SkuLoadAction : Action {

    data class UpdateBoxSkuAction(
        override val viewId: Int,
        val boxSkuDpo: BoxSkuDpo
    ) : SkuLoadAction()

    data class LoadStartAction(
        override val viewId: Int
    ) : SkuLoadAction()

    data class LoadCompleteAction(
        override val viewId: Int,
        val boxSkuDpo: BoxSkuDpo,
        val skus: ItemsCatalogSkusResponse
    ) : SkuLoadAction()

    data class LoadFailedAction(
        override val viewId: Int,
        val throwable: Throwable
    ) : SkuLoadAction()
}
