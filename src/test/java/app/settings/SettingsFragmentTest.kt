/*
 * Opens the settings menu from the member card and checks its logout, push-settings, licenses and
 * tutorial rows. Logout must leave Login as the only screen and an empty account repository; the
 * push row must open the system's app details settings.
 */
package app.settings

import android.graphics.Color
import android.provider.Settings
import android.widget.TextView
import app.di.base.LicenseFragment
import app.login.di.LoginFragment
import app.setting.di.TutorialTabsFragment
import app.injection.AppComponent
import com.google.android.material.shape.MaterialShapeDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest

/** J1, J3, I4: the settings menu and what it opens. */
class SettingsFragmentTest : AppTest() {
    /**
     * Goes to the card and calls showOrderHistory, then waits until SettingsFragment shows its Log
     * out row.
     */
    private fun openSettings() {
        startSignedIn()
        link("card")
        activity.transitionManager.showOrderHistory()
        idleUntil { fragment<SettingsFragment>() != null && shows("Log out") }
    }

    @Test
    fun logoutClearsTheSessionAndEndsOnLogin() {
        openSettings()
        // the menu's dark words stand on a light ground
        val ground = (fragment<SettingsFragment>()!!.requireView().background as MaterialShapeDrawable).fillColor!!.defaultColor
        // A gap of more than 0.5 in luminance: a white ground at 1.0 with text at 0.2 gives 0.8.
        assertTrue(Color.luminance(ground) - Color.luminance((view("logout") as TextView).currentTextColor) > 0.5f)
        tap("Log out")
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentById(jp.ralvebex.android.dailystyling.R.id.container) is LoginFragment })
        // No back stack entries means Back cannot return to the signed-in screens.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        val session = AppComponent.from(activity).accountRepository
        // The repository must both report no account and return none.
        assertFalse(session.hasAccount())
        assertNull(session.getAccount())
    }

    @Test
    fun pushSettingsOpenTheAppsSystemSettings() {
        openSettings()
        tap("Push notifications")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity?.action)
    }

    @Test
    fun theLicensesAndTheTutorialOpenFromTheMenu() {
        openSettings()
        tap("Licenses")
        // idleUntil only waits; the fragment is looked up again so that assertNotNull checks it.
        assertNotNull(idleUntil { fragment<LicenseFragment>() != null }.let { fragment<LicenseFragment>() })
        assertTrue(idleUntil { shows("Android SDK") })
        // Back to the menu so the Tutorial row can be tapped.
        back()
        tap("Tutorial")
        assertNotNull(idleUntil { fragment<TutorialTabsFragment>() != null }.let { fragment<TutorialTabsFragment>() })
    }
}
