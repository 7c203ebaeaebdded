/*
 * Defines the one action that carries a loaded Master to stores, tagged with the id of the view
 * that asked for it.
 */
package jp.ralvebex.android.dailystyling.ui.master

import flux.Action
import app.master2.Master

sealed class MasterAction : Action {
    data class LoadAction(override val viewId: Int?, val master: Master) : MasterAction() {
        override fun toString(): String {
            return "Load(viewId=$viewId, master=$master)"
        }
    }
}
