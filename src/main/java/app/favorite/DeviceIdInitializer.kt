/*
 * Writes random identifiers into preferences when the Completable runs: an eight-digit value on
 * every run, and a UUID only when no country is stored.
 */
package app.favorite

import app.prefs.AppPreferences
import io.reactivex.Completable
import java.util.UUID

class DeviceIdInitializer(private val appPref: AppPreferences) {

    fun initialize(): Completable = Completable.fromAction(this::generateIds)

    private fun generateIds() {
        // The range is inclusive and is zero-padded to eight characters, so a draw of 4321 is
        // stored as "00004321".
        appPref.setServerUrl((0..99999999).random().toString().padStart(8, '0'))
        if (appPref.getCountry() == null)
            appPref.setLocale(UUID.randomUUID().toString())
    }
}
