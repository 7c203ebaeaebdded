/*
 * Holds the immutable screen state for a Q&A detail view and turns it into list rows and a single
 * message. A companion factory seeds the state from the transition parameters and from the master
 * repository's preferences and master data. toListItems builds the rows in a fixed order: the
 * header rows from buildListItems, then one row per answer, then a trailing separator while
 * loading. When there are no answers, an error is set and nothing is loading, a single error row
 * replaces all of them. getMessage picks a snackbar status message first and falls back to the
 * error text.
 */
package jp.ralvebex.android.dailystyling.ui.qadetail

import android.content.Context
import app.binding.StaffLoadError
import app.ext.StringResources
import app.master2.MasterRepository
import app.model.Answer
import app.model.QaQuestion
import app.styling.BoxItemDpo
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteStoreResult
import jp.ralvebex.android.dailystyling.gateways.enums.HelpfulResult
import jp.ralvebex.android.dailystyling.gateways.enums.QaSortOption
import jp.ralvebex.android.dailystyling.gateways.enums.StaffFollowResult
import jp.ralvebex.android.dailystyling.ui.qa.list.QaListItem
import qadetail.QaDetailTransitionParams

/**
 * The derived properties below are initializers, so each instance computes them once. An update
 * made through copy yields a new instance with freshly computed values.
 */
data class QaDetailState(
    val itemDpo: BoxItemDpo,
    val favoriteStaffIds: Set<String> = emptySet(),
    val followStoreIds: Set<String> = emptySet(),
    val helpfulAnswerIds: Set<Long> = emptySet(),
    val question: QaQuestion? = null,
    val answers: List<Answer> = emptyList(),
    val currentPage: Long = 0,
    val totalCount: Long = 0,
    val isLoading: Boolean = false,
    val sortType: QaSortOption = QaSortOption.CREATED_AT,
    val isOfficialFilter: Boolean = false,
    val defaultAvatarImage: String,
    val error: Throwable? = null,
    // Staff follow
    val followingCountMaximumError: StaffLoadError? = null,
    // スナックバー
    val snackbarFollowStaffDisplayStatus: StaffFollowResult? = null,
    val snackbarFavoriteStoreDisplayStatus: FavoriteStoreResult? = null,
    val snackbarHelpfulAnswerSnackBarDisplayStatus: HelpfulResult? = null,
) {

    companion object {
        /**
         * followStoreIds is not seeded here and starts empty, while favoriteStaffIds and
         * helpfulAnswerIds come from the stored preferences.
         */
        fun create(
            transitionParams: QaDetailTransitionParams,
            masterRepository: MasterRepository,
        ) = QaDetailState(
            itemDpo = transitionParams.itemDpo,
            favoriteStaffIds = masterRepository.appPreferences.staffIds,
            helpfulAnswerIds = masterRepository.appPreferences.favorites,
            defaultAvatarImage = masterRepository.master.qaAvatarText,
            sortType = transitionParams.defaultSortType,
        )
    }

    /**
     * For example, currentPage 0 gives nextPage 1.
     */
    val nextPage: Long = currentPage + 1

    /**
     * Stays false while a load is running, so no further page is requested on top of it. For
     * example, 20 loaded answers with totalCount 25 and isLoading false gives true.
     */
    val canLoadMore: Boolean = !isLoading && hasMoreAnswers()

    val query: String = sortType.query(false)

    private fun hasMoreAnswers(): Boolean = totalCount > answers.size

    /**
     * listOfNotNull drops rows whose condition yields null, so the item info and sort menu rows
     * are always present while the other rows are optional.
     */
    private fun buildListItems(): List<QaListItem> = listOfNotNull(
        QaListItem.ItemInfo(itemDpo),
        question?.let { QaListItem.Question(it, defaultAvatarImage) },
        if (shouldShowDeletedQuestion()) QaListItem.Index(R.string.qa_deleted_question) else null,
        QaListItem.SortMenu(
            totalCount = totalCount,
            sortType = sortType,
            isOfficialFilter = isOfficialFilter,
            isVisible = true
        ),
        if (shouldShowEmptyAnswers()) QaListItem.Page(R.string.qa_staff_answer_zero) else null
    )

    private fun shouldShowEmptyAnswers() = answers.isEmpty() && isOfficialFilter && !isLoading

    /**
     * When answers exist but the question is null, the deleted-question index row stands in for
     * the question row.
     */
    private fun shouldShowDeletedQuestion() = answers.isNotEmpty() && question == null

    /**
     * This check and the next are complementary: with no answers the error becomes the whole list,
     * and with answers it surfaces as a message while the list stays.
     */
    private fun shouldShowErrorState() = answers.isEmpty() && error != null && !isLoading

    private fun shouldShowErrorMessage() = answers.isNotEmpty() && error != null && !isLoading

    fun toListItems(): List<QaListItem> {
        if (shouldShowErrorState()) {
            return listOf(QaListItem.Error(requireNotNull(error)))
        }

        val listItems = buildListItems()

        val answerItems = answers.map {
            QaListItem.Answer(
                answer = it,
                favoriteStaffIds = favoriteStaffIds,
                followStoreIds = followStoreIds,
                helpfulAnswerIds = helpfulAnswerIds,
                defaultAvatarImage = defaultAvatarImage
            )
        }.toMutableList<QaListItem>()

        // The separator goes after the answers, marking the load in progress at the end of the
        // list.
        if (isLoading) {
            answerItems.add(QaListItem.Separator)
        }

        return listItems + answerItems
    }

    fun getMessage(context: Context): String? {
        // A snackbar status message takes precedence over the error text.
        orderedMessage(context)?.let { return it }

        if (shouldShowErrorMessage()) {
            error?.let { return it.errorMessage(context) }
        }

        return null
    }

    // The first snackbar status that has a message wins.
    private fun orderedMessage(context: Context): String? = when {
        snackbarFollowStaffDisplayStatus?.messageResId != null -> {
            snackbarFollowStaffDisplayStatus.messageResId?.let {
                StringResources.getString(it, context)
            }
        }
        snackbarFavoriteStoreDisplayStatus?.messageResId != null -> {
            snackbarFavoriteStoreDisplayStatus.messageResId?.let {
                StringResources.getString(it, context)
            }
        }
        snackbarHelpfulAnswerSnackBarDisplayStatus?.messageResId != null -> {
            snackbarHelpfulAnswerSnackBarDisplayStatus.messageResId?.let {
                StringResources.getString(it, context)
            }
        }
        else -> null
    }
}
