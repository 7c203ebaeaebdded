/*
 * Immutable snapshot of the favorite style list. The rows to display are computed once, when the
 * snapshot is built, from the styles, the loading flag, the error and the account. initial gives
 * the all-default state.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.style

import account.AccountSession

data class FavoriteStyleState(
    val accountRepository: AccountSession,
    val exclusiveStartKey: String? = null,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: FavoriteStyleDpo.Error? = null,
    val styles: List<FavoriteStyleDpo> = emptyList(),
    val snackBarMessageId: Int? = null
) {

    /**
     * Read from the session on each access. Items reads it once at construction, though, so an
     * account change needs a new state to add or drop the login row.
     */
    val hasAccount: Boolean
        get() = accountRepository.hasAccount

    // Styles followed by the loading, error and login rows; the empty row when nothing is left
    val items: List<FavoriteStyleDpo> = sequenceOf<FavoriteStyleDpo>()
        .plus(styles)
        .plus(FavoriteStyleDpo.LoadingItem.takeIf { isLoading })
        .plus(error.takeUnless { styles.isNotEmpty() })
        .plus(FavoriteStyleDpo.LoginPromptItem.takeIf { !hasAccount })
        .filterNotNull()
        .toList()
        .takeIf { it.isNotEmpty() }
        ?: listOf(FavoriteStyleDpo.NoStylesItem)

    /**
     * Example: with no styles and an error, items holds only that error row (plus the login row
     * without an account). With no styles, no error, not loading and an account, it holds only
     * NoStylesItem.
     */
    companion object {
        fun initial(accountRepository: AccountSession) =
            FavoriteStyleState(accountRepository = accountRepository)
    }
}
