/*
 * Flux actions for the post-history tabs: a load starting, account and usefulness count loaded, a
 * load failure, and a login prompt, each carrying the viewId that stores compare against.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory

import flux.Action
import app.master2.Master
import app.model.Account

sealed class QaPostHistoryTabsAction : Action {
    data class LoadStart(override val viewId: Int) : QaPostHistoryTabsAction()
    data class LoadAccountSuccess(
        override val viewId: Int,
        val response: Account,
        val master: Master,
        val count: Long
    ) : QaPostHistoryTabsAction()
    data class LoadError(override val viewId: Int, val error: Throwable) : QaPostHistoryTabsAction()
    data class ShowPromoteLoginMessage(override val viewId: Int?) : QaPostHistoryTabsAction()
}
