/*
 * Keeps the current RegisterGenre state, starting empty, and updates it from three dispatched
 * actions: a whole replacement state, a new genre code, or a height string. Each handler runs
 * under a lock on the store, so reading the current state and writing its copy happen together.
 * Each subscription is added to disposables so it is released with the store.
 */
package jp.ralvebex.android.dailystyling.ui.register

import app.ui.register.GenreCodeItem
import app.ui.register.GenreStateItem
import app.ui.register.HeightItem
import rx.disposedBy
import flux.Dispatcher
import flux.register
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class RegisterGenreStore(dispatcher: Dispatcher) : AbstractStore<RegisterGenre>(dispatcher, RegisterGenre.empty()) {

    init {
        dispatcher.register<GenreStateItem> {
            synchronized(this@RegisterGenreStore) {
                val s = it.state
                updateState(s)
            }
        }.disposedBy(disposables)

        dispatcher.register<GenreCodeItem> {
            synchronized(this@RegisterGenreStore) {
                val state = state
                val genreCode = it.genreCode
                updateState(state.copy(genreCode = genreCode))
            }
        }.disposedBy(disposables)

        dispatcher.register<HeightItem> {
            synchronized(this@RegisterGenreStore) {
                val state = state
                val height = it.height
                // Input that is not a number clears the height
                val newHeight = try {
                    // For example "170" gives 170 and "17a" gives null. Values outside 50 to 200
                    // are still stored here and are only rejected later by isValid.
                    java.lang.Long.parseLong(height)
                } catch (e: Exception) {
                    null
                }
                updateState(state.copy(height = newHeight))
            }
        }.disposedBy(disposables)
    }
}
