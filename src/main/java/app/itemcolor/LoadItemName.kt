/*
 * Action carrying only an item name.
 */
package app.itemcolor

import flux.Action

internal class LoadItemName(val itemName: String) : Action
