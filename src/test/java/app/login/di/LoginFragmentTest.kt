/*
 * Exercises the Login screen without a signed-in account. Empty fields and a wrong password both
 * show the same error dialog and stay on Login. Skip leads through the tutorial into the main feed
 * without an error dialog. Register and the password reminder each start a VIEW intent for their
 * web path, and the support chat entry logs a chat-window event.
 */
package app.login.di

import android.content.Intent
import android.widget.EditText
import app.setting.di.TutorialTabsFragment
import app.activity.di.MainFragment
import jp.ralvebex.android.dailystyling.gateways.enums.ScreenRoute
import jp.ralvebex.android.dailystyling.ui.dialog.ErrorDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import start.AppTest

/** I1: signing in on Login, its refusals, and skipping it as a guest. */
class LoginFragmentTest : AppTest() {
    @Test
    fun emptyFieldsAndAWrongPasswordShowTheAppsMessageAndStayOnLogin() {
        start()
        // the two fields are told apart
        assertEquals(listOf("Email", "Password"), listOf("id", "password").map { (view(it) as EditText).hint?.toString() })
        // With both fields empty the same message shows as for a wrong password.
        tap("Log in")
        assertTrue(idleUntil { shows("The ID or password is not correct.") })
        // Dismisses the error dialog so the fields below can be typed into.
        tap("OK")
        type("id", "member@example.com")
        type("password", "wrong")
        tap("Log in")
        assertTrue(idleUntil { shows("The ID or password is not correct.") })
        assertNotNull(fragment<LoginFragment>())
    }

    @Test
    fun skippingLeadsANewUserToTheOnboarding() {
        start()
        tap("Skip")
        // idleUntil only waits; the fragment is looked up again so that assertNotNull checks it.
        assertNotNull(idleUntil { fragment<TutorialTabsFragment>() != null }.let { fragment<TutorialTabsFragment>() })
        tap("Start")
        assertTrue(idleUntil { fragment<MainFragment>() != null && shows("Knit cardigan") })
        assertNull(fragment<ErrorDialog>())
    }

    @Test
    fun aNewUsersRegisterAndPasswordReminderOpenTheirWebPages() {
        start()
        for ((text, page) in listOf("Register" to ScreenRoute.MEMBER_REGISTRATION, "Forgot your password?" to ScreenRoute.PASSWORD_REMINDER)) {
            tap(text)
            // Drains every started activity until the queue returns null, keeping the last VIEW
            // intent, so an earlier intent left in the queue does not answer for this row.
            val opened = generateSequence { shadowOf(activity).nextStartedActivity }.lastOrNull { it.action == Intent.ACTION_VIEW }
            assertEquals(text, "/web/" + page.code, opened?.data?.path)
            assertNull(fragment<ErrorDialog>())
        }
    }

    @Test
    fun theSupportChatEntryShowsAndOpensTheChat() {
        start()
        // Waits until the logo has a laid-out height, a sign the screen has been measured before
        // the tap; a missing view counts as false.
        assertTrue(idleUntil { runCatching { view("logo_image").height > 0 }.getOrDefault(false) })
        tap("Support chat")

        // The chat SDK's open is seen only through its log under the ChannelIO tag, whose message
        // must start with the open event and end with the LOG_IN screen.
        assertTrue(ShadowLog.getLogsForTag("ChannelIO").any { it.msg.startsWith("track chatwindow_open") && it.msg.endsWith("LOG_IN") })
    }
}
