/*
 * Function object that returns a LiveMovie.Status constant's name.
 */
package jp.ralvebex.android.dailystyling.gateways.api

import app.model.LiveMovie

internal object EnumNameFunction : (LiveMovie.Status) -> CharSequence {
    override fun invoke(it: LiveMovie.Status): CharSequence = it.name
}
