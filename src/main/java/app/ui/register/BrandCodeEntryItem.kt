/*
 * Wraps a single brand code string as a flux Action.
 */
package app.ui.register

import flux.Action

class BrandCodeEntryItem(val brandCode: String) : Action
