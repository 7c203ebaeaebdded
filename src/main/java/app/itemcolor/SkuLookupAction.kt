/*
 * Action that carries a sku string and, unlike the load actions, keeps viewId.
 */
package app.itemcolor

import flux.Action

class SkuLookupAction(val sku: String) : Action
