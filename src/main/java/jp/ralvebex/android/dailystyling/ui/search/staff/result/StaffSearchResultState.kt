/*
 * Holds the state of one staff search result list: its query, sort order, loaded staffs, total
 * count, current page and errors. Derived getters compute paging and decide which error applies.
 * Follow status and sign-in flags are read from the AccountSession on each access instead of being
 * stored in the data class fields.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.result

import account.AccountSession
import app.binding.StaffLoadError
import app.model.Staff
import jp.ralvebex.android.dailystyling.gateways.enums.ListSortType
import staffsearch.StaffSearchConditionsQuery
import jp.ralvebex.android.dailystyling.ui.staffsearch.StaffSearchState

data class StaffSearchResultState(
        val query: StaffSearchConditionsQuery,
        val orderBy: ListSortType,
        val isLoading: Boolean,
        val staffs: List<Staff>,
        val count: Long?,
        val currentPage: Long,
        val followingCountMaximumError: StaffLoadError?,
        val error: Throwable?,
        val needsReload: Boolean = false,
        private val accountRepository: AccountSession
) {
    companion object {

        fun empty(accountRepository: AccountSession) =
                StaffSearchResultState(
                        query = StaffSearchConditionsQuery.empty(),
                        orderBy = ListSortType.NEWER,
                        isLoading = false,
                        staffs = listOf(),
                        count = null,
                        currentPage = 1,
                        followingCountMaximumError = null,
                        error = null,
                        accountRepository = accountRepository
                )
    }

    /**
     * This is delegated to the session property, so it reflects the session's current ids each
     * time it is read.
     */
    private val followingIds: List<String> by accountRepository::staffIds

    /**
     * For a given error, only one of errorWhenEmpty and errorWhenNotEmpty is non-null, depending
     * on whether any staffs are loaded.
     */
    val errorWhenEmpty: Throwable? get() = error.takeIf { staffs.isEmpty() }

    /**
     * A null count counts as 0, so this is false before the first load; count 45 with 20 staffs
     * loaded gives true.
     */
    val hasMore: Boolean get() = (count ?: 0L) > staffs.size

    /**
     * With currentPage 2 and more staffs remaining, this gives 3; it is null once everything is
     * loaded.
     */
    val nextPage: Long? get() = currentPage.takeIf { hasMore }?.plus(1)

    val errorWhenNotEmpty: Throwable? get() = error.takeIf { staffs.isNotEmpty() }

    val staffItems: List<StaffSearchState.StaffItem>
        get() {
            // The ids are read once, so every item is checked against the same list.
            val ids = followingIds
            return staffs.map { StaffSearchState.StaffItem(it, ids.contains(it.staffId)) }
        }

    val isSignedIn: Boolean by accountRepository::isReady

    val isPremiumMember: Boolean get() = accountRepository.hasAccount
}
