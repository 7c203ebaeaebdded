/*
 * Action that carries a ColorSizeSelect state and does not override viewId.
 */
package app.itemcolor

import flux.Action
import jp.ralvebex.android.dailystyling.ui.itemdetail.ColorSizeSelect

class ItemStateAction(val state: ColorSizeSelect) : Action
