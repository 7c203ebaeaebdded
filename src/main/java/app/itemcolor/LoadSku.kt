package app.itemcolor

import app.action.Action

/**
 * A plain class, so two instances with the same sku string are not equal.
 */
internal class LoadSku(val sku: String) : Action
