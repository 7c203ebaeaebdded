/*
 * Robolectric tests of start-up and session dialogs, driven by changing the stub backend's state.
 * The backend() method reaches its static fields by reflection. The first test raises the required
 * version and checks for the forced update. The second stops the server for an offline start and
 * then restarts it. The third clears the sessions and checks the return to Login.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import app.login.di.LoginFragment
import com.google.gson.JsonObject
import android.net.Uri
import app.injection.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest
import stubs.backend.BackendServer

/** A2: the dialogs of the start and of a lost session. */
class StartDialogsTest : AppTest() {
    /**
     * getDeclaredField with setAccessible reads a private static field of BackendServer. get(null)
     * only works because the field is static.
     */
    private fun backend(name: String): Any = BackendServer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)

    @Test
    fun aVersionThatTheBackendAsksForForcesTheUpdate() {
        val versions = (backend("db") as JsonObject).getAsJsonObject("versions")
        // Reporting 2.0.0 makes the running app older than required. The finally puts back 1.0.0
        // so other tests on the same backend are not forced to update.
        versions.addProperty("androidVersion", "2.0.0")
        try {
            start(seconds = 2)
            assertTrue(idleUntil { fragment<ForceUpdateDialog>() != null && shows("Force update") })
            tap("Spl label update")

            // Robolectric records the started activity instead of launching it. The store link
            // must use the market scheme and carry this package as its id.
            val store = shadowOf(activity).nextStartedActivity.data!!
            assertEquals("market", store.scheme)
            assertEquals(activity.packageName, store.getQueryParameter("id"))
            // The dialog is still showing after the store opens, so the update cannot be
            // dismissed.
            assertTrue(shows("Force update"))
        } finally {
            versions.addProperty("androidVersion", "1.0.0")
        }
    }

    @Test
    fun anOfflineStartShowsTheNetworkErrorAndItsRetryGoesOn() {
        // The port is kept from the server URL property so the backend restarts on the same
        // address the app was given. The restart is in a finally so a failed wait still leaves the
        // server running.
        val port = Uri.parse(System.getProperty("dotst.server.url")).port
        BackendServer.stop()
        try {
            start(seconds = 2)
            assertTrue(idleUntil(30) { fragment<MessageDialog>() != null })
        } finally {
            BackendServer.start(port)
        }
        tap("Retry")

        assertTrue(idleUntil(30) { fragment<LoginFragment>() != null })
    }

    @Test
    fun anExpiredSessionClearsItAndGoesBackToLogin() {
        startSignedIn()
        (backend("sessions") as MutableMap<*, *>).clear()
        tap("Menu")
        framesUntil { shows("My page") }
        tap("My page")

        assertTrue(idleUntil { fragment<ErrorDialog>() != null })
        tap("OK")
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentById(jp.ralvebex.android.dailystyling.R.id.container) is LoginFragment })
        // An empty back stack and no stored account show that the session was cleared, not just
        // covered by Login.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        assertFalse(AppComponent.from(activity).accountRepository.hasAccount())
    }
}
