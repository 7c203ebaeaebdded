package app.di4

import app.favorite.VersionMigration
import javax.inject.Inject

/**
 * Calls blockingAwait() on the clear action from VersionMigration. Nothing is returned.
 */
class FeedTutorialReset @Inject constructor(private val feedTutorialResetUseCase: VersionMigration) {
    fun reset() {
        feedTutorialResetUseCase.createClearAction()
            .blockingAwait()
    }
}
