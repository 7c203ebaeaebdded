/*
 * Wraps an optional genre in a sealed type that can be dispatched as a flux action.
 */
package jp.ralvebex.android.dailystyling.ui.brandlist

import flux.Action
import app.model.Genre

sealed class BrandListItem : Action {

    class GenreItem(val genre: Genre?) : BrandListItem()
}
