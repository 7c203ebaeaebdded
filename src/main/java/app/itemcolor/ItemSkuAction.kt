package app.itemcolor

import app.action.Action

/**
 * Carries only a SKU and declares no viewId of its own.
 */
class ItemSkuAction(val sku: String) : Action
