package app.memberleave.di

import app.login.di.LoginFragment
import app.settings.SettingsFragment
import jp.ralvebex.android.dailystyling.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendDb

/** I14: leaving from the settings menu checks the password, then the account is gone on the backend and the app is back at Login. */
class MemberLeaveFragmentTest : AppTest() {
    private fun openSettings() {
        startSignedIn()
        link("card")
        activity.transitionManager.showOrderHistory()
        idleUntil { fragment<SettingsFragment>() != null && shows("Log out") }
    }

    @Test
    fun leavingChecksThePasswordThenDeletesTheAccountAndEndsOnLogin() {
        openSettings()
        tap("Leave membership")
        idleUntil { fragment<MemberLeaveFragment>() != null }
        assertTrue(shows("Enter your password to confirm"))
        // the Leave button shows within the window
        assertTrue(framesUntil { view("button_leave").let { b -> IntArray(2).also(b::getLocationInWindow)[1] + b.height in 1..activity.window.decorView.height } })
        type("edit_password", "wrong")
        tapId("button_leave")
        assertTrue(idleUntil { shows("The password is not correct.") })
        tap("OK")
        type("edit_password", "password123")
        tapId("button_leave")
        idleUntil { shows("Leave membership? This cannot be undone.") }
        tap("OK")
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentById(R.id.container) is LoginFragment })
        assertFalse(backendDb().has("account"))
    }
}
