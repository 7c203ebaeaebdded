package jp.ralvebex.android.dailystyling.ui.itemdetail

import flux.Action

/**
 * Action that carries a new picker state. error and message default to null.
 */
class ColorSizeSelectResult(
    val state: ColorSizeSelect.State,
    val error: Throwable? = null,
    val message: String? = null,
) : Action
