/*
 * Actions for the question list screen, each tagged with a viewId for the screen instance it
 * targets. A load begins with LoadStart and ends with LoadQuestionsItem or LoadFailed. Other
 * actions clear errors, hide the snackbar or change the sort.
 */
package jp.ralvebex.android.dailystyling.ui.qa.list

import app.model.QuestionsItemResponse
import flux.Action
import jp.ralvebex.android.dailystyling.gateways.enums.QaSortOption

sealed class QaListEvent(): Action {
    data class LoadStart(override val viewId: Int) : QaListEvent()
    data class LoadQuestionsItem(override val viewId: Int, val response: QuestionsItemResponse) : QaListEvent()
    data class LoadFailed(override val viewId: Int, val error: Throwable) : QaListEvent()
    data class ClearError(override val viewId: Int) : QaListEvent()
    data class HideSnackBar(override val viewId: Int) : QaListEvent()
    data class UpdateSortQuery(override val viewId: Int, val questionSortType: QaSortOption) : QaListEvent()
}
