/*
 * Action carrying a SKU string, with no view id of its own.
 */
package app.itemcolor

import flux.Action

internal class LoadSku(val sku: String) : Action
