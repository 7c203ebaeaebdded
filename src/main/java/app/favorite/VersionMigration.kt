package app.favorite

import io.reactivex.Completable
import app.prefs.AppPreferences

/**
 * Version-gated migration: when the persisted version is at or below
 * [MAX_VERSION_CHECK], clear a stored boolean flag.
 */
class VersionMigration(
    private val appPref: AppPreferences
) {
    private fun clearFlagIfOld() {
        // The bound is inclusive: version 58 clears the flag, 59 and above keep it.
        if (appPref.version <= MAX_VERSION_CHECK) {
            appPref.isCompact = false
        }
    }

    fun createClearAction(): Completable {
        return Completable.fromAction { clearFlagIfOld() }
    }

    companion object {
        private const val MAX_VERSION_CHECK = 58
    }
}
