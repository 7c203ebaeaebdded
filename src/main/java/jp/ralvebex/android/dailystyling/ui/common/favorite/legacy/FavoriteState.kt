/*
 * Holds the set of favorited item codes together with the stage the last favorite request reached,
 * with one subclass per stage. Every subclass carries the same kind of code set, so switching
 * stages only changes the wrapper type. requestResult maps the two registration subclasses and the
 * two deletion subclasses to a matching FavoriteItemResult. StandardState, LoadingState and
 * NotLoggedInState all map to NONE.
 */
package jp.ralvebex.android.dailystyling.ui.common.favorite.legacy

import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteItemResult

sealed class FavoriteState {

    /**
     * Each subclass must supply this set, so any state still exposes the current favorites.
     */
    abstract val favoriteItemCodes: Set<String>

    /**
     * Result of the last favorite request, derived from the current state.
     */
    val requestResult: FavoriteItemResult
        get() = when (this) {
            is RegistrationSucceededState -> FavoriteItemResult.REGISTER_SUCCESS
            is RegistrationFailedState -> FavoriteItemResult.REGISTER_FAILED
            is DeletionSucceededState -> FavoriteItemResult.DELETE_SUCCESS
            is DeletionFailedState -> FavoriteItemResult.DELETE_FAILED
            else -> FavoriteItemResult.NONE
        }

    /**
     * Only this state defaults its codes, to an empty set, so it can be built with no arguments.
     */
    data class StandardState(
        override val favoriteItemCodes: Set<String> = emptySet()
    ) : FavoriteState()

    data class LoadingState(
        override val favoriteItemCodes: Set<String>
    ) : FavoriteState()

    data class RegistrationSucceededState(
        override val favoriteItemCodes: Set<String>
    ) : FavoriteState()

    data class RegistrationFailedState(
        override val favoriteItemCodes: Set<String>
    ) : FavoriteState()

    data class DeletionSucceededState(
        override val favoriteItemCodes: Set<String>
    ) : FavoriteState()

    data class DeletionFailedState(
        override val favoriteItemCodes: Set<String>
    ) : FavoriteState()

    /** A favorite was requested without an account. */
    data class NotLoggedInState(
        override val favoriteItemCodes: Set<String>
    ) : FavoriteState()
}
