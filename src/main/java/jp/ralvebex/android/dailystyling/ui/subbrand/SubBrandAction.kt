/*
 * Actions dispatched while loading sub-brands: a start signal, a failure with its error, and the
 * loaded list and index items.
 */
package jp.ralvebex.android.dailystyling.ui.subbrand

import flux.Action
import ui.subbrand.SubBrandIndexItem

sealed class SubBrandAction : Action {
   class LoadingAction : SubBrandAction()
   class ErrorAction(val error: Throwable) : SubBrandAction()
   class LoadedAction(val items: List<SubBrandItem>, val indexItems: List<SubBrandIndexItem>) : SubBrandAction()
}
