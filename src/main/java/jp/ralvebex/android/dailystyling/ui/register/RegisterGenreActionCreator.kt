/*
 * Sends genre-screen actions to the dispatcher: a full initial state, a raw height string, or a
 * chosen genre code.
 */
package jp.ralvebex.android.dailystyling.ui.register

import app.ui.register.GenreCodeItem
import app.ui.register.GenreStateItem
import app.ui.register.HeightItem
import flux.Dispatcher
import app.master2.MasterRepository

class RegisterGenreActionCreator(private val dispatcher: Dispatcher,
                                 private val masterRepository: MasterRepository) {

    fun selectGenres(genreRequest: RegisterGenre?) {
        // A null argument means there is no saved state, so one is built from the master genre
        // list with the first genre preselected.
        val g = genreRequest ?: RegisterGenre.fromGenres(
                masterRepository.getMaster().genres)
        dispatcher.dispatch(GenreStateItem(g))
    }

    fun selectHeight(height: String) = dispatcher.dispatch(HeightItem(height))

    fun selectGenreCode(genreCode: String) = dispatcher.dispatch(GenreCodeItem(genreCode))
}
