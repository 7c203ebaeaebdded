/*
 * Holds one snapshot of the staff search screen (query, loaded staffs, total count, page and
 * errors) and derives paging and display values from it. Follow marks in staffItems and the two
 * follow flags are read from the AccountSession on each access, so they can change between reads
 * of the same state.
 */
package jp.ralvebex.android.dailystyling.ui.staffsearch

import account.AccountSession
import app.binding.StaffLoadError
import app.model.Staff
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView

data class StaffSearchState(
        val query: String,
        val isLoading: Boolean,
        val staffs: List<Staff>,
        val count: Long?,
        val currentPage: Long,
        val followingCountMaximumError: StaffLoadError?,
        val error: Throwable?,
        private val accountRepository: AccountSession
) {

    /**
     * Gives the error only when no staffs are loaded. errorWhenNoStaffs below does the opposite
     * and gives it only when some are loaded.
     */
    val errorWhenEmpty: Throwable?
        get() = error?.takeIf { staffs.isEmpty() }

    /**
     * A null count is treated as 0, which means no next page. For example, a count of 45 with 20
     * staffs loaded gives true.
     */
    val hasNextPage: Boolean
        get() = (count ?: 0) > staffs.size

    val nextPage: Long?
        get() = if (!hasNextPage) null else currentPage + 1

    val errorWhenNoStaffs: Throwable?
        get() = error?.takeIf { staffs.isNotEmpty() }

    val staffItems: List<StaffItem>
        get() {
            val staffLikes = accountRepository.staffIds
            return staffs.map { staff ->
                val isLike = staffLikes.contains(staff.staffId)
                StaffItem(staff, isLike)
            }
        }

    val isFollowingAllowed: Boolean
        get() = accountRepository.isReady

    val isMaxFollowReached: Boolean
        get() = accountRepository.hasAccount

    data class StaffItem(val staff: Staff, val isFollowing: Boolean) {
        val displayName: String
            get() = staff.run {
                when {
                    // A missing or zero height shows the name alone. A height of 170 gives "name
                    // (170cm)".
                    height == null || height.toInt() == 0 -> name
                    else -> "$name (${height}cm)"
                }
            }

        val kanaName: String
            get() = "${staff.labelName} ${staff.shopName}"

        fun toIconModel() = StaffIconView.TypeData(staff.imageUrl, staff.isHallOfFame,
            staff.isExternal)
    }

    companion object Factory {

        /**
         * Starts on page 1 with a null count, so hasNextPage stays false until a result arrives.
         */
        fun createInitial(accountRepository: AccountSession): StaffSearchState =
            StaffSearchState(
                query = "",
                isLoading = false,
                staffs = emptyList(),
                count = null,
                currentPage = 1L,
                followingCountMaximumError = null,
                error = null,
                accountRepository = accountRepository
            )
    }
}
