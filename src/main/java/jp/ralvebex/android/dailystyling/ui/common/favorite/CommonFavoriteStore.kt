/*
 * Keeps one view's favorite state, chosen by extraTag, by reacting to dispatcher actions. The
 * start, complete, error, not-logged-in, clear and sync actions change the state only when the
 * action's viewId equals extraTag. Item-complete has no such check, so it reaches every store.
 * Each handler runs under a lock on the store and ends with updateState; when the tag does not
 * match, it passes the unchanged state. Completions write staff and brand changes into the
 * AccountSession, and sync copies them back into the code holder.
 */
package jp.ralvebex.android.dailystyling.ui.common.favorite

import account.AccountSession
import favorite.FavoriteType
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.gateways.api.DotStApiException
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FavoriteItemAction
import rx.disposeBy

open class CommonFavoriteStore(
    accountRepository: AccountSession,
    dispatcher: Dispatcher,
    extraTag: Int
) : AbstractStore<FavoriteState>(
    dispatcher = dispatcher,
    initialState = FavoriteState.create(accountRepository),
    extraTag = extraTag
) {

    init {

        dispatcher.register(FavoriteAction.FavoriteStartAction::class) { action ->
            synchronized(this@CommonFavoriteStore) {
                var nextState = state
                if (action.viewId == extraTag) {
                    action as FavoriteAction.FavoriteStartAction
                    // Only the kind of state changes here; the holder of favorited codes is
                    // carried over unchanged.
                    nextState = FavoriteState.LoadingState(nextState.holder)
                    if (action.params is FavoriteParams.Staff) {
                        // isSetForceFollow is nullable, and null counts as false.
                        if (action.params.isSetForceFollow == true) {
                            accountRepository.invalidate()
                        }
                    }
                }
                updateState(nextState)
            }
        }.disposeBy(disposables)

        dispatcher.register(FavoriteAction.FavoriteCompleteAction::class) { action ->
            synchronized(this@CommonFavoriteStore) {
                var nextState = state
                if (action.viewId == extraTag) {
                    action as FavoriteAction.FavoriteCompleteAction
                    // Only staff and brand favorites are written to the account session; other
                    // types change only the holder.
                    when (val params = action.params) {
                        is FavoriteParams.Staff -> {
                            accountRepository.updateStaffId(params.staff.staffId, params.isFavorite)
                        }
                        is FavoriteParams.Brand -> {
                            accountRepository.updateBrandCode(params.code, params.isFavorite)
                        }
                        else -> Unit
                    }
                    // params.isFavorite is the state after the change. True adds the code under
                    // its type and picks the adding-success message; false removes the code and
                    // picks the removal-success message.
                    nextState = if (action.params.isFavorite) {
                        FavoriteState.AddingSuccessState(
                            nextState.holder.addCode(action.params.type, action.params.code),
                            findFavoriteFor(action.params).addingSuccess
                        )
                    } else {
                        FavoriteState.RemovalSuccessState(
                            nextState.holder.removeCode(action.params.type, action.params.code),
                            findFavoriteFor(action.params).removalSuccess
                        )
                    }
                }
                updateState(nextState)
            }
        }.disposeBy(disposables)

        dispatcher.register(FavoriteAction.FavoriteErrorAction::class) { action ->
            synchronized(this@CommonFavoriteStore) {
                var nextState = state
                if (action.viewId == extraTag) {
                    action as FavoriteAction.FavoriteErrorAction
                    val throwable = action.error
                    val params = action.params
                    // Only a DotStApiException with this exact error code becomes LimitErrorState,
                    // which keeps the params. Any other failure is reported as a failed add or a
                    // failed removal, following the direction that was attempted.
                    nextState = if (throwable is DotStApiException && throwable.errorCode == "400002") {
                        FavoriteState.LimitErrorState(nextState.holder, params)
                    } else {
                        if (params.isFavorite) {
                            FavoriteState.AddingFailedState(
                                nextState.holder,
                                findFavoriteFor(params).addingFailed
                            )
                        } else {
                            FavoriteState.RemovalFailedState(
                                nextState.holder,
                                findFavoriteFor(params).removalFailed
                            )
                        }
                    }
                }
                updateState(nextState)
            }
        }.disposeBy(disposables)

        dispatcher.register(FavoriteAction.NotLoggedInErrorAction::class) { action ->
            synchronized(this@CommonFavoriteStore) {
                var nextState = state
                if (action.viewId == extraTag) {
                    action as FavoriteAction.NotLoggedInErrorAction
                    nextState = FavoriteState.NotLoggedInErrorState(nextState.holder)
                }
                updateState(nextState)
            }
        }.disposeBy(disposables)

        dispatcher.register(FavoriteAction.FavoriteClearAction::class) { action ->
            synchronized(this@CommonFavoriteStore) {
                var nextState = state
                if (action.viewId == extraTag) {
                    action as FavoriteAction.FavoriteClearAction
                    nextState = FavoriteState.StandardState(nextState.holder)
                }
                updateState(nextState)
            }
        }.disposeBy(disposables)

        // An item's favorite, changed in the favorite modal (ChangeFavoriteDialog), is the
        // member's for every view: its code joins or leaves the ITEM codes that hearts read.
        dispatcher.register(FavoriteItemAction.FavoriteItemCompleteAction::class) { action ->
            synchronized(this@CommonFavoriteStore) {
                // This handler has no viewId check, so every store instance applies it.
                action as FavoriteItemAction.FavoriteItemCompleteAction
                // a new holder, so that the state differs from the last one and is emitted
                val holder = FavoriteState.CodeHolder(FavoriteType.values().mapNotNull { t -> state.holder.getCodes(t)?.let { t to it } }.toMap(mutableMapOf()))
                // The copied holder is changed in place, so the return value of addCode or
                // removeCode is not used.
                if (action.isAfterFavoriteState) holder.addCode(FavoriteType.ITEM, action.itemCode) else holder.removeCode(FavoriteType.ITEM, action.itemCode)
                updateState(FavoriteState.StandardState(holder))
            }
        }.disposeBy(disposables)

        dispatcher.register(FavoriteAction.FavoriteSyncSavedFavoriteAction::class) { action ->
            synchronized(this@CommonFavoriteStore) {
                var nextState = state
                if (action.viewId == extraTag) {
                    action as FavoriteAction.FavoriteSyncSavedFavoriteAction
                    // The current holder is edited in place. Its STAFF and BRAND codes are
                    // replaced with the account session's lists, and its ITEM codes stay as they
                    // were.
                    val holder = nextState.holder
                    holder.clearCodes(FavoriteType.STAFF)
                    accountRepository.staffIds.forEach { holder.addCode(FavoriteType.STAFF, it) }
                    holder.clearCodes(FavoriteType.BRAND)
                    accountRepository.brandCodes.forEach { holder.addCode(FavoriteType.BRAND, it) }
                    nextState = FavoriteState.LoadingState(holder)
                }
                updateState(nextState)
            }
        }.disposeBy(disposables)
    }

    /**
     * Picks the message set for the params' favorite type. first() throws NoSuchElementException
     * if FavoriteMessages has no set for that type.
     */
    private fun findFavoriteFor(params: FavoriteParams): FavoriteMessage {
        return FavoriteMessages.getFavoriteMessages().first { favoriteMessage ->
            favoriteMessage.favoriteType == params.type
        }
    }
}
