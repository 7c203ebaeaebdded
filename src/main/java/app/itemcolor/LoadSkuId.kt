/*
 * Action carrying a SKU string; it has the same shape as LoadSku but is a separate type.
 */
package app.itemcolor

import flux.Action

internal class LoadSkuId(val sku: String) : Action
