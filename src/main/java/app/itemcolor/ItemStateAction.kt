package app.itemcolor

import app.action.Action
import jp.ralvebex.android.dailystyling.ui.itemdetail.ColorSizeSelect

/**
 * Carries the current colour and size selection.
 */
class ItemStateAction(val state: ColorSizeSelect) : Action
