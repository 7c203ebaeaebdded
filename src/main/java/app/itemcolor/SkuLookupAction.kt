package app.itemcolor

import app.action.Action

/**
 * Carries a SKU string to be looked up.
 */
class SkuLookupAction(val sku: String) : Action
