/*
 * Action that pairs a viewId with the ItemDetailState to start from.
 */
package app.itemcolor

import flux.Action
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailState

data class Init(override val viewId: Int, val initialState: ItemDetailState) : Action
