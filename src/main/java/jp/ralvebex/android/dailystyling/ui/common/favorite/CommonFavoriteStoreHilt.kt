/*
 * Builds a CommonFavoriteStore whose tag is the viewId read from a SavedStateHandle, so it
 * responds only to actions aimed at that view.
 */
package jp.ralvebex.android.dailystyling.ui.common.favorite

import account.AccountSession
import androidx.lifecycle.SavedStateHandle
import flux.Dispatcher
import app.recycler.viewId

class CommonFavoriteStoreHilt(
    accountRepository: AccountSession,
    dispatcher: Dispatcher,
    savedStateHandle: SavedStateHandle
) : CommonFavoriteStore(
    accountRepository,
    dispatcher,
    savedStateHandle.viewId
)
