/*
 * Action that carries a single sku string and does not override viewId.
 */
package app.itemcolor

import flux.Action

class ItemSkuAction(val sku: String) : Action
