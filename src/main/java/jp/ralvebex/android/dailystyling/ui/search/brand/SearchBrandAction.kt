/*
 * Defines the two actions of the brand search screen, each tagged with the view id it targets.
 */
package jp.ralvebex.android.dailystyling.ui.search.brand

import flux.Action
import app.model.Genre

sealed class SearchBrandAction : Action {
    data class AppPrefRegisterBrandSetAction(override val viewId: Int) : SearchBrandAction()

    data class SelectGenre(override val viewId: Int, val genre: Genre) : SearchBrandAction()
}
