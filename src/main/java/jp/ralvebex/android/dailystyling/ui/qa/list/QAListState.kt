/*
 * Holds the parcelable state of a Q&A list screen and turns it into the rows that the list shows.
 * Paging values, the current sort, loading and error flags, and the sets of favorited staff,
 * followed stores and helpful answers live together in one immutable value. The listItems getter
 * assembles rows on demand: an error row alone, or header rows followed by question and answer
 * rows. The companion create builds the first state from transition parameters and stored
 * preferences.
 */
package jp.ralvebex.android.dailystyling.ui.qa.list

import android.content.Context
import android.os.Parcelable
import app.binding.StaffLoadError
import app.ext.resolveString
import app.itemlist.QAListTransitionParams
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteStoreResult
import jp.ralvebex.android.dailystyling.gateways.enums.HelpfulResult
import jp.ralvebex.android.dailystyling.gateways.enums.QaSortOption
import jp.ralvebex.android.dailystyling.gateways.enums.StaffFollowResult
import kotlinx.parcelize.Parcelize
import app.master2.MasterRepository
import app.model.QuestionAsItem
import app.styling.BoxItemDpo
import app.util.errorMessage

@Parcelize
data class QAListState(
    val itemDpo: BoxItemDpo,
    val favoriteStaffIds: Set<String> = emptySet(),
    val followStoreIds: Set<String> = emptySet(),
    val helpfulAnswerIds: Set<Long> = emptySet(),
    val questions: List<QuestionAsItem> = emptyList(),
    val currentPage: Long = 0L,
    val isLoading: Boolean = false,
    val totalCount: Long = 0,
    val sortType: QaSortOption = QaSortOption.CREATED_AT,
    val defaultAvatarImage: String,
    val error: Throwable? = null,
    val followingCountMaximumError: StaffLoadError? = null,
    val snackbarFollowStaffDisplayStatus: StaffFollowResult? = null,
    val snackbarFavoriteStoreDisplayStatus: FavoriteStoreResult? = null,
    val snackbarHelpfulAnswerSnackBarDisplayStatus: HelpfulResult? = null,
    val brandCode: String,
    val loginRequired: Boolean = false,
    val activityRestorable: Boolean = false,
) : Parcelable {

    /**
     * Body properties are computed in the constructor and sit outside the primary constructor, so
     * Parcelize does not write them and equals ignores them; they are derived again from sortType
     * and currentPage after each copy or restore.
     */
    val query: String = sortType.query(true)

    /**
     * For example, currentPage 0 gives nextPage 1.
     */
    val nextPage: Long = currentPage + 1

    /**
     * Checks the follow, favorite and helpful results in that order and resolves only the first
     * one that has a message resource; an error message is used only when none of them applies.
     */
    fun getSnackbarMessage(context: Context): String? = when {
        snackbarFollowStaffDisplayStatus?.messageResId != null -> snackbarFollowStaffDisplayStatus?.messageResId?.resolveString(context)
        snackbarFavoriteStoreDisplayStatus?.messageResId != null -> snackbarFavoriteStoreDisplayStatus?.messageResId?.resolveString(context)
        snackbarHelpfulAnswerSnackBarDisplayStatus?.messageResId != null -> snackbarHelpfulAnswerSnackBarDisplayStatus?.messageResId?.resolveString(context)
        hasItemsWithError() -> error?.errorMessage(context)
        else -> null
    }

    /**
     * For example, totalCount 25 with 20 loaded questions and no load running gives true, and any
     * running load gives false.
     */
    val hasNextPage: Boolean = !isLoading and hasUnloadedItems()

    /**
     * Recomputed on every read, so the rows always match the current fields.
     */
    val listItems: List<QaListItem>
        get() = when {
            // requireNotNull cannot fail here because isErrorOnly has already checked that error
            // is non-null.
            isErrorOnly() -> listOf(QaListItem.Error(requireNotNull(error)))
            else -> buildHeaderItems() + buildQuestionItems()
        }

    private fun hasUnloadedItems(): Boolean = totalCount > questions.size

    private fun buildHeaderItems(): List<QaListItem> = listOf(
        QaListItem.ItemInfo(itemDpo),
        QaListItem.SortMenu(totalCount, sortType),
    )

    /**
     * While a load runs, a Separator row follows the mapped questions, so the list is not empty
     * even when there are no questions yet.
     */
    private fun buildQuestionItems(): MutableList<QaListItem> {
        val items = mutableListOf<QaListItem>().apply {
            addAll(mapToListItems(questions))
            if (isLoading) add(QaListItem.Separator)
        }
        // Shows the empty message when there is nothing else to list
        if (items.isEmpty()) items += QaListItem.Index(R.string.qa_question_empty)

        return items
    }

    /**
     * Together with hasItemsWithError, splits errors by whether questions exist: with none, the
     * error replaces the list; with some, the rows stay and the error is shown through
     * getSnackbarMessage.
     */
    private fun isErrorOnly(): Boolean {
        return questions.isEmpty() && error != null && !isLoading
    }

    private fun hasItemsWithError(): Boolean {
        return questions.isNotEmpty() && error != null && !isLoading
    }

    /**
     * Each question gives one Question row, then its Answer rows, then a ShowAllAnswer row, all
     * sharing the same id sets and the same avatar fallback.
     */
    private fun mapToListItems(list: List<QuestionAsItem>): List<QaListItem> {
        val result = mutableListOf<QaListItem>()
        list.forEach { question ->
            val questionAsItem = listOf(
                QaListItem.Question(
                    questionAsItem = question,
                    defaultAvatarImage = defaultAvatarImage,
                ),
            )
            // Only the first two answers of each question are listed
            val answerItem = question.answers.take(2).map { answer ->
                QaListItem.Answer(
                    answer = answer,
                    favoriteStaffIds = favoriteStaffIds,
                    followedStoreIds = followStoreIds,
                    helpfulAnswerLinks = helpfulAnswerIds,
                    defaultAvatarImage = defaultAvatarImage,
                )
            }
            // When create returns null, filterNotNull drops it and no show-all row is added for
            // this question.
            val showAllAnswerItem = QaListItem.ShowAllAnswer.create(question.questionId, question.answerCount)
            result.addAll(
                (questionAsItem + answerItem + showAllAnswerItem).filterNotNull(),
            )
        }
        return result.toList()
    }

    companion object {
        /**
         * followStoreIds is not set here, so it starts empty; the state starts on page 0 with no
         * load running and no questions.
         */
        fun create(
            transitionParams: QAListTransitionParams,
            masterRepository: MasterRepository,
        ): QAListState {
            return QAListState(
                itemDpo = transitionParams.itemInfoDpo,
                favoriteStaffIds = masterRepository.appPreferences.staffIds,
                helpfulAnswerIds = masterRepository.appPreferences.favorites,
                sortType = transitionParams.defaultSortType,
                defaultAvatarImage = masterRepository.master.qaAvatarText,
                brandCode = transitionParams.brandCode
            )
        }
    }
}
