package jp.ralvebex.android.dailystyling.ui.itemdetail

import flux.Action

/**
 * Action that carries a new picker state. error, message and sku default to null; a sku is the one
 * whose request ended.
 */
class ColorSizeSelectResult(
    val state: ColorSizeSelect.State,
    val error: Throwable? = null,
    val message: String? = null,
    val sku: String? = null,
) : Action
